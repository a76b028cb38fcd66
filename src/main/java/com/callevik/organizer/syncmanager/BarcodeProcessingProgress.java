package com.callevik.organizer.syncmanager;

/**
 * A simple bean class to pass information across asynchronous tasks.
 * 
 */
class BarcodeProcessingProgress {
    /**
     * Number of records processed so far.
     */
    long completed;

    /**
     * Total number of records to process.
     */
    long total;

    /**
     * Carries one progress report from the background thread to onProgressUpdate.
     */
    public BarcodeProcessingProgress(long completed, long total) {
        this.completed = completed;
        this.total = total;
    }
}

/*
 * Downloads the barcode list for one event on a background thread while driving the sync status
 * icon. It reports start, progress, success, failure or cancellation to a
 * SyncManagerEventListener. doInBackground reads the auth token and passes the first execute
 * argument, the event id, and the stored event date to SyncManagerImpl.retrieveBarcodes. Progress
 * callbacks from that call are published to the main thread as BarcodeProcessingProgress objects.
 */
package com.callevik.organizer.syncmanager;

import android.os.AsyncTask;

import com.callevik.ngapi.ResultStatus;
import com.callevik.utilities.ELog;

class RetrieveBarcodeListAsyncTask extends
        AsyncTask<String, BarcodeProcessingProgress, ResultStatus> {

    /**
     * Used without null checks in every callback, so it must not be null.
     */
    private SyncManagerEventListener listener;

    private String taskTag;

    private long totalBarcodes;

    private boolean inProgress = false;

    private final SyncManagerImpl syncManagerImpl;

    private SmartSyncStatusController iconController;

    private String eventDate;

    protected RetrieveBarcodeListAsyncTask(SyncManagerImpl syncManagerImpl,
            String tag, String evenDate, SyncManagerEventListener listener) {
        this.syncManagerImpl = syncManagerImpl;
        this.listener = listener;
        this.taskTag = tag;
        this.eventDate = evenDate;
        this.iconController = syncManagerImpl.getSmartSyncStatusController();

    }

    @Override
    protected void onPreExecute() {
        this.listener.onSyncStart(this.taskTag);
        iconController.startTask();
    }

    @Override
    protected ResultStatus doInBackground(String... eventId) {

        String authKey = SyncManagerImpl.getAuthToken();

        // execute must be given at least one argument, or eventId[0] throws.
        return syncManagerImpl.retrieveBarcodes(authKey, eventId[0],
                eventDate,
                new BarcodeDownloadProgressListener() {
                    @Override
                    public void onProgress(long count, long total) {
                        publishProgress(new BarcodeProcessingProgress(count,
                                total));
                    }
                });

    }

    @Override
    protected void onProgressUpdate(BarcodeProcessingProgress... progress) {

        long count = progress[0].completed;
        long total = progress[0].total;

        // Progress is only reported once a batch of more than 10 records
        // has been seen; the total of that batch is kept from then on.
        if (total > 10) {
            inProgress = true;
            totalBarcodes = total;
        }

        if (inProgress)
            listener.onSyncInProgress(taskTag, count, totalBarcodes);
    }

    @Override
    protected void onPostExecute(ResultStatus result) {
        // The icon is stopped before the listener runs, with the same status the listener
        // receives.
        iconController.stopTask(result);
        if (result == ResultStatus.SUCCESS) {
            this.listener.onSyncSucess(this.taskTag);
        } else {
            this.listener.onSyncFailure(this.taskTag, result);
        }
    }

    @Override
    protected void onCancelled() {
        iconController.stopTask(ResultStatus.TASK_CANCELLED);
        this.listener.onSyncCancelled();

        if (syncManagerImpl.currentPullingTask != null) {
            ELog.i("EasyEntry",
                    "OnCancelled: Task Cancelled: "
                            + syncManagerImpl.currentPullingTask.isCancelled());
            ELog.i("EasyEntry",
                    "OnCancelled: Task Status: "
                            + syncManagerImpl.currentPullingTask.getStatus());
        }
    }

}

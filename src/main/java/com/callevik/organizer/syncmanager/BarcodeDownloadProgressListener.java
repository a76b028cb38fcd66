/*
 * Callback for barcode download progress, giving records done and total.
 */
package com.callevik.organizer.syncmanager;

public interface BarcodeDownloadProgressListener {
    public void onProgress(long current, long total);
}

/*
 * Sends one barcode to the server on a background thread through the manager's
 * submitBarcodeToServer with the current auth token. It tells the shared status controller and the
 * listener when it starts and how it ends.
 */
package com.callevik.organizer.syncmanager;

import android.os.AsyncTask;

import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.objects.ExtendedBarcode;

class SubmitBarcodeAsyncTask extends AsyncTask<ExtendedBarcode, Void, ResultStatus> {

	private final SyncManagerImpl syncManagerImpl;
	private SyncManagerEventListener listener;
	private String taskTag;
	private SmartSyncStatusController iconController;
	
    protected SubmitBarcodeAsyncTask(SyncManagerImpl syncManagerImpl, String _taskTag, SyncManagerEventListener handler) {
    	this.syncManagerImpl = syncManagerImpl;
    	listener = handler;
    	taskTag = _taskTag;
    	iconController = syncManagerImpl.getSmartSyncStatusController();
    }
    	
    @Override
    protected void onPreExecute() {
    	iconController.startTask();
    	listener.onSyncStart(taskTag);
    }

    @Override
    protected ResultStatus doInBackground(ExtendedBarcode... barcodes) {
    	// Only the first barcode passed to execute is submitted; calling execute with no barcode
    	// throws ArrayIndexOutOfBoundsException.
    	return syncManagerImpl.submitBarcodeToServer(SyncManagerImpl.getAuthToken(), barcodes[0]);
    }

    @Override
    protected void onPostExecute(ResultStatus status) {
    	// Balances the startTask from onPreExecute.
    	iconController.stopTask(status);
		
		if (status == ResultStatus.SUCCESS)
			listener.onSyncSucess(taskTag);
		else
			listener.onSyncFailure(taskTag, status);
    }
}

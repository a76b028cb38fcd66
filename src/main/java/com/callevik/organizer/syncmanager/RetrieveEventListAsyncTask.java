/*
 * Fetches the event list on a background thread through the manager's retrieveEvents with the
 * current auth token. It brackets the work with start and stop calls on the shared status
 * controller, and reports the tag to the listener as started, then as succeeded or failed.
 */
package com.callevik.organizer.syncmanager;

import android.os.AsyncTask;

import com.callevik.ngapi.ResultStatus;

class RetrieveEventListAsyncTask extends AsyncTask<Void, Void, ResultStatus> {

	private final SyncManagerImpl syncManagerImpl;
	private SyncManagerEventListener listener;
	private String taskTag;
	private SmartSyncStatusController iconController;
	
    protected RetrieveEventListAsyncTask(SyncManagerImpl syncManagerImpl, SyncManagerEventListener _listener, String _taskTag) {
    	this.syncManagerImpl = syncManagerImpl;
    	listener = _listener;
    	taskTag = _taskTag;
    	iconController = syncManagerImpl.getSmartSyncStatusController();
    }
    
    @Override
    protected void onPreExecute() {
    	iconController.startTask();
    	listener.onSyncStart(taskTag);
    }
    
    @Override
    protected ResultStatus doInBackground(Void... params) {
    	return syncManagerImpl.retrieveEvents(SyncManagerImpl.getAuthToken());
    }

    @Override
    protected void onPostExecute(ResultStatus status) {
    	// Pairs with the startTask in onPreExecute, so the shared running-task count goes back to
    	// its earlier value.
    	iconController.stopTask(status);
		
		if (status == ResultStatus.SUCCESS)
			listener.onSyncSucess(taskTag);
		else
			listener.onSyncFailure(taskTag, status);
    }

}

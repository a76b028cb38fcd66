/*
 * Fetches statistics for one event date on a background thread and reports the outcome to a
 * listener under a tag. It brackets the work with start and stop calls on the shared status
 * controller, like the other sync tasks. Only the server's result code is kept from the response.
 */
package com.callevik.organizer.syncmanager;

import android.os.AsyncTask;

import com.callevik.ngapi.ApiUtilities;
import com.callevik.ngapi.ResultStatus;

class RetrieveEventStatsAsyncTask extends AsyncTask<String, Void, ResultStatus> {

	private SyncManagerEventListener listener;
	private String taskTag;
	private SmartSyncStatusController iconController;
	
    protected RetrieveEventStatsAsyncTask(SyncManagerImpl syncManagerImpl, SyncManagerEventListener _listener, String _taskTag) {
    	listener = _listener;
    	taskTag = _taskTag;
    	iconController = syncManagerImpl.getSmartSyncStatusController();
    }

	@Override
	protected void onPostExecute(ResultStatus status) {
    	// The status here is the server call's result code, which doInBackground returns.
    	iconController.stopTask(status);
		
		if (status == ResultStatus.SUCCESS)
			listener.onSyncSucess(taskTag);
		else
			listener.onSyncFailure(taskTag, status);		
	}
    
    @Override
    protected void onPreExecute() {
    	iconController.startTask();
    	listener.onSyncStart(taskTag);
    }
    
	@Override
	protected ResultStatus doInBackground(String... eventIDs) 
	{
		// execute must be given at least two strings, the event id and then the event date; with
		// fewer, this line throws ArrayIndexOutOfBoundsException.
		return ApiUtilities.retrieveEventStats(SyncManagerImpl.getAuthToken(), eventIDs[0], eventIDs[1])
				.getServerResponseCode();
	}
}

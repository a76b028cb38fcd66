/*
 * Calls the manager's submitAllDirtyBarcodesToServer with the current auth token on a background
 * thread. Unlike the sibling tasks, it skips both the status controller and the listener when it
 * was built without a listener.
 */
package com.callevik.organizer.syncmanager;

import android.os.AsyncTask;

import com.callevik.ngapi.ResultStatus;

public class SubmitDirtyBarcodesAsyncTask extends AsyncTask<Void, Void, ResultStatus> {

	private final SyncManagerImpl syncManagerImpl;
	private SyncManagerEventListener listener;
	private String taskTag;
	private SmartSyncStatusController iconController;
	
    protected SubmitDirtyBarcodesAsyncTask(SyncManagerImpl syncManagerImpl, String _taskTag, SyncManagerEventListener _listener) {
    	this.syncManagerImpl = syncManagerImpl;
    	listener = _listener;
    	taskTag = _taskTag;
    	iconController = syncManagerImpl.getSmartSyncStatusController();
    }
    
    @Override
    protected void onPreExecute() {
    	// With a null listener the task runs silently: it sends no start signal and does not
    	// increment the running-task count.
    	if (listener != null)
    	{
    		listener.onSyncStart(taskTag);
        	iconController.startTask();
    	}
    }
    
    @Override
    protected ResultStatus doInBackground(Void... params) {
    	final String authToken = SyncManagerImpl.getAuthToken();
    	return syncManagerImpl.submitAllDirtyBarcodesToServer(authToken);
    }
    
    @Override
    protected void onCancelled() {

    }

    @Override
    protected void onPostExecute(ResultStatus status) {
    	if (listener != null)
    	{
        	// This sits under the same null check as startTask, so the count is decremented only
        	// when it was incremented.
        	iconController.stopTask(status);
    		
    		if (status == ResultStatus.SUCCESS)
    		{
    			listener.onSyncSucess(taskTag);
    		}
    		else
    		{
    			listener.onSyncFailure(taskTag, status);
    		}
    	}
    }
}

package com.callevik.organizer.syncmanager;

import android.content.Context;
import android.os.Handler;

import com.callevik.ngapi.ApiUtilities;
import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.ServerResponse;
import com.callevik.ngapi.objects.ExtendedBarcode;

// SyncManager interface. it is a wrapper around SyncManagerImpl, hiding the implementation details.
public class SyncManager 
{
	/**
	 * All state is static, so every getInstance call overwrites the context, listener and handler
	 * for all holders of the singleton.
	 */
	private static SyncManagerImpl syncManagerImpl;
	private static SyncManager instance = null;
	private static SyncManagerEventListener listener;
	private static Handler handler;
	
	protected static Context context;
	
	private SyncManager()
	{
	}
	
	protected static void setContext(Context _context)
	{
		context = _context;
	}
	
	public static synchronized SyncManager getInstance(Context _context)
	{
		if (instance == null)
			instance = new SyncManager();

		context = _context;
		syncManagerImpl = SyncManagerImpl.getInstance(context);
		return instance;
	}

	/**
	 * Later calls replace the listener and handler that the overloads without a listener argument
	 * use.
	 */
	public static synchronized SyncManager getInstance(Context _context, SyncManagerEventListener _listener, Handler _handler)
	{
		if (instance == null)
			instance = new SyncManager();

		context = _context;
		listener = _listener;
		handler = _handler;
		// The listener is also passed on to SyncManagerImpl here, which the single-argument
		// getInstance does not do.
		syncManagerImpl = SyncManagerImpl.getInstance(context, _listener);
		return instance;
	}
	
	/**
	 * Retrieves barcodes from the cloud.
	 * 
	 * @param taskTag 		the task tag to be applied to this retrieval.
	 * @param eventId 		the id of the event whose barcodes need to be retrieved from the cloud. 
	 * @param eventDate		the date instance whose barcodes need to retrieved from the cloud.
	 * @param listener 		the listener that gets called when the operation completes. 
	 */
	public void retrieveBarcodes(String taskTag, String eventId, String eventDate, SyncManagerEventListener listener)
	{
		syncManagerImpl.retrieveBarcodes(taskTag, eventId, eventDate, listener);
	}

	/**
	 * Retrieves barcodes from the cloud.
	 * 
	 * @param taskTag 		the task tag to be applied to this retrieval.
	 * @param eventId 		the id of the event whose barcodes need to be retrieved from the cloud. 
	 * @param eventDate		the date instance whose barcodes need to retrieved from the cloud.
	 */
	public void retrieveBarcodes(String taskTag, String eventId, String eventDate)
	{
		// Uses the listener from the last three-argument getInstance, which is null if only the
		// single-argument form has been called.
		syncManagerImpl.retrieveBarcodes(taskTag, eventId, eventDate, listener);
	}
	
	/**
	 * Submits one barcode to the cloud.
	 * 
	 * @param ebc				barcode to be submitted to the cloud.
	 * @param listener			the listener that gets called when the operation completes.
	 */
	public void submitBarcode(String taskTag, ExtendedBarcode ebc, SyncManagerEventListener listener)
	{
		syncManagerImpl.submitBarcode(taskTag, ebc, listener);
	}

	/**
	 * Submits one barcode to the cloud.
	 * 
	 * @param ebc				barcode to be submitted to the cloud.
	 */
	public void submitBarcode(String taskTag, ExtendedBarcode ebc)
	{
		syncManagerImpl.submitBarcode(taskTag, ebc, listener);
	}

	/**
	 * Submits the barcodes of the given events that have been marked as needing to be updated on the server. 
	 * 
	 * @param eventIdList	the ids of the events whose dirty barcodes are submitted.
	 * @return				whether the submission for the last event in the list succeeded.
	 */
	public boolean submitDirtyBarcodes(long[] eventIdList)
	{
		// An empty list returns false.
		boolean res = false;

		for(int i = 0; i < eventIdList.length; ++i)
		{
			// Runs synchronously on the calling thread, one network submission per event.
			ResultStatus resStatus = syncManagerImpl.submitEventDirtyBarcodesToServer(SyncManagerImpl.getAuthToken(), 
				String.valueOf(eventIdList[i]));
		
			// Each result overwrites the last, so earlier failures are lost; for {1, 2}, a failure
			// on 1 and success on 2 returns true.
			if (resStatus == ResultStatus.SUCCESS)
				res = true;
			else
				res = false;
		}
			
		return res;
	}

	/**
	 * Refreshes the barcodes of the active event and date at an interval.  
	 * The refresh is stopped by calling stopRetrievingBarcodesAtInterval().
	 * 
	 * This method will not return any data.
	 * 
	 * @param taskTag 		the task tag to be applied to this refresh task.
	 * @param handler		handler used to send message to the refresh task
	 * @param eventId 		the server id of the event whose barcodes is being refreshed
	 * @param eventDate 	the event date instance whose barcodes is being refreshed
	 * @param listener		the listener that gets called when the operation completes
	 */
	public void startRetrievingBarcodesAtInterval(String taskTag, Handler handler, String eventId, String eventDate, SyncManagerEventListener listener)
	{
		syncManagerImpl.startRetrievingBarcodesAtInterval(taskTag, handler, eventId, eventDate, listener);
	}

	/**
	 * Refreshes the barcodes of the active event and date at an interval. 
	 * The refresh is stopped by calling stopRetrievingBarcodesAtInterval().
	 * 
	 * This method will not return any data.
	 * 
	 * @param taskTag 		the task tag to be applied to this refresh task.
	 * @param eventId 		the server id of the event whose barcodes is being refreshed
	 * @param eventDate 	the event date instance whose barcodes is being refreshed
	 */
	public void startRetrievingBarcodesAtInterval(String taskTag, String eventId, String eventDate)
	{
		// Uses the handler and listener stored by the three-argument getInstance.
		syncManagerImpl.startRetrievingBarcodesAtInterval(taskTag, handler, eventId, eventDate, listener);	
	}
	
	/**
	 * Stops retrieving barcodes of the active event and date at the given time interval. 
	 */	
	public void stopRetrievingBarcodesAtInterval()
	{
		syncManagerImpl.stopRetrievingBarcodesAtInterval();
	}
	
	/**
	 * Retrieves event stats.
	 * 
	 * @param eventId 	the server id of the event whose stats are retrieved
	 * @param eventDate 	the event date instance whose stats are retrieved
	 */
	public ServerResponse retrieveEventStats(String eventId, String eventDate)
	{
		// Runs synchronously and blocks the calling thread on the network request.
		String authToken = SyncManagerImpl.getAuthToken();
		return ApiUtilities.retrieveEventStats(authToken, eventId, eventDate);
	}
	
	/**
	 * Starts a sync of the event list.
	 * 
	 * @param taskTag 	the task tag to be applied to this sync event list.
	 * @param listener 	the listener that gets called when the sync completes or fails
	 */
	public void retrieveEvents(String taskTag, SyncManagerEventListener listener)
	{
		syncManagerImpl.retrieveEvents(taskTag, listener);
	}

	/**
	 * Starts a sync of the event list.
	 * 
	 * @param taskTag 	the task tag to be applied to this sync event list.
	 */	
	public void retrieveEvents(String taskTag)
	{
		syncManagerImpl.retrieveEvents(taskTag, listener);
	}
	
	public void cancelOngoingRetrievingTask()
	{
		// Passes straight through to SyncManagerImpl.cancelCurrentTask.
		syncManagerImpl.cancelCurrentTask();
	}

	/**
	 * Register a listener for connectivity status updates. There'll be a call to
	 * onNetworkConnected/onNetworkDisconnected whenever the connectivity status changes.
	 * 
	 * @param _listener  the listener to be called on connectivity change events.
	 */
	public void registerConnectivityMonitor(SyncManagerEventListener _listener, boolean updateUIForDirtyBarcodes)
	{
		syncManagerImpl.registerConnectivityMonitor(_listener, updateUIForDirtyBarcodes);
	}
	
	/**
	 * Does nothing.
	 * 
	 * @param context  the context
	 */
	public void unregisterConnectivityMonitor(Context context)
	{
	}
	
	/**
	 * Register the listener passed to getInstance for connectivity status updates.
	 */
	public void registerConnectivityMonitor(boolean updateUIForDirtyBarcodes)
	{
		syncManagerImpl.registerConnectivityMonitor(listener, updateUIForDirtyBarcodes);
	}
	
	/**
	 * Returns the last known connectivity status.
	 * 
	 * @return
	 * 			the last known connectivity status. 
	 */
	public boolean getLastKnownConnectivityStatus()
	{
		return syncManagerImpl.getLastKnownConnectivityStatus();
	}

	/**
	 * Gets the time stamp of the last connectivity change. 
	 * 
	 * @return 
	 * 			time stamp of the last connectivity change. 
	 */
	public long getLastConnectivityChangeTime()
	{
		return syncManagerImpl.getLastConnectivityChangeTime();
	}

}

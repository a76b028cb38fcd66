package com.callevik.organizer.syncmanager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;

import com.callevik.ngapi.ApiUtilities;
import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.ServerResponse;
import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.organizer.database.BarcodeDBAccessor;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.utilities.ELog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * SyncManager is responsible for all syncronization activites between the app's local DB and the Callevik server.
 * It manages any syncronization tasks running in the background, and guarantees that no two background
 * barcode retrieval tasks are running at the same time - it is potentially disruptive and data is inconsistent
 * when more than one task writes to the local database.
 *
 * Pay attention to never directly create tasks and call methods dealing with data retrieval or persistance,
 * be it in the database or in the file system. All these tasks must be created and commanded through
 * the SyncManager.
 *
 */
public class SyncManagerImpl {

    protected AsyncTask currentPullingTask;

    private static Timer timer;

    private static SyncManagerImpl instance;
    private static SyncManagerEventListener syncManagerEventListener;
    private static SmartSyncStatusController smartSyncStatusController;
    private static ConnectivityMonitor connectivityMonitor;

    protected static Context context;
    protected static HttpConnectionCheckService connectionCheckService;

    private SyncManagerImpl() {
    }

    protected static synchronized SyncManagerImpl getInstance(Context context) {
        if(instance == null) {
            instance = new SyncManagerImpl();
        }

        // Each call replaces the shared context, so later static calls use the context from the
        // most recent caller.
        SyncManagerImpl.context = context;
        smartSyncStatusController = SmartSyncStatusController.getInstance(syncManagerEventListener);

        return instance;
    }

    protected static synchronized SyncManagerImpl getInstance(Context context, SyncManagerEventListener listener) {
        if(instance == null) {
            instance = new SyncManagerImpl();
        }

        SyncManagerImpl.context = context;
        smartSyncStatusController = SmartSyncStatusController.getInstance(listener);

        syncManagerEventListener=listener;

        return instance;
    }

    public static SyncManagerEventListener getSyncManagerEventListener() {
        return syncManagerEventListener;
    }

    public static void setSyncManagerEventListener(SyncManagerEventListener syncManagerEventListener) {
        SyncManagerImpl.syncManagerEventListener = syncManagerEventListener;
    }

    public SmartSyncStatusController getSmartSyncStatusController() {
        return smartSyncStatusController;
    }

    public void setSmartSyncStatusController(SmartSyncStatusController smartSyncStatusController) {
        this.smartSyncStatusController = smartSyncStatusController;
    }

    protected ResultStatus retrieveEvents(String authToken) {
        // Stays FAILURE_OR_PARTIAL_FAILURE only when an exception is thrown while saving or
        // casting the events.
        ResultStatus result = ResultStatus.FAILURE_OR_PARTIAL_FAILURE;

        ServerResponse sr = ApiUtilities.retrieveEventsFromServer(authToken);
        if(sr.getServerResponseCode() != ResultStatus.SUCCESS) {
            return sr.getServerResponseCode();
        }

        try {

            ArrayList<Event> events = (ArrayList<Event>)sr.getResultObjects();

            // successfully retrieved the list of events
            if((events != null) && (events.size() > 0)) {
                ArrayList<Long> newEventIdList= new ArrayList<Long>();

                for(Event event : events) {
                    EventDBAccessor.saveEventToDB(context, event);

                    newEventIdList.add(event.getEventId());

                }
                // clean up stale events
                EventDBAccessor.cleanEvent(context,  newEventIdList);

                // retrieval was successful
                result = ResultStatus.SUCCESS;

            } else {
                // An empty or null list skips cleanup, so stored events are kept when the server
                // returns none.
                result = ResultStatus.NO_RESULTS;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Retrieve barcodes for an event, page by page, starting after the latest locally stored change date
     *
     * @param authToken  authentication token
     * @param eventID  EbEvent ID for which to download barcodes for
     * @param datePoint  event date the barcodes belong to
     * @param progressListener  Progress listener to report progress
     * @return  result of the retrieval
     */
    protected synchronized ResultStatus retrieveBarcodes(String authToken, String eventID, String datePoint,
                                                         BarcodeDownloadProgressListener progressListener) {
        // Stays TASK_CANCELLED only if the loop condition ends the loop without any break setting
        // another result.
        ResultStatus result = ResultStatus.TASK_CANCELLED;

        // hardcode now
        int maxResultsPerPage = 1000;

        ELog.v("EasyEntry", "Retrieve barcodes now...");

        // first check DB for the latest change date of existing downloaded attendees - we don't want to ask for older than that
        long previousMaxDate = BarcodeDBAccessor.getEventLastUpdateDate(Long.valueOf(eventID), context, datePoint);
        // totalToDownload stays -1 until a response carries the X-EB-Num-Objects header, and
        // progress is only reported once it is known.
        long totalToDownload = -1;
        long totalDownloaded = 0;

        // Cancellation is checked before and after each network call and after each page insert,
        // so a cancelled task stops between pages without starting another request.
        do {
            // intercept any cancel requests before the upcoming network operation that could take a while to come back
            if(currentPullingTask != null && currentPullingTask.isCancelled()) {
                return ResultStatus.TASK_CANCELLED;
            }

            // Client is asking for any barcodes changed after a certain date
            ServerResponse sr = ApiUtilities.retrieveBarcodesFromServer(authToken, eventID, datePoint, previousMaxDate, maxResultsPerPage, context);

            String downloadCountStr = sr.getHeaders().get("X-EB-Num-Objects");
            if(downloadCountStr != null) {
                ELog.i("EasyEntry", "Download count: " + downloadCountStr);
            }

            // first time we are requested to connect to server, get the 'totalToDownload' from header
            if((totalToDownload == -1) && (downloadCountStr != null)) {
                // Only the first response sets the total; later pages keep the original count so
                // progress stays against one fixed denominator.
                totalToDownload = Long.valueOf(downloadCountStr);
            }

            if(progressListener != null && totalToDownload != -1) {
                progressListener.onProgress(totalDownloaded, totalToDownload);
            }

            if(currentPullingTask != null && currentPullingTask.isCancelled()) {
                return ResultStatus.TASK_CANCELLED;
            }

            // See if the request was successful
            if(sr.getServerResponseCode() != ResultStatus.SUCCESS) {
                result = sr.getServerResponseCode();
                break; // just break out of this
            }

            // Got objects from server - save them to the local DB
            @SuppressWarnings("unchecked")
            ArrayList<ExtendedBarcode> barcodeList = (ArrayList<ExtendedBarcode>)sr.getResultObjects();

            // something might have happened while the network call was on
            if(currentPullingTask != null && currentPullingTask.isCancelled()) {
                return ResultStatus.TASK_CANCELLED;
            }

            if((barcodeList == null) || (barcodeList.size() == 0)) {
                result = ResultStatus.EMPTY_DATASET;
                break;
            }

            // the last barcode here would have the 'highest' change - use it for the next iteration of the loop
            int retrievalSizeExtended = barcodeList.size();
            // Pages are assumed ordered by change date, so the last entry's date becomes the lower
            // bound of the next request. With 1000 per page and 2500 to fetch, pages hold 1000,
            // 1000 and 500 and the 500 ends the loop.
            ExtendedBarcode lastBarcodeInList = barcodeList.get(retrievalSizeExtended-1);
            previousMaxDate = lastBarcodeInList.getChanged();

            // Batch insert the retrieved page of barcodes in DB
            BarcodeDBAccessor.insertBarcodesListToDB(barcodeList, context, progressListener, totalDownloaded,
                                                     totalToDownload);

            totalDownloaded += retrievalSizeExtended;

            if(currentPullingTask != null && currentPullingTask.isCancelled()) {
                return ResultStatus.TASK_CANCELLED;
            }

            if((progressListener != null) && (totalToDownload != -1)) {
                progressListener.onProgress(totalDownloaded, totalToDownload);
            }

            // a full page means there may be more, so request again
            // iterate again by feeding back the previous max change date
            if(retrievalSizeExtended != maxResultsPerPage) {
                result = ResultStatus.SUCCESS;
                break;
            }
        } while(currentPullingTask == null || !currentPullingTask.isCancelled());

        return result;
    }

    /**
     * Synchronize one single barcode back to the server
     *
     * The barcode is stored as dirty, then all dirty barcodes of its event are submitted.
     *
     * @param authToken  authentication token
     * @param ebc  barcode to be sync'd back to server
     * @return  result of the web call
     */
    protected ResultStatus submitBarcodeToServer(String authToken, ExtendedBarcode ebc) {

        // save the dirty barcode to DB
        ebc.setDirty(true);
        // The barcode is saved as dirty before the upload so it is still pending and resent later
        // if the call fails.
        BarcodeDBAccessor.saveBarcodeToDB(context, ebc);

        return submitEventDirtyBarcodesToServer(authToken, String.valueOf(ebc.getEventId()));
    }

    protected ResultStatus submitEventDirtyBarcodesToServer(String authToken, String eventID) {
        ResultStatus result;

        ArrayList<ExtendedBarcode> barcodeList = BarcodeDBAccessor.getDirtyBarcodesFromDB(eventID, context);
        ELog.d("SyncManagerImpl.submitEventDirtyBarcodesToServer()",
                "submitEventDirtyBarcodesToServer for event eventID : " + eventID);

        if((barcodeList == null) || (barcodeList.size() == 0)) {
            return ResultStatus.EMPTY_DATASET;
        }

        ServerResponse serverResponse = ApiUtilities.submitEventDirtyBarcodesToServer(barcodeList,
                authToken, eventID, context);

        // Dirty flags are cleared only after a successful submit; on failure the barcodes stay
        // dirty for the next attempt.
        if(serverResponse.getServerResponseCode() == ResultStatus.SUCCESS) {
            // the save succeeded
            // we need to turn the dirty flag to false
            for(ExtendedBarcode barcodeToSendToDb : barcodeList) {
                barcodeToSendToDb.setDirty(false);
                BarcodeDBAccessor.saveBarcodeToDB(context, barcodeToSendToDb);
            }
        }

        result = serverResponse.getServerResponseCode();

        return result;
    }

    protected ResultStatus submitAllDirtyBarcodesToServer(String authToken) {
        // One failing event marks the whole run as partial failure but the remaining events are
        // still submitted; an EMPTY_DATASET event also counts as a failure here.
        ResultStatus result = ResultStatus.SUCCESS;
        ArrayList<String> dirtyBarcodeEventIDs = BarcodeDBAccessor.getDirtyEventIDs(context);
        if ((dirtyBarcodeEventIDs != null) && (dirtyBarcodeEventIDs.size() > 0) ){
            for (String dirtyBarcodeEventID : dirtyBarcodeEventIDs){
                ResultStatus resultInside  = submitEventDirtyBarcodesToServer(authToken, dirtyBarcodeEventID);
                if (resultInside != ResultStatus.SUCCESS){
                    result = ResultStatus.FAILURE_OR_PARTIAL_FAILURE;
                }
            }
        }

        return result;
    }

    protected void retrieveBarcodesInternal(String key, String eventID, String datePoint,
                                            SyncManagerEventListener listener) {
        // A new pull starts only when no task exists or the last one finished or was cancelled,
        // keeping one barcode retrieval writing to the database at a time.
        if(currentPullingTask == null ||
                currentPullingTask.getStatus() == AsyncTask.Status.FINISHED ||
                currentPullingTask.isCancelled()) {
            currentPullingTask = new RetrieveBarcodeListAsyncTask(this, key, datePoint, listener).
                    execute(eventID);
        }
    }

    public static String getAuthToken() {
        // Requires the application object to be a GlobalVariableDepot; otherwise the cast throws.
        GlobalVariableDepot gvd = (GlobalVariableDepot)context.getApplicationContext();
        return gvd.getAuthToken();
    }

    protected void retrieveEvents(String key, SyncManagerEventListener listener) {
        new RetrieveEventListAsyncTask(this, listener, key).execute((Void)null);
    }

    protected void retrieveBarcodes(String key, String eventID, String datePoint,
                                    SyncManagerEventListener listener) {
        retrieveBarcodesInternal(key, eventID, datePoint, listener);
    }

    protected void submitBarcode(String key, ExtendedBarcode ebc, SyncManagerEventListener listener) {
        boolean networkIsAvailable = ConnectivityMonitor.getLastKnownConnectivityStatus();
        // With no known connectivity the barcode is not submitted now; it is saved as dirty so it
        // is sent on a later sync.
        if(networkIsAvailable) {
            new SubmitBarcodeAsyncTask(this, key, listener).execute(ebc);
        } else {
            ebc.setDirty(true);
            BarcodeDBAccessor.saveBarcodeToDB(context, ebc);
        }
    }

    protected void startRetrievingBarcodesAtInterval(final String key, final Handler handler,
                                                     final String eventId, final String datePoint,
                                                     final SyncManagerEventListener listener) {
        // Only one timer runs; a second call while it exists is ignored, even with different event
        // or date arguments.
        if(timer == null) {
            timer = new Timer();
            TimerTask repeatingTask = new TimerTask() {
                public void run() {
                    // The timer thread posts to the handler so the AsyncTask is created and
                    // executed on the handler's thread.
                    handler.post(new Runnable() {
                        public void run() {
                            retrieveBarcodesInternal(key, eventId, datePoint, listener);
                        }
                    });
                }
            };
            // First pull after 1 second, then every 20 seconds.
            timer.schedule(repeatingTask, 1000, 20000);
        }
    }

    protected void stopRetrievingBarcodesAtInterval() {
        if(timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    protected void cancelCurrentTask() {
        // cancel(true) may interrupt the running task; the retrieval loop also polls isCancelled
        // to stop between pages.
        if(currentPullingTask != null && currentPullingTask.getStatus() != AsyncTask.Status.FINISHED) {
            currentPullingTask.cancel(true);
        }
    }

    protected boolean getLastKnownConnectivityStatus() {
        return ConnectivityMonitor.getLastKnownConnectivityStatus();
    }

    protected long getLastConnectivityChangeTime() {
        return ConnectivityMonitor.getLastConnectivityChangeTime();
    }

    protected void registerConnectivityMonitor(SyncManagerEventListener networkConnectivityListener,
                                               boolean updateUIForDirtyBarcodes) {
        connectivityMonitor = ConnectivityMonitor.getInstance(this, networkConnectivityListener,
                                                              updateUIForDirtyBarcodes);

        // register this service for connectivity changes
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("com.callevik.HTTP_CONNECTION_CHANGED");

        // register to system-wide application Context
        context.getApplicationContext().registerReceiver(connectivityMonitor, intentFilter);

        // start the HTTP reachability test service
        startHttpConnectionCheckService(context);
    }

    protected void unregisterConnectivityMonitor(Context context) {
    }

    protected static void checkNetworkHttpReachability() {
        // start the service and ask to quickly run an HTTP reachability test
        Intent intent = new Intent(context, HttpConnectionCheckService.class);
        intent.putExtra("check_now", true);

        context.startService(intent);
    }

    private static void startHttpConnectionCheckService(Context context) {
        // start the HTTP reachability test service
        Intent intent = new Intent(context, HttpConnectionCheckService.class);

        context.startService(intent);
    }

} // class SyncManagerImpl

/*
 * Tracks whether the app is online by combining the device's network state with a reachability
 * result from HttpConnectionCheckService. A system connectivity broadcast while mobile or Wi-Fi is
 * connected only starts that service with check_now. The service then sends the
 * HTTP_CONNECTION_CHANGED broadcast, whose connection_status decides online or offline here. The
 * online and offline handlers act only when the static isOnlineNow state changes: they notify the
 * listener, flash the sync status icon for half a second and, on reconnect, submit dirty barcodes.
 * getInstance must have been called first so the static sync manager is set before any transition.
 */
package com.callevik.organizer.syncmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;

import com.callevik.ngapi.ResultStatus;
import com.callevik.utilities.ELog;

public class ConnectivityMonitor extends BroadcastReceiver {

    private static ConnectivityMonitor instance;

    private static SyncManagerImpl syncManagerImpl;

    private static SyncManagerEventListener networkConnectivityListener;

    /**
     * Set from getInstance's isEventList. When false, the dirty-barcode task gets no listener.
     */
    private static boolean updateUIForDirtyBarcodes;

    /**
     * Starts true, so the first online result after launch changes nothing and fires no callbacks.
     * Only an offline result causes the first transition.
     */
    private static boolean isOnlineNow = true;

    /**
     * Stays 0 until the first transition.
     */
    private static long statusChangeTime;

    private ConnectivityMonitor() {
    }

    /**
     * Every call replaces the shared sync manager, listener and flag, so the most recent caller's
     * listener gets all later callbacks.
     */
    protected synchronized static ConnectivityMonitor getInstance(
            SyncManagerImpl syncImpl, SyncManagerEventListener listener,
            boolean isEventList) {

        if (instance == null)
            instance = new ConnectivityMonitor();

        syncManagerImpl = syncImpl;
        networkConnectivityListener = listener;
        updateUIForDirtyBarcodes = isEventList;

        return instance;
    }

    protected ConnectivityMonitor(SyncManagerImpl syncImpl,
            SyncManagerEventListener listener) {

    }

    @Override
    public void onReceive(Context context, final Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Defaults to true, so a plain connectivity broadcast with no network reaches the offline
        // branch through the network test alone.
        boolean isInternetReachable = true;

        // Example: Wi-Fi comes up and this branch only asks for a check. onOnline runs later, when
        // the service's result broadcast arrives.
        if (intent.getAction().equalsIgnoreCase(
                ConnectivityManager.CONNECTIVITY_ACTION)
                && (mobileNetInfo.getState() == NetworkInfo.State.CONNECTED || wifiNetInfo
                        .getState() == NetworkInfo.State.CONNECTED)) {

            // Checking the reachability to callevik.com's Web Services.

            Intent httpCheckServiceIntent = new Intent(context,
                    HttpConnectionCheckService.class);
            httpCheckServiceIntent.putExtra("check_now", true);
            context.startService(httpCheckServiceIntent);
            ELog.i("EasyEntry", "Request a reachability check from Connectivity Monitor...");

        } else {

            if (intent
                    .getAction()
                    .equalsIgnoreCase("com.callevik.HTTP_CONNECTION_CHANGED")) {

                // A missing connection_status reads as 0 and counts as unreachable. Any value
                // other than 0 or 1 leaves the default of true.
                if (intent.getExtras().getInt("connection_status") == 1)
                    isInternetReachable = true;
                else
                    if (intent.getExtras().getInt("connection_status") == 0)
                        isInternetReachable = false;

            }

            if ((mobileNetInfo.getState() == NetworkInfo.State.CONNECTED || wifiNetInfo
                    .getState() == NetworkInfo.State.CONNECTED)
                    && isInternetReachable) {

                onOnline(context, networkConnectivityListener);
            } else
                onOffline(context, networkConnectivityListener);

        }

    }

    protected void onOnline(Context context,
            SyncManagerEventListener networkConnectivityListener) {

        if (!isOnlineNow) {
            statusChangeTime = System.currentTimeMillis();
            isOnlineNow = true;

            if (networkConnectivityListener != null)
                networkConnectivityListener.onNetworkConnected();

            ELog.i("EasyEntry", "Online now.");

            // Passes the listener to the task only when updateUIForDirtyBarcodes is set.
            new SubmitDirtyBarcodesAsyncTask(syncManagerImpl,
                    "Dirty_Barcodes",
                    (updateUIForDirtyBarcodes) ? networkConnectivityListener
                            : null).execute();

            SmartSyncStatusController iconController = syncManagerImpl
                    .getSmartSyncStatusController();
            iconController.startTask();
            // Stops the icon task after 500 ms with SUCCESS, giving a short activity flash that
            // ends in the online result.
            new CountDownTimer(500, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    iconController.stopTask(ResultStatus.SUCCESS);
                }
            }.start();
        }

    }

    protected void onOffline(Context context,
            SyncManagerEventListener networkConnectivityListener) {

        if (isOnlineNow) {
            statusChangeTime = System.currentTimeMillis();
            isOnlineNow = false;

            if (networkConnectivityListener != null)
                networkConnectivityListener.onNetworkDisconnected();

            ELog.i("EasyEntry", "Offline now.");

            SmartSyncStatusController iconController = syncManagerImpl
                    .getSmartSyncStatusController();
            iconController.startTask();
            // Same half-second icon flash as onOnline, ending in NO_NETWORK_CONNECTION.
            new CountDownTimer(500, 500) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    iconController.stopTask(ResultStatus.NO_NETWORK_CONNECTION);
                }
            }.start();
        }

    }

    public static boolean getLastKnownConnectivityStatus() {
        return isOnlineNow;

    }

    public static long getLastConnectivityChangeTime() {
        return statusChangeTime;

    }
}

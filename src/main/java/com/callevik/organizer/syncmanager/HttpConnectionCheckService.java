/*
 * Checks whether a fixed web host answers an HTTP HEAD request and broadcasts the outcome as
 * HTTP_CONNECTION_CHANGED, which ConnectivityMonitor turns into online or offline. Starting the
 * service with check_now runs one check on a new thread and always broadcasts. Binding it, or
 * starting it without check_now, runs a timer that checks every 20 seconds and broadcasts only
 * when reachability changes. Each check counts consecutive checks made while no activity is in the
 * foreground, and timer mode stops the service once that count passes three.
 */
package com.callevik.organizer.syncmanager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.callevik.utilities.ELog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpConnectionCheckService extends Service {

    private Timer timer;

    /**
     * Starts true, so the first timed check broadcasts only when the host is unreachable.
     */
    boolean wasNetworkConnectedBefore = true;

    /**
     * Counts checks made while the app is in the background and resets to 0 on any check made in
     * the foreground. One-off checks count too.
     */
    int missedHeartBeat = 0;

    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        HttpConnectionCheckService getService() {
            // Return this service instance so clients can call its public
            // methods
            return HttpConnectionCheckService.this;
        }
    }

    private void checkHttpConnection(boolean performCheckAsBoundService) {
        Intent connectionHasChangedIntent = new Intent(
                "com.callevik.HTTP_CONNECTION_CHANGED");

        // Requires the application class to be GlobalVariableDepot, or this cast throws
        // ClassCastException.
        GlobalVariableDepot gvd = (GlobalVariableDepot) getApplicationContext();

        if (gvd.isAppInForegroundStatus() == false)
            missedHeartBeat++;
        else
            missedHeartBeat = 0;

        ELog.d("EasyEntry", "Missed heart beat: " + missedHeartBeat);

        // Example: four timed checks in a row with the app in the background raise the count to 4,
        // and that fourth check stops the service instead of pinging.
        if (missedHeartBeat > 3 && performCheckAsBoundService) {
            /*
             * While the app is in the background, keep checking for 3 more
             * heart beats, then quit the service to save process time.
             */

            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
                ELog.d("EasyEntry",
                        "App in the background. After 3 connection checks, now the service is killed to save battery life.");
            }

            // Stop the service to reduce device load.
            this.stopSelf();
        } else {

            Context context = getApplicationContext();

            boolean isHttpConnectionValid = isHostReachable();
            ELog.i("EasyEntry", "Pinging Connection valid: " + isHttpConnectionValid);

            // One-off checks always report, since they answer a request from ConnectivityMonitor.
            // Timed checks report only on a change.
            if (!performCheckAsBoundService
                    || isHttpConnectionValid != wasNetworkConnectedBefore) {
                connectionHasChangedIntent.putExtra("connection_status",
                        (isHttpConnectionValid) ? 1 : 0);
                context.sendBroadcast(connectionHasChangedIntent);
            }

            wasNetworkConnectedBefore = isHttpConnectionValid;
        }
    }

    protected void checkHttpConnectionInBackground() {
        // The check does network I/O, which Android forbids on the main thread where
        // onStartCommand runs.
        Thread checkConnectionBackgroundThread = new Thread(new Runnable() {

            @Override
            public void run() {
                checkHttpConnection(false);
            }
        });

        checkConnectionBackgroundThread.start();
    }

    private boolean isHostReachable() {

        // Only a 200 status counts as reachable. Any other status, a connect or read timeout of 10
        // seconds, or an I/O error leaves this false.
        boolean isReachable = false;

        HttpParams httpParameters = new BasicHttpParams();
        int timeoutConnection = 10000;
        HttpConnectionParams.setConnectionTimeout(httpParameters,
                timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = 10000;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpHead httpHead = new HttpHead("https://www.callevik.com");
        HttpClient httpClient = new DefaultHttpClient(httpParameters);
        HttpResponse httpResponse;

        try {
            httpResponse = httpClient.execute(httpHead);

            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                isReachable = true;
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return isReachable;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, as on a sticky restart by the system, starts neither a check nor the
        // timer.
        if (intent != null) {

            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.getBoolean("check_now")) {
                ELog.v("EasyEntry", "Check now: "
                        + bundle.getBoolean("check_now"));
                checkHttpConnectionInBackground();
            } else
                this.runTimerTask();

        }

        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean onUnbind(Intent intent) {

        // Stops timed checks once the last client unbinds.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.runTimerTask();

        ELog.i("SyncManager", "Service has been bound.");
        return mBinder;
    }

    private void runTimerTask() {

        // The null check keeps a second start or bind from adding another timer. Checks run on the
        // timer's own thread.
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new HttpConnectionCheckTimerTask();
            timer.schedule(task, 500, 20000L);
        }
    }

    private final class HttpConnectionCheckTimerTask extends TimerTask {

        public void run() {
            checkHttpConnection(true);
        }
    }

}

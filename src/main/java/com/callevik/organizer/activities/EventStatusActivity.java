/*
 * Shows ticket-sale and check-in statistics for one event, or for one date of a repeating event,
 * and refreshes them from the server. onCreate reads the event id, and optionally the event-date
 * id and string, from the launching intent, loads the cached rows from the local database, starts
 * a StatsFetcher and draws the cached numbers through updateUI. StatsFetcher pushes the event's
 * unsynced barcodes, fetches fresh stats in the background, copies them onto the event date for
 * repeating events, then redraws and saves them. An invalid-authorization reply opens a dialog
 * whose button wipes local data and returns to login, and SyncManager callbacks drive the loading,
 * ready and error icons.
 */
package com.callevik.organizer.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.ServerResponse;
import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.organizer.R;
import com.callevik.organizer.database.BarcodeDBAccessor;
import com.callevik.organizer.database.Database;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.database.EventDateDBAccessor;
import com.callevik.organizer.syncmanager.GlobalVariableDepot;
import com.callevik.organizer.syncmanager.SmartSyncStatusController;
import com.callevik.organizer.syncmanager.SyncManager;
import com.callevik.organizer.syncmanager.SyncManagerEventListener;
import com.callevik.organizer.utils.ToastDisplayer;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Implements SyncManagerEventListener so the SyncManager obtained in onCreate can report
 * connectivity changes and smart-sync icon states back to this screen.
 */
public class EventStatusActivity extends Activity implements SyncManagerEventListener {

    private static final String TAG = "EventStatusActivity";
    /**
     * Assigned in onCreate with this activity as listener and a Handler created on the UI thread;
     * onResume and onStop use it to register and unregister the connectivity monitor.
     */
    private static SyncManager syncManager;

    /**
     * Read from the "event_index" extra and left at 0 when that extra is absent; used as the key
     * for the event lookup, the dirty-barcode query and the stats request.
     */
    private long            currEventId;
    /**
     * Set only when both "eventdate" and "eventdate_index" extras are present, as is
     * currEventDateString.
     */
    private String          currEventDateId;
    /**
     * Passed to retrieveEventStats with the event id; it stays null for a non-repeating event.
     */
    private String          currEventDateString;
    /**
     * Loaded only for repeating events; when the lookup returns null, updateUI and StatsFetcher
     * fall back to the event's own totals.
     */
    private EventDate       currEventDate;
    /**
     * Replaced in doInBackground by whatever Event the server returns.
     */
    private Event           currEvent;
    /**
     * True only when both event-date extras came with the intent; chooses which object's counts
     * are shown and which table the stats are saved to.
     */
    private boolean         isRepeatingEvent;

    private TextView        statsDateTV;
    private WebView         ticketSoldWV;
    private WebView         attendanceWV;
    private TextView        unsyncTV;
    private TextView        eventTitleTV;

    private ImageView       errorSyncIcon;
    private View            actionBarLoadingIcon;
    private View            loadingView;
    private View            rightViewBackground;

    // Formatters for the date
    static final String     DATE_PATTERN = "'As of' MMM dd, yyyy 'at' h:mm a";
    /**
     * Built in onCreate from DATE_PATTERN; the quoted parts are literal, so output reads "As of",
     * a month abbreviation, two-digit day, four-digit year, "at", then 12-hour time with an AM/PM
     * marker.
     */
    private SimpleDateFormat mSDF;
    /**
     * Cleared at the start of each doInBackground and set when the server answers
     * INVALID_AUTHORIZATION; onPostExecute reads it to choose the logout dialog over the
     * connection-error display.
     */
    boolean isTokenIssue;
    /**
     * True from onPreExecute to onPostExecute; updateUI combines it with a zero total to show the
     * loading layout instead of empty stats.
     */
    private boolean statFetcherRunning = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eventstatus_layout);
        // Passing this activity registers it as the listener that receives the sync and network
        // callbacks further down.
        syncManager = SyncManager.getInstance(this, this, new Handler());

        // Get the event data from the bundle
        Intent getIntent = getIntent();
        if (getIntent.hasExtra("event_index")) {
            currEventId = getIntent.getLongExtra("event_index", 0);
            ELog.d(TAG + ".onCreate()", "Event ID : " + currEventId);
        }

        // this is a repeating event
        if (getIntent.hasExtra("eventdate") && getIntent.hasExtra("eventdate_index")) {
            isRepeatingEvent = true;
            currEventDateString = getIntent.getStringExtra("eventdate");
            currEventDateId = getIntent.getStringExtra("eventdate_index");
            ELog.d(TAG + ".onCreate()", "EventDate : " + currEventDateString);
            ELog.d(TAG + ".onCreate()", "EventDateId : " + currEventDateId);
        }

        errorSyncIcon = (ImageView) findViewById(R.id.sync_error_iv);
        actionBarLoadingIcon = findViewById(R.id.event_actionbar_loading_icon);
        loadingView = findViewById(R.id.event_loading_progress);

        rightViewBackground = findViewById(R.id.background_item_right);
        // Retrieve HTML items
        ticketSoldWV = (WebView) findViewById(R.id.ticketsold_webview);
        attendanceWV = (WebView) findViewById(R.id.attendance_webview);
        statsDateTV = (TextView) findViewById(R.id.statusdate_textview);
        unsyncTV = (TextView) findViewById(R.id.unsynced_textview);
        eventTitleTV = (TextView) findViewById(R.id.eventtitle_textview);

        unsyncTV = (TextView) findViewById(R.id.unsynced_textview);

        // Both branches load the event, since its name is always shown; the repeating branch also
        // loads the event date whose counts take precedence.
        if (isRepeatingEvent) {
            currEventDate = EventDateDBAccessor.getEventDate(this, currEventDateId);
            currEvent = EventDBAccessor.getEventById(currEventId, this);
            ELog.d(TAG + ".onCreate()", "currEventDate : " + currEventDate);
        }
        else {
            currEvent = EventDBAccessor.getEventById(currEventId, this);
        }

        mSDF = new SimpleDateFormat(DATE_PATTERN);

         // AsyncTask.execute runs onPreExecute synchronously on this thread, so statFetcherRunning
         // is already true when updateUI draws the cached data; a cached total of 0 therefore
         // shows the loading layout.
         new StatsFetcher().execute((Void)null);
        // Update the labels accordingly
        updateUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts an analytics session; onStop ends it.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
        // Reports this screen as in the foreground, keyed by its simple class name; onPause,
        // onStop and onDestroy report it as gone.
        gvd.setAppInForegroundStatus(true, this.getClass().getSimpleName());
        // From here onNetworkConnected and onNetworkDisconnected can fire; onStop unregisters.
        syncManager.registerConnectivityMonitor(this, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
        gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();

        GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
        gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
        FlurryAgent.onEndSession(this);
        syncManager.unregisterConnectivityMonitor(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
        gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
    }

    /**
     * Redraws title, sold and attendance rows, unsynced count and stats date from currEventDate or
     * currEvent, so it must run on the UI thread after those fields are loaded or refreshed.
     */
    private void updateUI() {
        long checkIns;
        long ticketSold;
        long numTotal;
        long modDate;

        // A repeating event with a loaded date shows that date's counts; otherwise the event's
        // totals are used.
        if (isRepeatingEvent && currEventDate != null) {
            checkIns = currEventDate.getNumCheckedIn();
            ticketSold = currEventDate.getNumSold();
            numTotal = currEventDate.getNumTotal();
            modDate = currEventDate.getStatsDate();
        }
        else {
            checkIns = currEvent.getNumCheckedIn();
            ticketSold = currEvent.getNumSold();
            numTotal = currEvent.getNumTotal();
            modDate = currEvent.getStatsDate();
        }

        // Show the event name if it is set
        if (currEvent.getName() != null && !currEvent.getName().equals("")) {
            eventTitleTV.setText(currEvent.getName());
        }
        ELog.d(TAG + ".updateUI()", "current res : " + checkIns);

        // Label on the left, "sold / total" on the right; 40 sold of 100 tickets renders as "40 /
        // 100".
        String htmldata = "<div style='color:#181818;" +
                "font-size:20px;" +
                "text-align:left;" +
                "float:left;" +
                "padding-left:11px;" +
                "padding-top:9px;" +
                "padding-bottom:12px'>" +
                (String) getResources().getText(R.string.ticketsold_lb) +
                "</div>" +
                " <div style='color:#00a2a5;" +
                "text-align:right;" +
                "font-size:20px;" +
                "float:right;" +
                "padding-right:11px;" +
                "padding-top:9px;" +
                "padding-bottom:12px'>" +
                ticketSold + " / "  + numTotal + "</div>";

        // Each call replaces the WebView content with the freshly built HTML string.
        ticketSoldWV.loadData(htmldata, "text/html", "UTF-8");
        // A fully transparent background colour lets the layout behind the WebView show through.
        ticketSoldWV.setBackgroundColor(Color.TRANSPARENT); // this makes the webview transparent
        ticketSoldWV.reload();

        // Attendance shows checked-in over sold rather than over total; 25 check-ins with 40 sold
        // renders as "25 / 40".
        htmldata =  "<div style='color:#181818;" +
                "font-size:20px;" +
                "text-align:left;" +
                "float:left;" +
                "padding-left:11px;" +
                "padding-top:6px;" +
                "padding-bottom:13px'>" +
                (String) getResources().getText(R.string.attendance_lb) +
                "</div>" +
                " <div style='color:#00a2a5;" +
                "text-align:right;" +
                "font-size:20px;" +
                "float:right;" +
                "padding-right:11px;" +
                "padding-top:6px;" +
                "padding-bottom:13px'>" +
                checkIns + " / "  + ticketSold + "</div>";


        attendanceWV.loadData(htmldata, "text/html", "UTF-8");
        attendanceWV.setBackgroundColor(Color.TRANSPARENT);
        attendanceWV.reload();
        ELog.d(TAG + ".updateUI()", "statsDate : " + numTotal);
        // Check for dirty barcodes
        ArrayList<ExtendedBarcode> unsyncBarcodesList = BarcodeDBAccessor
                .getDirtyBarcodesFromDB(String.valueOf(currEventId), this);
        // Counts barcodes marked dirty for this event id, passed as a string; a null list is
        // reported as 0.
        if (unsyncBarcodesList != null) {
            unsyncTV.setText("There are " + unsyncBarcodesList.size() + " unsynced check-ins on this device.");
        }
        else {
            unsyncTV.setText("There are 0 unsynced check-ins on this device.");
        }

        try {
            // Zero total while a fetch is running means no stats yet, so the spinner layout is
            // shown; once onPostExecute clears the flag, a zero total is drawn as "0 / 0" with its
            // date.
            if (numTotal == 0 && statFetcherRunning) {
                // means stats have not yet been fetched from the server.
                findViewById(R.id.stats_layout).setVisibility(View.GONE);
                findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);
            }
            else {
                // modDate is taken as milliseconds; any exception while formatting or showing
                // lands in the catch, which hides the stats and shows the loading layout.
                Date sDate = new Date(modDate);
                statsDateTV.setText(mSDF.format(sDate));
                statsDateTV.setVisibility(View.VISIBLE);
                findViewById(R.id.stats_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.loading_layout).setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            findViewById(R.id.stats_layout).setVisibility(View.GONE);
            findViewById(R.id.loading_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        // The menu comes from an XML resource whose refresh item is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.xml.refresh_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = true;
        switch (item.getItemId()) {
            // Starts a new fetch, exactly as the refresh button and network reconnect do.
            case R.id.refresh:
                new StatsFetcher().execute((Void)null);
                break;
            default:
                res = super.onOptionsItemSelected(item);
                break;
        }
        return res;
    }

    /**
     * Network work runs in doInBackground on a worker thread, while onPreExecute and onPostExecute
     * run on the UI thread and touch the views; each refresh creates a new instance.
     */
    class StatsFetcher extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            displayLoadingWheel();
            statFetcherRunning = true;
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            Boolean res = false;

            // Send any unsynced barcodes prior to pull in the new stats
            SyncManager.getInstance(EventStatusActivity.this).submitDirtyBarcodes(new long[] { currEventId });

            isTokenIssue = false;
            // Fetch new stats from server
            ServerResponse sr = SyncManager.getInstance(getApplicationContext()).retrieveEventStats(
                    String.valueOf(currEventId), currEventDateString);

            // The response's result object is cast to Event; null marks a failed fetch, and the
            // response code then tells why.
            currEvent = (Event) sr.getResultObjects();
            if (currEvent != null) {
                res = true;
                ELog.d(TAG + ".StatsFetcher.doInBackground()", "currEvent : " + currEvent.toString());
                // Copying onto the event date matters because updateUI prefers its counts; without
                // it a repeating event would keep showing stale numbers.
                if (isRepeatingEvent && currEventDate != null) {
                    currEventDate.setNumTotal(currEvent.getNumTotal());
                    currEventDate.setNumSold(currEvent.getNumSold());
                    currEventDate.setNumCheckedIn(currEvent.getNumCheckedIn());
                    currEventDate.setStatsDate(currEvent.getStatsDate());
                    ELog.d(TAG + ".StatsFetcher.doInBackground()", "currEventDate : " + currEventDate.toString());
                }
            } else {
                // Only INVALID_AUTHORIZATION sets the flag; every other failure is reported as a
                // connection problem.
                if (sr.getServerResponseCode().equals(ResultStatus.INVALID_AUTHORIZATION)){
                    isTokenIssue = true;
                }
            }

            return res;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Cleared before updateUI so a genuine zero total is drawn as data instead of the
            // loading layout.
            statFetcherRunning = false;
            ELog.d(TAG + ".StatsFetcher.onPostExecute()", "res : " + result);
            if (result) {
                // Update the views
                updateUI();
                // Repeating events save into the event-date rows, others into the event row, so
                // later launches start from these numbers.
                if (isRepeatingEvent) {
                    if (currEventDate != null) {
                        EventDateDBAccessor.saveStatsForEventDate(EventStatusActivity.this, currEventDate);
                    }
                }
                else {
                    EventDBAccessor.saveStatsForEvent(EventStatusActivity.this, currEvent);
                }
                displayReadyIcon();
            }
            else {
                // Token failure leads to the logout dialog; any other failure keeps the loading
                // layout but hides its progress bar, swaps in the whoops text, shows the error
                // icon and a no-connection toast.
                if(isTokenIssue){
                    displayWrongTokenDialog();
                }else {
                    (findViewById(R.id.loading_layout)).setVisibility(View.VISIBLE);
                    (findViewById(R.id.progressbar)).setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.loading_layout_text)).setText(R.string.whoops_dialog_text);
                    displayErrorIcon();
                    Toast.makeText(EventStatusActivity.this, getText(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }





    /**
     * Click handler referenced from the layout; starts a fetch and logs an analytics event.
     */
    public void onClickRefresh(View view) {
        new StatsFetcher().execute((Void)null);
        FlurryAgent.onEvent("refresh_stats_event");
    }

    /**
     * Hides the action-bar icon, disables the right-hand background and shows the loading view;
     * stopDisplayLoadingOnUI reverses exactly these three changes.
     */
    private void displayLoadingOnUI() {
        ELog.d(TAG, "displayLoadingOnUI");
        actionBarLoadingIcon.setVisibility(View.GONE);
        rightViewBackground.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
    }
    private void stopDisplayLoadingOnUI() {
        ELog.d(TAG, "stopDisplayLoadingOnUI");
        actionBarLoadingIcon.setVisibility(View.VISIBLE);
        rightViewBackground.setEnabled(true);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Shows only the sync error icon; stopDisplayLoadingErrorOnUI hides it again.
     */
    private void displayLoadingErrorOnUI() {
        ELog.d(TAG, "displayLoadingErrorOnUI");
        errorSyncIcon.setVisibility(View.VISIBLE);
    }
    private void stopDisplayLoadingErrorOnUI() {
        ELog.d(TAG, "stopDisplayLoadingErrorOnUI");
        errorSyncIcon.setVisibility(View.GONE);
    }
    /**
     * Idle state: spinner hidden, action-bar icon and right background restored, error icon
     * hidden.
     */
    private void displayReadyIcon() {
        ELog.d(TAG, "displayReadyIcon");
        loadingView.setVisibility(View.GONE); 
        actionBarLoadingIcon.setVisibility(View.VISIBLE);
        errorSyncIcon.setVisibility(View.GONE);
        rightViewBackground.setEnabled(true);
    }

    /**
     * Busy state while a fetch or smart sync runs: spinner visible, action-bar and error icons
     * hidden, right background disabled.
     */
    private void displayLoadingWheel() {
        ELog.d(TAG, "displayLoadingWheel");
        loadingView.setVisibility(View.VISIBLE);
        actionBarLoadingIcon.setVisibility(View.GONE);
        errorSyncIcon.setVisibility(View.GONE);
        rightViewBackground.setEnabled(false);
    }

    /**
     * Like the ready state but with the error icon visible, so the user can retry.
     */
    private void displayErrorIcon() {
        ELog.d(TAG, "displayLoadingWheel");
        loadingView.setVisibility(View.GONE);
        actionBarLoadingIcon.setVisibility(View.VISIBLE);
        errorSyncIcon.setVisibility(View.VISIBLE);
        rightViewBackground.setEnabled(true);
    }



    /**
     * The dialog cannot be cancelled, so its OK button, which calls logOut, is the only way to
     * dismiss it.
     */
    public void displayWrongTokenDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.wrongtoken_dialog_text);
        alertDialogBuilder.setTitle(getApplicationContext().getString(R.string.wrongtoken_dialog_title));
        alertDialogBuilder.setNegativeButton(getText(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logOut();
            }
        });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Clears the event, barcode, ticket and event-date tables, marks the stored credentials
     * unauthenticated with an empty token, then opens LoginActivity and finishes this screen.
     */
    private void logOut() {
        Database.getInstance(this).delete("event_table", null, null);
        Database.getInstance(this).delete("extendedbarcode_table", null, null);
        Database.getInstance(this).delete("tickettable_table", null, null);
        Database.getInstance(this).delete("eventdate_table", null, null);
        SharedPreferences settings = getSharedPreferences("credentials", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("is_authenticated", false);
        editor.putString("auth_token", "");
        // commit writes synchronously, so the cleared credentials are stored before LoginActivity
        // starts.
        editor.commit();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Sync start, progress and cancellation need no handling here; icon changes arrive through
     * onSmartSyncIconChanged.
     */
    @Override
    public void onSyncStart(String taskTag) {

    }

    @Override
    public void onSyncInProgress(String taskTag, long curProgress, long maxProgress) {

    }

    /**
     * Success and failure are only logged; the icon state comes from onSmartSyncIconChanged.
     */
    @Override
    public void onSyncSucess(String taskTag) {
        ELog.d(TAG+".onSyncSucess()", "taskTag :"+taskTag);
    }

    @Override
    public void onSyncFailure(String taskTag, ResultStatus reason) {
        ELog.d(TAG+".onSyncFailure()", "taskTag : "+taskTag + " - reason : "+reason);
    }

    @Override
    public void onSyncCancelled() {

    }

    @Override
    public void onNetworkConnected() {
        ELog.d(TAG + ".onNetworkConnected()", "Connected");
        // Regaining connectivity triggers a fresh fetch, which also pushes any check-ins queued
        // while offline.
        new StatsFetcher().execute((Void)null);
    }

    @Override
    public void onNetworkDisconnected() {
        // ToastDisplayer decides whether the connection-lost toast is shown.
        if (ToastDisplayer.shouldDisplayToast(this)) {
            Toast.makeText(this, getText(R.string.connection_lost), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSmartSyncIconChanged(SmartSyncStatusController.SpinningWheelStatus status) {
        // STOPPED maps to the ready icon, STARTED to the loading wheel and FAILURE to the error
        // icon; other values change nothing.
        switch (status) {
            case STOPPED:
                displayReadyIcon();
                break;
            case STARTED:
                displayLoadingWheel();
                break;
            case FAILURE:
                displayErrorIcon();
                break;
        }

    }
}

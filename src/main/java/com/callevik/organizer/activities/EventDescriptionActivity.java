package com.callevik.organizer.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.ServerResponse;
import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.organizer.R;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Event description activity displaying event details from the local database.
 */
public class EventDescriptionActivity extends Activity implements SyncManagerEventListener {

	private static final String TAG = "EventDescriptionActivity";

	/**
	 * Launching activity with a recurring eventdate
	 */
	private boolean isRepeatingEvent = false;

	/**
	 * Date format used to display the startdate and enddate
	 */
	private static final String DATE_PATTERN_OUT1 = "EEE, MMM d, yyyy ";
	private static final String DATE_PATTERN_OUT2 = "h:mm a ";
	/**
	 * Used when a span covers several days: both ends show the full date and time.
	 */
	private static final String DATE_PATTERN_OUT3 = "EEE, MMM d, yyyy 'at' h:mm a ";

	/**
	 * Date format used to parse the json startdate and enddate
	 */
	private static final String DATE_PATTERN_IN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Helper objects: SimpleDateFormat is not thread safe.
	 */
	private static final SimpleDateFormat sdfIn = new SimpleDateFormat(DATE_PATTERN_IN);
	/**
	 * These are shared static instances and are only used on the UI thread here.
	 */
	private static final SimpleDateFormat sdfOut1 = new SimpleDateFormat(DATE_PATTERN_OUT1);
	private static final SimpleDateFormat sdfOut2 = new SimpleDateFormat(DATE_PATTERN_OUT2);
	private static final SimpleDateFormat sdfOut3 = new SimpleDateFormat(DATE_PATTERN_OUT3);

	/**
	 * Object handling all the syncs
	 */
	private static SyncManager syncManager;

	/**
	 * Object representing the current event date, only set if repeating event
	 */
	private EventDate currentEventDate;

	/**
	 * Object representing the current event
	 */
	private Event currentEvent;

	/**
	 * This event's remote id
	 */
	private long eventID;

	/**
	 * This eventdate's remote id (value set to null if not repeating)
	 */
	private String eventDateID = null;

	TextView checkInButton;
	View modalBlocker;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.eventdescription_layout);

		// A fresh Handler is created on the UI thread so SyncManager callbacks arrive on the main
		// thread and can touch views. onStart repeats this call so the listener points at this
		// activity again after it was stopped.
		syncManager = SyncManager.getInstance(this, this, new Handler());
		modalBlocker = (View) findViewById(R.id.modal_blocking);
		Intent activityIntent = getIntent();

		/**
		 * if eventdate exists, we are dealing with a repeating event
		 */
		if (activityIntent != null && activityIntent.hasExtra("eventdate_index")) {

			this.isRepeatingEvent = true;

			// eventDateID is a String key, unlike eventID, which is a long. The same key is passed
			// on to AttendeeListActivity and EventStatusActivity.
			eventDateID = activityIntent.getExtras().getString("eventdate_index");
			currentEventDate = EventDateDBAccessor.getEventDate(this, eventDateID);
			
			ELog.d("EventDescriptionActivity.onCreate()",
					"currentEventDate.getStartDate() : " + currentEventDate.getStartDate());

			/**
			 * Formating dates start date and end date
			 */
			try {

				// Dates arrive as "yyyy-MM-dd HH:mm:ss" text, for example "2013-04-02 19:30:00",
				// and are parsed in the device's default time zone. A parse failure here leaves
				// the date views untouched, because the catch is empty.
				Date startDate = EventDescriptionActivity.sdfIn.parse(currentEventDate.getStartDate());
				Date endDate = EventDescriptionActivity.sdfIn.parse(currentEventDate.getEndDate());
				formateDateSpan(startDate, endDate, ((TextView) findViewById(R.id.startdate_textview)), (TextView) findViewById(R.id.enddate_textview));
			}
			catch (Exception e) {}
		}

		/**
		 * Finding the event in the DB
		 */
		if (activityIntent != null && activityIntent.hasExtra("event_index")) {

			eventID = activityIntent.getExtras().getLong("event_index");

			// The query is built from a long, so it only ever contains digits. Only the first
			// matching row is used.
			ArrayList<Event> mEventList = EventDBAccessor.getEventList(this, "event_id=" + eventID, null);

			ELog.d("EventDescriptionActivity.onCreate()", "mEventList : " + mEventList.toString());

			// An empty result leaves the title and dates at their layout defaults, and
			// currentEvent stays null.
			if (mEventList != null && mEventList.size() > 0) {

				currentEvent = mEventList.get(0);
				((TextView) findViewById(R.id.eventtitle_textview)).setText(currentEvent.getName().trim());

				// A repeating event already filled the date views from its event date above, so
				// the event's own span would overwrite it here.
				if (!isRepeatingEvent) {

					try {
						/**
						 * Formating dates start date and end date only needed if not repeating
						 * In case of recurring and event the event date info is displayed instead
						 */
						if (currentEvent.getStartDate() != null && currentEvent.getEndDate() != null) {
							// Both dates must be present before parsing. Only ParseException is
							// caught.
							Date startDate = EventDescriptionActivity.sdfIn.parse(currentEvent.getStartDate());
							Date endDate = EventDescriptionActivity.sdfIn.parse(currentEvent.getEndDate());
							formateDateSpan(startDate, endDate, ((TextView) findViewById(R.id.startdate_textview)), (TextView) findViewById(R.id.enddate_textview));
						}
					}
					catch (ParseException e) {
						// On a parse failure the raw start string is shown so the view is not left
						// blank. The end date view keeps its layout text.
						e.printStackTrace();
						((TextView) findViewById(R.id.startdate_textview)).setText(currentEvent.getStartDate());
					}
				}
			}
		}
		else {
			ELog.e("EventDescriptionActivity.onCreate()", "Error no event found ( eventIndex : " + eventID + ")");
		}

		checkInButton = (TextView) findViewById(R.id.checkin_textview);
		/**
		 * Sending request to get the number sold, this information is used to disabled button if nobody to scan
		 */
		new StatsFetcher().execute((Void) null);
	}

	/**
	 * Launching the tracker session
	 */
	@Override
	protected void onStart() {

		super.onStart();
		FlurryAgent.onStartSession(this, "FLURRY_API_KEY_PLACEHOLDER");
		syncManager = SyncManager.getInstance(this, this, new Handler());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onResume() {

		super.onResume();
		GlobalVariableDepot gvd = (GlobalVariableDepot) getApplicationContext();
		gvd.setAppInForegroundStatus(true, getClass().getSimpleName());

		// Connectivity monitoring is registered only while the activity is in the foreground, and
		// onPause undoes it. The two calls must stay paired.
		syncManager.registerConnectivityMonitor(this, false);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPause() {

		super.onPause();
		GlobalVariableDepot gvd = (GlobalVariableDepot) getApplicationContext();
		// onPause, onStop and onDestroy each clear the foreground flag, so it is false whichever
		// of them runs last.
		gvd.setAppInForegroundStatus(false, getClass().getSimpleName());

		syncManager.unregisterConnectivityMonitor(this);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onStop() {

		super.onStop();
		GlobalVariableDepot gvd = (GlobalVariableDepot) getApplicationContext();
		gvd.setAppInForegroundStatus(false, getClass().getSimpleName());
		FlurryAgent.onEndSession(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		GlobalVariableDepot gvd = (GlobalVariableDepot) getApplicationContext();
		gvd.setAppInForegroundStatus(false, getClass().getSimpleName());
	}

	/**
	 * Starting AttendeeListActivity (containing all the attendees for an event)
	 * @param v The clicked view
	 */
	public void onClickStartScanningActivity(View v) {

		Intent startScanningActivity = new Intent(this, AttendeeListActivity.class);
		startScanningActivity.putExtra("event_index", eventID);

		if (isRepeatingEvent) {
			startScanningActivity.putExtra("eventdate_index", eventDateID);
		}

		startActivity(startScanningActivity);

	}

	/**
	 * Starting EventStatusActivity
	 * @param v The clicked view
	 */
	public void onClickStartStatActivity(View v) {

		Intent startEventStatusActivity = new Intent(this, EventStatusActivity.class);
		startEventStatusActivity.putExtra("event_index", eventID);

		if (isRepeatingEvent) {
			startEventStatusActivity.putExtra("eventdate", currentEventDate.getStartDate());
			startEventStatusActivity.putExtra("eventdate_index", eventDateID);
		}

		startActivity(startEventStatusActivity);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.xml.refresh_menu, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnValue;

		switch (item.getItemId()) {

			case R.id.refresh:

				// The "EVENTDESC0" tag identifies this request in the sync callbacks. The result
				// is handled in onSyncSucess or onSyncFailure.
				syncManager.retrieveEvents("EVENTDESC0");
				return true;

			default:

				returnValue = super.onOptionsItemSelected(item);
				break;
		}

		return returnValue;
	}

	private void updateUI() {

		/**
		 * Finding the event in the DB
		 */
		if (eventID != 0) {

			ArrayList<Event> mEventList = EventDBAccessor.getEventList(this, "event_id=" + eventID, null);

			ELog.d("EventDescriptionActivity.onCreate()", "mEventList : " + mEventList.toString());

			if (mEventList != null && mEventList.size() > 0) {

				currentEvent = mEventList.get(0);
				((TextView) findViewById(R.id.eventtitle_textview)).setText(currentEvent.getName().trim());

				if (isRepeatingEvent) {

					try {

						Date startDate = EventDescriptionActivity.sdfIn.parse(currentEventDate.getStartDate());
						Date endDate = EventDescriptionActivity.sdfIn.parse(currentEventDate.getEndDate());
						formateDateSpan(startDate, endDate, ((TextView) findViewById(R.id.startdate_textview)), (TextView) findViewById(R.id.enddate_textview));
					}
					catch (ParseException e) {
						e.printStackTrace();
						((TextView) findViewById(R.id.startdate_textview)).setText(currentEventDate.getStartDate());
					}
				}
				else {
					try {
						if (currentEvent.getStartDate() != null && currentEvent.getEndDate() != null) {
							Date startDate = EventDescriptionActivity.sdfIn.parse(currentEvent.getStartDate());
							Date endDate = EventDescriptionActivity.sdfIn.parse(currentEvent.getEndDate());
							formateDateSpan(startDate, endDate, ((TextView) findViewById(R.id.startdate_textview)), (TextView) findViewById(R.id.enddate_textview));
						}
					}
					catch (ParseException e) {
						e.printStackTrace();
						((TextView) findViewById(R.id.startdate_textview)).setText(currentEvent.getStartDate());
					}
				}
			}
		}
	}

	private void enableCheckin() {

		this.checkInButton.setEnabled(true);
		this.checkInButton.setVisibility(View.VISIBLE);
	}

	private void disableCheckin() {

		this.checkInButton.setEnabled(false);
		// This overwrites the button label with a fixed string and dims the text to a translucent
		// black. enableCheckin does not restore either of them.
		this.checkInButton.setText("No attendees");
		this.checkInButton.setTextColor(0x55000000);
	}

	public void onSyncStart(String taskTag) {

		ELog.d("EventDescriptionActivity.onSyncStart()", "taskTag : " + taskTag);

		modalBlocker.setVisibility(View.VISIBLE);
	}

	public void onSyncInProgress(String taskTag, long completed, long total) {

		/**
		 * we do not need this but we must implement this because of the interface
		 */
	}

	public void onSyncSucess(String taskTag) {

		ELog.d("EventDescriptionActivity.onSyncSucess()", "taskTag : " + taskTag);
		modalBlocker.setVisibility(View.GONE);
		// The view is refreshed from the database after any sync outcome except an invalid token,
		// since a sync may have rewritten the rows.
		updateUI();
	}

	public void onSyncFailure(String taskTag, ResultStatus reason) {

		ELog.d("EventDescriptionActivity.onSyncFailure()", "reason : " + reason);

		// An invalid token is handled only by the logout dialog. The modal blocker stays visible,
		// so the screen cannot be used until the user logs out.
		if (reason.equals(ResultStatus.INVALID_AUTHORIZATION)) {
			/**
			 * wrong token
			 */
			displayWrongTokenDialog();
		}
		else {
			ELog.d("EventDescriptionActivity", "onSyncFailure");
			modalBlocker.setVisibility(View.GONE);
			updateUI();

			if (reason.equals(ResultStatus.NETWORK_HOST_CONNECT_ISSUE)) {

				Toast.makeText(this, getText(R.string.no_connection), Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void onSmartSyncIconChanged(SmartSyncStatusController.SpinningWheelStatus status) {

		switch (status) {

			case STARTED:

				displayLoadingWheel();
				break;

			case STOPPED:

				displayReadyIcon();
				break;

			case FAILURE:

				displayErrorIcon();
				break;

			default:
				break;
		}
	}

	public void onNetworkConnected() {

		/**
		 * Network is connected
		 */
	}

	public void onNetworkDisconnected() {

		/**
		 * here we display a Toast informing the user
		 */
		if (ToastDisplayer.shouldDisplayToast(this)) {

			Toast.makeText(this, getText(R.string.connection_lost), Toast.LENGTH_LONG).show();
		}
	}

	public void onSyncCancelled() {

		/**
		 * we do not need this but we must implement this because of the interface
		 */
		ELog.d("EventDescriptionActivity", "onNetworkCancelled");
	}

	private void displayReadyIcon() {

		ELog.d("EventDescriptionActivity", "displayReadyIcon");
	}

	private void displayLoadingWheel() {

		ELog.d("EventDescriptionActivity", "displayLoadingWheel");
	}

	private void displayErrorIcon() {

		ELog.d("EventDescriptionActivity", "displayLoadingWheel");
	}

	class StatsFetcher extends AsyncTask<Void, Integer, Boolean> {

		Event statsEvent;

		@Override
		protected void onPreExecute() {

			modalBlocker.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}

		protected Boolean doInBackground(Void... voids) {

			if (isRepeatingEvent) {

				// This runs off the UI thread. It reads isRepeatingEvent, eventID and
				// currentEventDate, which onCreate set before execute(). Repeating events are
				// queried by the occurrence's start date, so the sold count is per date.
				ServerResponse sr = syncManager.retrieveEventStats(String.valueOf(eventID), currentEventDate.getStartDate());
				statsEvent = (Event) sr.getResultObjects();
			}
			else {

				ServerResponse sr = syncManager.retrieveEventStats(String.valueOf(eventID), null);
				statsEvent = (Event) sr.getResultObjects();
			}

			// A null result object means no stats are available. onPostExecute then leaves the
			// button as it is.
			return (statsEvent == null) ? false : true;
		}

		protected void onPostExecute(Boolean result) {

			modalBlocker.setVisibility(View.GONE);

			if (result) {

				ELog.d("EventDescriptionActivity.StatsFetcher.onPostExecute()", "statsEvent num sold : " + statsEvent.getNumSold());

				// Zero tickets sold means no one can be scanned, so check-in is disabled.
				if (statsEvent.getNumSold() == 0) {
					disableCheckin();
				}
				else {
					enableCheckin();
				}
			}
		}
	}

	/**
	 * Formats the date if confronted to a time span (multiple days or over night)
	 * @param startDate the start date given by the server
	 * @param endDate the end date given by the server
	 * @param startDateTV corresponding view in the UI
	 * @param endDateTV corresponding view in the UI
	 */
	private void formateDateSpan(final Date startDate, final Date endDate, final TextView startDateTV, final TextView endDateTV) throws ParseException {

		try {

			Calendar startDateCalendar = Calendar.getInstance();
			startDateCalendar.setTime(startDate);

			Calendar endDateCalendar = Calendar.getInstance();
			endDateCalendar.setTime(endDate);

			// A span counts as multi-day only if start and end fall on different calendar days and
			// it is not a short overnight. 45000000 ms is 12.5 hours, so 22:00 to 02:00 the next
			// day (4 hours, ending before 05:00) is shown as a single-day "from/to" line, while
			// 22:00 to 06:00 is shown as two full dates.
			if ((endDateCalendar.get(Calendar.YEAR) != startDateCalendar.get(Calendar.YEAR) || (endDateCalendar.get(Calendar.DAY_OF_YEAR) != startDateCalendar.get(Calendar.DAY_OF_YEAR)))
					&& !(endDate.getTime() - startDate.getTime() < 45000000L && endDateCalendar.get(Calendar.HOUR_OF_DAY) <= 4)) {

				/**
				 * If the two dates don't match up, then event spans several days so display
				 * "Starting date" to "ending date"
				 */
				startDateTV.setText(EventDescriptionActivity.sdfOut3.format(startDate) + getText(R.string.date_to));
				endDateTV.setText(EventDescriptionActivity.sdfOut3.format(endDate));
			}
			else {
				/**
				 * Else, the dates span is over the content of 1 day, in which case, we display :
				 * "date" from "startdate" to "enddate".
				 * Warning : special case for overlapping midnight. When event is "overnight",
				 * we lose the from/to times
				 */
				startDateTV.setText(EventDescriptionActivity.sdfOut1.format(startDate));
				endDateTV.setText(getText(R.string.date_from) + " " + EventDescriptionActivity.sdfOut2.format(startDate) + getText(R.string.date_to) + " "
						+ EventDescriptionActivity.sdfOut2.format(endDate));
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void displayWrongTokenDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.wrongtoken_dialog_text);
		builder.setTitle(getApplicationContext().getString(R.string.wrongtoken_dialog_title));
		
		/**
		 *  Add the buttons
		 */
		builder.setNegativeButton(getText(R.string.ok), new DialogInterface.OnClickListener() {

					public void onClick(final DialogInterface dialog, final int id) {

						logOut();
					}
				});

		// The dialog cannot be dismissed, so the only way out is the logout path.
		builder.setCancelable(false);

		/**
		 *  Create the AlertDialog
		 */
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void logOut() {

		// emptying the databases
		Database.getInstance(this).delete("event_table", null, null);
		Database.getInstance(this).delete("extendedbarcode_table", null, null);
		Database.getInstance(this).delete("tickettable_table", null, null);
		Database.getInstance(this).delete("eventdate_table", null, null);

		// erasing the token
		SharedPreferences settings = getSharedPreferences("credentials", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean("is_authenticated", false);
		editor.putString("auth_token", "");
		// commit() writes synchronously, so LoginActivity already sees the user as unauthenticated
		// when it starts.
		editor.commit();

		// moving back to login activity
		Intent intent = new Intent(this, LoginActivity.class);
		// CLEAR_TOP removes activities above an existing LoginActivity in the task. finish() also
		// closes this one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(intent);
		finish();
	}
}

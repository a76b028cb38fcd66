/*
 * Shows the locally stored event list, keeps it in step with a sync manager, and routes a tap on
 * an event to either a per-date list or a single event screen. onCreate fills the adapter from the
 * event table and asks the sync manager to fetch events. The manager reports back through the
 * listener callbacks: success and most failures reload the list from the database through
 * updateUI, and the spinning-wheel status shows or hides a blocking overlay. The options menu
 * either pushes unsynced barcodes and refreshes, or logs out after a confirmation that warns when
 * unsynced barcodes remain.
 */
package com.callevik.organizer.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.crittercism.app.Crittercism;
import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.objects.Event;
import com.callevik.organizer.R;
import com.callevik.organizer.database.BarcodeDBAccessor;
import com.callevik.organizer.database.Database;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.syncmanager.ConnectivityMonitor;
import com.callevik.organizer.syncmanager.GlobalVariableDepot;
import com.callevik.organizer.syncmanager.SmartSyncStatusController;
import com.callevik.organizer.syncmanager.SyncManager;
import com.callevik.organizer.syncmanager.SyncManagerEventListener;
import com.callevik.organizer.utils.EventsAdapter;
import com.callevik.organizer.utils.ToastDisplayer;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the list's tap listener and the sync manager's listener, so the same instance is
 * passed to SyncManager.getInstance and to retrieveEvents.
 */
public class EventListActivity extends Activity implements
		AdapterView.OnItemClickListener, SyncManagerEventListener {

	private static final String TAG = "EventListActivity";

	EventsAdapter mEventAdapter;

	ListView mListView;

	/**
	 * Loaded by the same query as the adapter's data but through a separate read; it supplies the
	 * event ids that pushAllDirtyBarcodes submits.
	 */
	ArrayList<Event> mCurrentEventList;

	LinearLayout noEventLayout;

	Timer timer;

	/**
	 * Created only by displayLoadingDialog, which is why dismissLoadingDialog checks it for null.
	 */
	ProgressDialog progressDialog;

	/**
	 * Overlay that covers the list while a sync runs; onSmartSyncIconChanged toggles it.
	 */
	View modalBlocking;

	private SyncManager syncManager;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Resets the event id in crash-report metadata before any event has been chosen;
		// onItemClick sets it again for the tapped event.
		setCrittercismMeta("");
		ELog.i("EasyEntry", "Event List onCreated...");
		setContentView(R.layout.eventlist_layout);

		// Register with the SyncManager to receive updates on the retrieval of
		// events
		syncManager = SyncManager.getInstance(this, this, new Handler());

		// Setup Views for displaying
		noEventLayout = (LinearLayout) findViewById(R.id.no_event);

		// Load the stored events.
		mCurrentEventList = EventDBAccessor.getEventList(this, null,
				"event_compositekey");
		// A second query, so the adapter holds its own list object rather than sharing
		// mCurrentEventList.
		mEventAdapter = new EventsAdapter(EventDBAccessor.getEventList(this,
				null, "event_compositekey"), this);
		mListView = (ListView) findViewById(R.id.event_listview);

		// Set the adapters
		mListView.setAdapter(mEventAdapter);
		mListView.setOnItemClickListener(this);
		modalBlocking = findViewById(R.id.modal_blocking);
		// The tag differs from the menu refresh tag "EVENTLIST0", and onSyncFailure checks for
		// that tag, so this startup fetch never shows the no-connection toast.
		syncManager.retrieveEvents("EVENT1", this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		GlobalVariableDepot gvd = ((GlobalVariableDepot) getApplicationContext());
		// Marks the screen as visible in the application object, keyed by this class's simple
		// name; onPause, onStop and onDestroy each set it back to false.
		gvd.setAppInForegroundStatus(true, this.getClass().getSimpleName());

		// Paired with the unregister in onPause, so connectivity callbacks such as
		// onNetworkDisconnected arrive only while this screen is in front.
		syncManager.registerConnectivityMonitor(this, false);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Requests the sync manager again with this activity and a fresh Handler on every start,
		// not only in onCreate.
		syncManager = SyncManager.getInstance(this, this, new Handler());
		// Connect to FLurry
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onPause() {
		super.onPause();
		GlobalVariableDepot gvd = ((GlobalVariableDepot) getApplicationContext());
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());

		syncManager.unregisterConnectivityMonitor(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Mark the app as no longer in the foreground
		GlobalVariableDepot gvd = ((GlobalVariableDepot) getApplicationContext());
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());

		// Disconnect From Flurry
		FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalVariableDepot gvd = ((GlobalVariableDepot) getApplicationContext());
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {

		Event currEvent = (Event) mEventAdapter.getItem(position);
		ELog.d("EventListActivity.onItemClick()", "currEvent : " + currEvent.toString());
		ELog.d("EventListActivity.onItemClick()", "currEvent eventdate list size : "
				+ (currEvent.getEventDateList() == null ? 0 : currEvent.getEventDateList().size()));
		
		// Three outcomes: a null date list only logs and opens nothing; offline with zero stored
		// barcodes for the event shows the no-data dialog; anything else navigates. For example,
		// offline with 0 barcodes shows the dialog, while online with 0 barcodes goes ahead.
		if(currEvent.getEventDateList()==null){
			//Can't seem to find the EventDateList this Event.
			ELog.e("EventListActivity.onItemClick()", "EventDateList null");		
		} else if (!ConnectivityMonitor.getLastKnownConnectivityStatus()
				&& BarcodeDBAccessor.getBarcodeCountInDB(EventListActivity.this,
						String.valueOf(currEvent.getEventId())) == 0) {
			displayNoDataDialog();
		} else { // There is no empty data and we have a list of eventDates
			Intent startActivity = null;
			
			// More than one date opens the repeating-event list, and one or zero dates open the
			// description screen. For example, size 3 goes to RepeatingEventListActivity and size
			// 1 goes to EventDescriptionActivity.
			if(currEvent.getEventDateList() != null && currEvent.getEventDateList().size() > 1 ){
				//We have secondary events
				ELog.d("EventListActivity.onItemClick()", "currEvent.getEventDateList().size() " + currEvent.getEventDateList().size());
				startActivity = new Intent(this, RepeatingEventListActivity.class);
			} else {
				//There is only one date for this event.
				ELog.d("EventListActivity.onItemClick()", "currEvent.getEventDateList().size() " + currEvent.getEventDateList().size());
				startActivity = new Intent(this, EventDescriptionActivity.class);
			}

			long eventId = currEvent.getEventId();
			setCrittercismMeta(String.valueOf(eventId));
			// Both target screens receive the event id as a long under "event_index".
			startActivity.putExtra("event_index", eventId);
			startActivity(startActivity);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.xml.event_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;

		switch (item.getItemId()) {
		case R.id.refresh:
			// Submits unsynced barcodes before the refresh request; the boolean it returns is not
			// checked here.
			pushAllDirtyBarcodes();
			syncManager.retrieveEvents("EVENTLIST0");
			result = true;
			break;
		case R.id.exit:
			checkDirtyBarcodeAndLogout();
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	/**
	 * Event ids come from mCurrentEventList, which is loaded in onCreate and reloaded by updateUI.
	 * Returns false when that list is null or empty, without calling the sync manager.
	 */
	private boolean pushAllDirtyBarcodes() {
		// We need to see if the mCurrentEvent list is sitll null or not
		if (mCurrentEventList != null && mCurrentEventList.size() > 0) {
			// For example, three events with ids 4, 7 and 9 give eventIdList {4, 7, 9}, in list
			// order.
			long[] eventIdList = new long[mCurrentEventList.size()];
			for (int i = 0; i < mCurrentEventList.size(); i++) {
				eventIdList[i] = mCurrentEventList.get(i).getEventId();
			}
			return syncManager.submitDirtyBarcodes(eventIdList);
		}
		return false;
	}

	/**
	 * Reloads both the id list and the adapter from the database, then shows the empty-state
	 * layout only when the adapter reports zero rows, and hides it otherwise.
	 */
	public void updateUI() {
		mCurrentEventList = EventDBAccessor.getEventList(this, null,
				"event_compositekey");
		mEventAdapter.setEventArray(EventDBAccessor.getEventList(this, null,
				"event_compositekey"));
		mEventAdapter.notifyDataSetChanged();
		if (mEventAdapter.getCount() == 0) {
			displayNoEvent();
		} else {
			hideNoEvent();
		}
	}

	/**
	 * Picks one of two confirmation dialogs depending on whether any event still has dirty
	 * barcodes. Both positive buttons call logOut, and cancelling either dialog leaves data and
	 * credentials untouched.
	 */
	private void checkDirtyBarcodeAndLogout() {
		ArrayList<String> dirtyEventIDs = BarcodeDBAccessor
				.getDirtyEventIDs(this);
		if (dirtyEventIDs != null && dirtyEventIDs.size() > 0) {
			// There are unsync barcodes so show something different.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.uberimportant_dialog_text));
			builder.setTitle(getString(R.string.uberimportant_dialog_title));
			builder.setIcon(android.R.drawable.stat_sys_warning);

			builder.setPositiveButton(R.string.logout,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							logOut();
						}
					});

			builder.setNegativeButton(R.string.cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});

			AlertDialog dialog = builder.create();
			dialog.show();
		} else {
			// This dialog is an actual logout dialog where someone asks are you
			// sure you want to logout.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.dontgo_dialog_text));
			builder.setTitle(getString(R.string.dontgo_dialog_title));

			builder.setPositiveButton(R.string.yes,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							logOut();
						}
					});

			builder.setNegativeButton(R.string.cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	/**
	 * The dialog is not cancellable and its only button calls logOut, so once it is shown the user
	 * can leave it only by logging out.
	 */
	private void displayWrongTokenDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.wrongtoken_dialog_text);

		builder.setTitle(getApplicationContext().getString(
				R.string.wrongtoken_dialog_title));

		builder.setNegativeButton(getText(R.string.ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						logOut();
					}
				});
		builder.setCancelable(false);
		builder.create().show();
	}

	/**
	 * Each delete passes a null selection, which removes every row of the table. The tables and
	 * credentials are cleared before LoginActivity starts, so the login screen opens with no
	 * stored session.
	 */
	private void logOut() {
		// Delete all the records from the database
		Database.getInstance(this).delete("event_table", null, null);
		Database.getInstance(this).delete("extendedbarcode_table", null, null);
		Database.getInstance(this).delete("tickettable_table", null, null);
		Database.getInstance(this).delete("eventdate_table", null, null);

		// Reset the shared preferences
		SharedPreferences settings = getSharedPreferences("credentials", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Marks the session as unauthenticated and overwrites the stored token in the private
		// "credentials" preferences.
		editor.putBoolean("is_authenticated", false);
		editor.putString("auth_token", "");

		// Commit all the changes into preferences
		editor.commit();

		// Return to LoginActivity
		Intent intent = new Intent(this, LoginActivity.class);
		// Clear all the stacks in this activity
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

		// Closes this screen as well, in case no LoginActivity sits below it for CLEAR_TOP to
		// return to.
		finish();
	}

	// Puts the UI inside a ready mode where the modal block has dissapeared and
	// the user can use the UI.
	// Remove the waiting icon
	private void displayReadyIcon() {
		ELog.d("EventListActivity", "displayReadyIcon");
		modalBlocking.setVisibility(View.GONE);
	}

	// Puts UI inside a waiting mode in which the modal block covers the entire
	// UI.
	// Display the waiting icon (loading wheel)
	private void displayLoadingWheel() {
		ELog.d("EventListActivity", "displayLoadingWheel");
		modalBlocking.setVisibility(View.VISIBLE);
	}

	/**
	 * Failure hides the overlay the same way the ready state does, so the list stays usable after
	 * a failed sync.
	 */
	private void displayErrorIcon() {
		ELog.d("EventListActivity", "displayLoadingWheel");
		modalBlocking.setVisibility(View.GONE);
	}

	@Override
	public void onSyncStart(String taskTag) {
	}

	@Override
	public void onSyncInProgress(String taskTag, long completed, long total) {
	}

	@Override
	public void onSyncSucess(String taskTag) {
		// Any successful task, whatever its tag, reloads the list from the database.
		updateUI();
	}

	@Override
	public void onSyncFailure(String taskTag, ResultStatus reason) {
		ELog.d("EventListActivity.onSyncFailure()", "reason : " + reason);
		// Invalid authorization forces the logout dialog. No results shows the empty layout
		// without reloading. Any other reason still reloads from the database, so locally stored
		// events remain visible.
		if (reason.equals(ResultStatus.INVALID_AUTHORIZATION)) {
			displayWrongTokenDialog();
		} else if (reason.equals(ResultStatus.NO_RESULTS)) {
			displayNoEvent();
		} else {
			updateUI();
			// The toast appears only for a host-connect failure on the menu refresh, not on the
			// startup fetch.
			if (reason.equals(ResultStatus.NETWORK_HOST_CONNECT_ISSUE)
					&& taskTag.equals("EVENTLIST0")) {
				Toast.makeText(this, getText(R.string.no_connection),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onSmartSyncIconChanged(SmartSyncStatusController.SpinningWheelStatus status) {
		ELog.v("EasyEntry", status.toString());
		// Any other status leaves the overlay as it is.
		switch (status) {
		case FAILURE:
			displayErrorIcon();
			break;
		case STARTED:
			displayLoadingWheel();
			break;
		case STOPPED:
			displayReadyIcon();
			break;
		}
	}

	@Override
	public void onNetworkConnected() {
	}

	@Override
	public void onNetworkDisconnected() {
		// ToastDisplayer decides whether to show the message, so not every disconnect produces a
		// toast.
		if (ToastDisplayer.shouldDisplayToast(this)) {
			Toast.makeText(this, getText(R.string.connection_lost),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onSyncCancelled() {
		ELog.d("EventListActivity", "onNetworkCancelled");
	}

	private void displayNoDataDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.whoops_dialog_text);

		builder.setTitle(getApplicationContext().getString(
				R.string.whoops_dialog_title));

		// A null listener means OK only dismisses the dialog.
		builder.setNegativeButton(getText(R.string.ok), null);
		builder.create().show();
	}

	/**
	 * Runs pushAllDirtyBarcodes off the UI thread behind a progress dialog. When it returns true
	 * the app logs out; when it returns false a toast is shown and the screen stays open.
	 */
	class PushTask extends AsyncTask<Void, Integer, Boolean> {

		@Override
		protected void onPreExecute() {
			displayLoadingDialog();
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			return pushAllDirtyBarcodes();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			dismissLoadingDialog();
			// False also covers the case of an empty or null event list, where no submission is
			// attempted.
			if (result) {
				logOut();
			} else {
                Toast.makeText(getApplicationContext(), "Coudn't sync the unsync check ins", Toast.LENGTH_LONG).show();
			}
		}

	}

	private void displayLoadingDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Sending unsynced check ins...");
		progressDialog.show();
	}

	private void dismissLoadingDialog() {
		// Guards against a dismiss call made before any dialog has been created.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	private void displayNoEvent() {
		noEventLayout.setVisibility(View.VISIBLE);
	}

	private void hideNoEvent() {
		noEventLayout.setVisibility(View.GONE);
	}

	/**
	 * Builds a JSON object holding a fixed host and the given event id, then hands it to
	 * Crittercism; a JSONException is only printed and the metadata is not set.
	 */
	private void setCrittercismMeta(String eventId) {

		try {
			JSONObject metadata = new JSONObject();

			metadata.put("host", "https://www.organizer.example");
			metadata.put("event_id", eventId);
			Crittercism.setMetadata(metadata);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}

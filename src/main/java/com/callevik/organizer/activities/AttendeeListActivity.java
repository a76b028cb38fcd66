/*
 * Shows the attendee (barcode) list for one event or one event date from the local database, and
 * lets the user check attendees in or undo a check-in, search by name, filter by ticket type and
 * scan barcodes. onCreate reads the event id and an optional event-date id from the intent; the
 * presence of the date id sets isRepeatingEvent, which then chooses between event-date and event
 * counters and queries throughout. onResume builds a fresh sync listener, obtains the SyncManager
 * and starts periodic barcode retrieval; onPause, onStop and startCaptureActivity stop it again.
 * Check-in and undo write to the database on a background thread, then on the UI thread submit the
 * barcode to the sync manager, adjust and persist the counter, and reload the list through
 * updateData. A rejected token leads, after one dialog, to logOut, which clears local data and
 * credentials and returns to login.
 */
package com.callevik.organizer.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.R;
import com.callevik.organizer.activities.listener.AttendeeListActivitySMEListener;
import com.callevik.organizer.database.BarcodeDBAccessor;
import com.callevik.organizer.database.Database;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.database.EventDateDBAccessor;
import com.callevik.organizer.database.TicketTypeDBAccessor;
import com.callevik.organizer.syncmanager.GlobalVariableDepot;
import com.callevik.organizer.syncmanager.SyncManager;
import com.callevik.organizer.syncmanager.SyncManagerEventListener;
import com.callevik.organizer.utils.ExtendedBarcodeAdapter;
import com.callevik.organizer.utils.ExtendedBarcodeAdapterCursor;
import com.callevik.organizer.utils.MyBarcodeHandler;
import com.callevik.organizer.utils.TicketTypeAdapter;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.ZXingAccessPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

/**
 * Acts as its own list listener: item clicks open the check-in quick action, and scroll events
 * hide the keyboard once the list has moved more than two rows.
 */
public class AttendeeListActivity extends Activity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	public static final boolean IS_CURSOR_ENABLE = true;
	//dialog box
	static final int CHECKIN_DIALOG = 0;
	static final int UNDO_CHECKIN_DIALOG = 1;



	static final String TAG = "AttendeeListActivity";
	//widget
	ListView mListView;
	/**
	 * Cursor for the unfiltered list; updateData replaces it, and both onPause and onStop close
	 * it. filterList uses its own local cursor and does not store it here.
	 */
	Cursor extendedBarcodeCursor;
	ExtendedBarcodeAdapter mExtendedBarcodeAdapter;
	/**
	 * Adapter shown by mListView; filterList replaces it with a new instance on every search,
	 * while updateData swaps the cursor of the existing one once hasAdapter is set.
	 */
	ExtendedBarcodeAdapterCursor mExtendedBarcodeAdapterCursor;
	EditText searchBox;
	TextView checkinCounterTextView;

	//a view that display the loading of data
	View loadingView;
	View actionBarLoadingIcon;
	ImageView errorSyncIcon;

	//Object for background
	View rightViewBackground;

	//boolean for extra display
	private boolean displayBlocker;

	/**
	 * -1 means no reference row; onScroll stores the first visible row here and compares later
	 * positions against it.
	 */
	int currentVisibleItem;

	/**
	 * Last search text; when non-empty, updateData routes through filterList instead of the
	 * unfiltered query. It is set back to null when the search box is closed.
	 */
	private String filterString;
	/**
	 * Set to true only when the intent carries "eventdate_index"; it then selects currentEventDate
	 * over currentEvent for counters, refresh and scanning.
	 */
	public boolean isRepeatingEvent = false;

	/**
	 * Taken from the "event_index" extra; stays 0 when the extra is missing.
	 */
	public long eventId;
	public Event currentEvent;
	public EventDate currentEventDate;

	ArrayList<ExtendedBarcode> currentBarcodeList;
	ExtendedBarcode currSelectedBarcode;

	/**
	 * Null unless the intent carries a date; it is passed unchanged to every barcode query.
	 */
	private String eventDateId = null;


	/**
	 * True once the list has a cursor adapter with rows; until then updateData builds a new
	 * adapter instead of swapping cursors.
	 */
	private boolean hasAdapter = false;

	//view
	View searchLayout;

	//sync listener and barcode handler
	public SyncManagerEventListener mSMEL;	
		
	/**
	 * Handler handed to the scanner through ZXingAccessPoint before CaptureActivity starts.
	 */
	MyBarcodeHandler mBCH;
	BroadcastReceiver mBroadcastReceiver;

	/**
	 * Obtained in onResume and set to null by startCaptureActivity, so it is null from scan start
	 * until the next onResume.
	 */
	public SyncManager syncManager;


	// the wrong token dialog is shown only once
	boolean dialogTokenDisplayed = false;

	/**
	 * First argument of retrieveBarcodes for refreshes the user triggers from the menu or the
	 * refresh button.
	 */
	public static final String CLICK_REFRESH_BARCODE = "clickRefreshBarcode";
	/**
	 * Binds views, loads the event and optional event date from the intent, shows the counter,
	 * opens the first cursor and wires the list and search listeners; syncing only starts in
	 * onResume.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.attendeelist_layout);

		mListView = (ListView) findViewById(R.id.attendee_list_view);
		loadingView = (View) findViewById(R.id.attendee_loading_progress); 
		rightViewBackground =  (View) findViewById(R.id.background_item_right); 
		errorSyncIcon = (ImageView) findViewById(R.id.sync_error_iv);
		actionBarLoadingIcon = (View) findViewById(R.id.attendee_actionbar_loading_icon);
		checkinCounterTextView =  (TextView) findViewById(R.id.checkincounter_tv);
		searchBox = (EditText) findViewById(R.id.searchbox);
		searchLayout = (View) findViewById(R.id.searchlayout);

		Intent intent = getIntent();
		// Only the first row returned for this event_id becomes currentEvent; if no row matches,
		// currentEvent stays null.
		if(intent!=null && intent.hasExtra("event_index")){
			eventId = intent.getLongExtra("event_index", 0);
			ELog.d("AttendeeListActivity.onCreate()", "eventIndex : "+eventId);
			ArrayList<Event> currEventList = EventDBAccessor.getEventList(this, "event_id="+eventId, null);
			ELog.d("AttendeeListActivity.onCreate()", "currentEventlist : "+currEventList.size());
			if(currEventList!=null && currEventList.size()>0){
				currentEvent = (Event) currEventList.get(0);
			}

			ELog.d("AttendeeListActivity.onCreate()", "AttendeeList for event ID : "+eventId);
		}else{
			ELog.d("AttendeeListActivity.onCreate()", "no EVENT_INDEX (intent: "+intent.toString()+")");
		}

		// A date extra switches the whole screen to per-date mode.
		if(intent!=null && intent.hasExtra("eventdate_index")){
			isRepeatingEvent = true;
			eventDateId = intent.getStringExtra("eventdate_index");
			currentEventDate = EventDateDBAccessor.getEventDate(this, eventDateId);			
			ELog.d("AttendeeListActivity.onCreate()", "AttendeeList for event date ID : "+eventDateId);			
		}

		// Needs currentEvent or currentEventDate to be loaded, because it reads and persists the
		// counter of whichever one matches the mode.
		updateCounterView();

		// This first query filters only by date or event id, with no ticket-type filter; later
		// updateData calls apply the ticket-type filter.
		if(isRepeatingEvent){
			extendedBarcodeCursor = BarcodeDBAccessor.getExtendedBarcodesCursor(this,
					"eventdate_id='" +eventDateId+"'");
		}else{
			extendedBarcodeCursor = BarcodeDBAccessor.getExtendedBarcodesCursor(this,
					"event_id='" +eventId+"'");
		}

		ELog.d("AttendeeListActivity.onCreate()", "extendedBarcodeCursor :"+extendedBarcodeCursor.getCount());
		mExtendedBarcodeAdapterCursor = new ExtendedBarcodeAdapterCursor(this, extendedBarcodeCursor);

		// The adapter is only attached when rows exist; otherwise hasAdapter stays false. For
		// example, with 0 rows now and 12 after a sync, a later updateData creates the adapter,
		// shows the list and sets hasAdapter.
		if(extendedBarcodeCursor.getCount() > 0){
			hasAdapter = true;
			if (!mExtendedBarcodeAdapterCursor.isEmpty())
				mListView.setAdapter(mExtendedBarcodeAdapterCursor);
		}


		mListView.setOnItemClickListener(this);
		mListView.setOnScrollListener(this);


		searchBox.addTextChangedListener(new TextWatcher() {

			// Every keystroke runs a new query through filterList, including the empty text left
			// after the last character is deleted.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				filterString = s.toString();
				filterList(filterString);
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Dropping the scroll reference means the next scroll after typing starts a new
				// comparison instead of hiding the keyboard at once.
				currentVisibleItem = -1;
			}
			public void afterTextChanged(Editable s) {

			}
		});
		//displayBlocker lets the sync listener show its message only on the first resume
		displayBlocker=true;
	}


	/**
	 * Opens the analytics session that onStop ends.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	/**
	 * The search key toggles the search box, and the event is still passed on to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_SEARCH){
			ELog.d("AttendeeListActivity.onKeyDown()", "KEYCODE_SEARCH");
			toggleSearchBox(null);
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The argument is ignored; the keyboard is always hidden using the search box's window token.
	 */
	public void hideKeyBoard(View target){
		// hide the soft keyboard
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchBox.getWindowToken(),0);
	}

	/**
	 * A non-null target only hides the keyboard. With null, the box toggles: closing it clears the
	 * text, which fires onTextChanged and filterList(""), then sets filterString to null so
	 * updateData reloads the unfiltered list before the layout is hidden.
	 */
	public void toggleSearchBox(View target){
		if(target!=null){
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchBox.getWindowToken(),0);
		}else if(searchLayout.getVisibility() == View.VISIBLE){
			searchBox.setText("");
			filterString = null;
			updateData();
			searchLayout.setVisibility(View.GONE);
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchBox.getWindowToken(),0);
		}else{
			searchLayout.setVisibility(View.VISIBLE);
			searchLayout.requestFocus();

			InputMethodManager imm = (InputMethodManager) getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(searchBox, 0);			
		}
	}

	/**
	 * Each resume builds a new listener with the current displayBlocker value, then clears the
	 * flag, so only the first resume after onCreate passes true.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		GlobalVariableDepot gvd = (GlobalVariableDepot)getApplicationContext();
		gvd.setAppInForegroundStatus(true,this.getClass().getSimpleName());
		
		mSMEL = new AttendeeListActivitySMEListener(this,displayBlocker);
		displayBlocker = false;

		// The Handler is created on the main thread, so work posted to it runs on the UI thread.
		syncManager = SyncManager.getInstance(this, mSMEL, new Handler());
		// currentEvent has to be loaded before updateData, because updateData reads its
		// ticket-type list.
		currentEvent = (Event) EventDBAccessor.getEventById(eventId, this);
		updateData();
		
		syncManager.registerConnectivityMonitor(true);

		// The event and date are loaded again just before the interval retrieval, so it gets the
		// current start date.
		currentEventDate = EventDateDBAccessor.getEventDate(this, eventDateId);
		currentEvent = (Event) EventDBAccessor.getEventById(eventId, this);

		// When no event date is loaded, an empty start date is sent.
		syncManager.startRetrievingBarcodesAtInterval("BARCODE100",
				String.valueOf(eventId), currentEventDate!=null?currentEventDate.getStartDate():"");

		updateCounterView();
	}

	/**
	 * Reverses onResume: it stops periodic and in-flight retrieval, unregisters the connectivity
	 * monitor and closes the list cursor.
	 */
	@Override
	protected void onPause() {
		GlobalVariableDepot gvd = (GlobalVariableDepot)getApplicationContext();
		gvd.setAppInForegroundStatus(false,this.getClass().getSimpleName());
		
		if(syncManager!=null)
		{
			syncManager.stopRetrievingBarcodesAtInterval();
			syncManager.cancelOngoingRetrievingTask();
			syncManager.unregisterConnectivityMonitor(this);
		}
		if(extendedBarcodeCursor!=null){
			extendedBarcodeCursor.close();
		}

		super.onPause();
	}

	/**
	 * Repeats the retrieval stop and cursor close, and ends the analytics session; the
	 * connectivity monitor is only unregistered in onPause.
	 */
	@Override
	protected void onStop() {
		GlobalVariableDepot gvd = (GlobalVariableDepot)getApplicationContext();
		gvd.setAppInForegroundStatus(false,this.getClass().getSimpleName());
		
		if(syncManager!=null)
		{
			syncManager.stopRetrievingBarcodesAtInterval();
			syncManager.cancelOngoingRetrievingTask();
		}
		FlurryAgent.onEndSession(this);
		if(extendedBarcodeCursor!=null)
			extendedBarcodeCursor.close();

		super.onStop();
	}

	/**
	 * Marks this activity class as no longer in the foreground.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalVariableDepot gvd = (GlobalVariableDepot)getApplicationContext();
		gvd.setAppInForegroundStatus(false,this.getClass().getSimpleName());

	}

	/**
	 * Handled items return true; any other id is passed to the superclass, whose result is
	 * returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		AlertDialog.Builder builder;;
		switch (item.getItemId()) {
		case R.id.search:
			toggleSearchBox(null);
			break;
		case R.id.barcode:
			startCaptureActivity();
			break;
		case R.id.settings:
			displaySettingsPopup();
			break;
		// After confirmation, resets the date or event counter to 0 depending on the mode,
		// persists it, and refreshes the counter view, which persists it again.
		case R.id.restcounter:
			builder = new AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.description_reset_counter));
			builder.setTitle(getString(R.string.title_reset_counter));
			builder.setIcon(android.R.drawable.stat_sys_warning);

			//positive button
			builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

					if(isRepeatingEvent){
						currentEventDate.setCheckinCounter(0);
						EventDateDBAccessor.persistCounter(getApplicationContext(), currentEventDate);
					}else{
						currentEvent.setCheckinCounter(0);
						EventDBAccessor.persistCounter(getApplicationContext(), currentEvent);
					}
					updateCounterView();
				}
			});
			builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
			break;
		// Relies on syncManager having been set by onResume. Repeating events also send the date's
		// start date; single events send null.
		case R.id.refresh:
			if(isRepeatingEvent){
				syncManager.retrieveBarcodes(CLICK_REFRESH_BARCODE, String.valueOf(eventId), 
						currentEventDate.getStartDate());
			}else{
				syncManager.retrieveBarcodes(CLICK_REFRESH_BARCODE, String.valueOf(eventId), 
						null);

			}
			break;
		default:
			// If we did not handle it, pass it on
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.xml.attendee_list_menu, menu);  

		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Reloads the list. With search text, it delegates to filterList. Otherwise it queries with an
	 * empty name plus the active ticket-type filter; both branches make the same call, and
	 * eventDateId is null for single events.
	 */
	public void updateData()
	{
		//we reset the visibility
		currentVisibleItem = -1;
		//a filter is set, so filter
		if(filterString!=null && !filterString.equals("")){
			filterList(filterString);


		}else{
			//Perform relevant query to get cursor
			if(isRepeatingEvent){
				extendedBarcodeCursor = BarcodeDBAccessor.getExtendedBarcodeByNameCursor(String.valueOf(eventId), eventDateId, "", 
						this, TicketTypeDBAccessor.getTicketTypeFilterList(currentEvent.getTicketTypeList(), this));
			}else{
				extendedBarcodeCursor = BarcodeDBAccessor.getExtendedBarcodeByNameCursor(String.valueOf(eventId), eventDateId, "", 
						this, TicketTypeDBAccessor.getTicketTypeFilterList(currentEvent.getTicketTypeList(), this));
			}

			// Logs the adapter size from before the cursor is swapped.
			ELog.d("AttendeeListActivity.updateData()","mExtendedBarcodeAdapterCursor size : "+mExtendedBarcodeAdapterCursor.getCount());
			
			// An existing adapter gets the new cursor, is requeried and notified; without one, an
			// adapter is only created when the new cursor has rows.
			if(hasAdapter){
				mExtendedBarcodeAdapterCursor.changeCursor(extendedBarcodeCursor);
				mExtendedBarcodeAdapterCursor.getCursor().requery();
				mExtendedBarcodeAdapterCursor.notifyDataSetChanged();
			}else if(extendedBarcodeCursor.getCount()>0){
				mExtendedBarcodeAdapterCursor = new ExtendedBarcodeAdapterCursor(this, extendedBarcodeCursor);
				mListView.setVisibility(View.VISIBLE);
				mListView.setAdapter(mExtendedBarcodeAdapterCursor);
				hasAdapter = true;
			}

		}

		// This method only ever makes the list visible; filterList is what hides it when a search
		// finds nothing.
		if(!mExtendedBarcodeAdapterCursor.isEmpty()){
			mListView.setVisibility(View.VISIBLE);
		}


	}


	/**
	 * Builds the ticket-type filter dialog from the event's own TicketType objects. Each tap flips
	 * filterSelection on the shared object and calls updateData at once, so the list follows the
	 * selection before Ok is pressed. Ok persists every type; Cancel only dismisses and leaves the
	 * flipped flags on the objects.
	 */
	private void displaySettingsPopup()
	{

		LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.settings_layout, (ViewGroup) findViewById(R.id.main_settings_layout));

		ArrayList<TicketType> ticketTypeList = new ArrayList<TicketType>();

		Iterator<TicketType> ticketTypeIterator;

		ArrayList<TicketType> mTicketTypeList = currentEvent.getTicketTypeList();		
		// Sorts the event's list in place, so the event's ticket-type order changes too.
		Collections.sort(mTicketTypeList);

		int i = 0; 
		String[] entries = new String[mTicketTypeList.size()+1];
		String[] values = new String[mTicketTypeList.size()+1];

		//Setup the Ticket type
		for (ticketTypeIterator = mTicketTypeList.iterator(); ticketTypeIterator.hasNext();) {
			TicketType ticketType = (TicketType) ticketTypeIterator.next();

			entries[i] = ticketType.getType();

			values[i] = String.valueOf(ticketType.getId());

			ticketTypeList.add(ticketType);
			i++;
		}
		entries[i] = this.getResources().getString(R.string.checkin_settings_label_entry_lablel);
		values[i]= "0";

		final TicketTypeAdapter mTTA;
		mTTA = new TicketTypeAdapter(ticketTypeList, this);
		ListView ticketTypeLV = (ListView) layout.findViewById(R.id.tickettype_lv);

		ticketTypeLV.setAdapter(mTTA);

		// Setup the listener
		ticketTypeLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ELog.d("SettingsActivity.onItemClick()", "select : " + parent.getItemIdAtPosition(position));
				TicketType currentTicketType = (TicketType) parent.getItemAtPosition(position);
				// Flipping the flag on the object the adapter holds is enough for the next
				// getTicketTypeFilterList call to see the change.
				if(currentTicketType.isFilterSelection() == true){
					currentTicketType.setFilterSelection(false);
				}else{
					currentTicketType.setFilterSelection(true);
				}
				mTTA.notifyDataSetChanged();
				updateData();
				HashMap<String,String> params = new HashMap<String,String>();
				params.put("filter_from", "filter_from_list_event");
				FlurryAgent.onEvent("change_filter_event", params);
			}

		});

		AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
		mBuilder.setView(layout);

		final AlertDialog alertDialog = mBuilder.create();

		alertDialog.setTitle(R.string.settings_actionbar);

		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ELog.d("AttendeeListActivity.displaySettingsPopup().new OnClickListener() {...}.onClick()", "saving and updating");
				// Saves every listed type, not only the ones that were toggled.
				for (int i = 0; i<mTTA.getCount(); i++){

					TicketTypeDBAccessor.saveOrUpdate(getApplicationContext(), (TicketType) mTTA.getItem(i), true);
				}

				updateData();
			}
		});
		alertDialog.setButton2("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		alertDialog.show();

	}

	/**
	 * An empty timestamp skips the first sentence; the second sentence is always shown.
	 */
	public void displayOfflineDialog(String timeStamp){

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		StringBuffer textBuffer = new StringBuffer();

		if(!timeStamp.equals("")){
			textBuffer.append(String.format((String)getResources().getString(R.string.offline_dialog_text1),timeStamp));
		}
		textBuffer.append(getResources().getString(R.string.offline_dialog_text2));

		builder.setMessage(textBuffer.toString());
		builder.setTitle(getApplicationContext().getString(R.string.offline_dialog_title));

		builder.setNegativeButton(getText(R.string.ok), null);
		builder.create().show();
	}

	public void onClickRefresh(View target){
		if(isRepeatingEvent){
			syncManager.retrieveBarcodes(CLICK_REFRESH_BARCODE, String.valueOf(eventId), 
					currentEventDate.getStartDate());
		}else{
			syncManager.retrieveBarcodes(CLICK_REFRESH_BARCODE, String.valueOf(eventId), 
					null);

		}
	}

	public void onClickScan(View target){
		startCaptureActivity();
	}

	/**
	 * Sync finished: hides the progress view, shows the action-bar icon without the error mark,
	 * and re-enables the right background.
	 */
	public void displayReadyIcon(){
		ELog.d("AttendeeListActivity","displayReadyIcon");
		loadingView.setVisibility(View.GONE);
		actionBarLoadingIcon.setVisibility(View.VISIBLE);
		errorSyncIcon.setVisibility(View.GONE); 

		rightViewBackground.setEnabled(true);
	}

	/**
	 * Sync running: shows the progress view and disables the right background until a ready or
	 * error state follows.
	 */
	public void displayLoadingWheel(){
		ELog.d("AttendeeListActivity","displayLoadingWheel");
		loadingView.setVisibility(View.VISIBLE);
		actionBarLoadingIcon.setVisibility(View.GONE);
		errorSyncIcon.setVisibility(View.GONE);
		rightViewBackground.setEnabled(false);
	}

	/**
	 * Same as the ready state, except the sync error icon is shown.
	 */
	public void displayErrorIcon(){
		ELog.d("AttendeeListActivity","displayLoadingWheel");
		loadingView.setVisibility(View.GONE);
		actionBarLoadingIcon.setVisibility(View.VISIBLE);
		errorSyncIcon.setVisibility(View.VISIBLE);
		
		rightViewBackground.setEnabled(true);
	}

	/**
	 * Repeating events persist the counter on the UI thread and then display it; single events
	 * display it first and persist it on a background AsyncTask that has no completion step.
	 */
	public void updateCounterView(){
		if(isRepeatingEvent){
			EventDateDBAccessor.persistCounter(this, currentEventDate);

			checkinCounterTextView.setText(String.valueOf(currentEventDate.getCheckinCounter()));
		}else{
			checkinCounterTextView.setText(String.valueOf(currentEvent.getCheckinCounter()));
			AsyncTask<Void, Integer, Boolean> updateCounter = new AsyncTask<Void, Integer, Boolean>(){
				@Override
				protected Boolean doInBackground(Void... params) {
					EventDBAccessor.persistCounter(getApplicationContext(), currentEvent);
					return null;
				}
			};
			updateCounter.execute(new Void[]{null});
		}
	}

	/**
	 * Stops syncing and drops the manager reference, so the onResume after the scanner returns
	 * obtains a new one. It then builds the handler from freshly loaded event data (and the date
	 * when repeating), publishes it through ZXingAccessPoint, and passes the event's check-in
	 * count as the "counter" extra.
	 */
	private void startCaptureActivity(){
		if(syncManager!=null){
			syncManager.stopRetrievingBarcodesAtInterval();
			syncManager.cancelOngoingRetrievingTask();

			syncManager.unregisterConnectivityMonitor(this);
			syncManager = null;
		}

		if(isRepeatingEvent){
			mBCH = new MyBarcodeHandler((Event)EventDBAccessor.getEventById(eventId, this), 
					AttendeeListActivity.this, 
					(EventDate) EventDateDBAccessor.getEventDate(this, eventDateId));
		}else{
			mBCH = new MyBarcodeHandler((Event)EventDBAccessor.getEventById(eventId, this), 
					AttendeeListActivity.this,
					null);
		}

		ZXingAccessPoint.setmBCH(mBCH);
		Intent startCapture = new Intent(this, CaptureActivity.class);
		startCapture.putExtra("counter", EventDBAccessor.getEventById(eventId, this).getCheckinCounter());
		startActivityForResult(startCapture, 0);
	}


	/**
	 * Runs a new query with the trimmed text and the active ticket-type filter, and puts a new
	 * adapter on every call. A result with rows is shown; an empty result hides the list.
	 */
	private void filterList(String text){
		//for now, all we do  is running a query for barcodes

		ELog.d("AttendeeListActivity.filterList()", "text : "+text);

		ELog.d("AttendeeListActivity.filterList()", "current ticket filter : "+TicketTypeDBAccessor.getTicketTypeFilterList(currentEvent.getTicketTypeList(), this));

		//Perform relevant query to get cursor
		Cursor cursor = BarcodeDBAccessor.getExtendedBarcodeByNameCursor(String.valueOf(eventId), eventDateId, text.trim(),
				this, TicketTypeDBAccessor.getTicketTypeFilterList(currentEvent.getTicketTypeList(), this));

		mExtendedBarcodeAdapterCursor = new ExtendedBarcodeAdapterCursor(this, cursor);

		if (mExtendedBarcodeAdapterCursor.isEmpty())
		{
			//check whether searching without the ticket type filter would have returned something
			ArrayList<TicketType> filterTicketList = TicketTypeDBAccessor.getTicketTypeFilterList(currentEvent.getTicketTypeList(), this);

			// The unfiltered recount only runs when there is search text and at least one active
			// ticket-type filter; with exactly one filter type it repeats the search with a null
			// filter list and the untrimmed text.
			if(!text.equals("") && filterTicketList.size() != 0){
				if(filterTicketList.size() == 1){
					//get the full list
					Cursor noFilterCursor = BarcodeDBAccessor.getExtendedBarcodeByNameCursor(String.valueOf(eventId), eventDateId, text,
							this, null);
					if(noFilterCursor != null && noFilterCursor.getCount() > 0){
						if(noFilterCursor.getCount()==1){
							String.format(getString(R.string.filtering_hidding), noFilterCursor.getCount(), getText(R.string.result));
						}else{
							String.format(getString(R.string.filtering_hidding), noFilterCursor.getCount(), getText(R.string.results));
						}
					}
				}else{
					StringBuffer filterList = new StringBuffer();
					for (TicketType ticketType : filterTicketList) {
						filterList.append("\"");
						filterList.append(ticketType.getType());
						filterList.append("\" ");
					}
				}
			}
			//when nothing matches, hide the whole list
			mListView.setVisibility(View.GONE);
		}else{
			mListView.setVisibility(View.VISIBLE);
			mListView.setAdapter(mExtendedBarcodeAdapterCursor);
		}
	}

	//opens the check-in quick action for the tapped attendee
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		ELog.d("AttendeeListActivity.onItemClick()","");
		// The item at this position is the adapter's cursor moved to that row; buildNewQuickAction
		// reads the barcode from it.
		QuickAction mQuickAction = buildNewQuickAction(this, (Cursor)parent.getItemAtPosition(position), position);

		mQuickAction.show(v);

	}

	/**
	 * Reads the barcode from the cursor once. Its status picks the single action's title and
	 * selected state, and the click listener checks the same object's status again to choose
	 * check-in or undo. Only action index 0 does anything.
	 */
	private QuickAction buildNewQuickAction(Context context, final Cursor cursorBarcode, final int pos){
		ActionItem checkAction;
		final ExtendedBarcode currBarcode = BarcodeDBAccessor.getBarcodeFromCursor(cursorBarcode, context);
		checkAction = new ActionItem();
		final QuickAction mQuickAction = new QuickAction(context);

		if(!currBarcode.getBarcodeStatus().equals(ExtendedBarcode.USED_BARCODE_STATUS)){
			checkAction.setTitle("Check in");
			checkAction.setSelected(false);
		}else{
			checkAction.setTitle("Undo check in");
			checkAction.setSelected(true);
		}        
		mQuickAction.addActionItem(checkAction);

		QuickAction.OnActionItemClickListener mOAICL= new QuickAction.OnActionItemClickListener() {
			public void onItemClick(int pos) {
				if (pos == 0) { //checkin item

					if(!currBarcode.getBarcodeStatus().equals(ExtendedBarcode.USED_BARCODE_STATUS)){
						checkInBarcode(currBarcode);
					}else{
						undoCheckInBarcode(currBarcode);
					}

				}
			}
		};

		mQuickAction.setOnActionItemClickListener(mOAICL);  

		return mQuickAction;
	}

	/**
	 * Writes the check-in off the UI thread; onPostExecute then runs on the UI thread, submits the
	 * barcode through syncManager, adds one to the counter (41 becomes 42), persists and shows it,
	 * and reloads the list.
	 */
	private void checkInBarcode(final ExtendedBarcode selectedBarcode){
		AsyncTask<Void, Integer, Boolean> checkinBarcodeTask = new AsyncTask<Void, Integer, Boolean>(){
			protected Boolean doInBackground(Void... v) {
				BarcodeDBAccessor.checkInBarcode(AttendeeListActivity.this, selectedBarcode);
				return null;
			}
			@Override
			protected void onPostExecute(Boolean result){

				// Needs syncManager to be non-null when the task completes.
				syncManager.submitBarcode("BARCODE1",
						selectedBarcode);

				if(isRepeatingEvent){
					currentEventDate.incrementCheckinCounter();
				}else{
					currentEvent.incrementCheckinCounter();
				}

				updateCounterView();
				updateData();
			}
		};
		checkinBarcodeTask.execute(new Void[0]);
	}

	/**
	 * Mirrors checkInBarcode: it removes the check-in in the background, then submits the barcode
	 * and subtracts one from the counter (42 becomes 41) before reloading.
	 */
	private void undoCheckInBarcode(final ExtendedBarcode selectedBarcode){
		AsyncTask<Void, Integer, Boolean> undoCheckinBarcodeTask = new AsyncTask<Void, Integer, Boolean>(){
			@Override
			protected Boolean doInBackground(Void... v) {
				BarcodeDBAccessor.uncheckInBarcode(AttendeeListActivity.this, selectedBarcode);
				return null;
			}
			@Override
			protected void onPostExecute(Boolean result){

				syncManager.submitBarcode("BARCODE2",
						selectedBarcode);

				if(isRepeatingEvent){
					currentEventDate.decrementCheckinCounter();
				}else{
					currentEvent.decrementCheckinCounter();
				}

				updateCounterView();
				updateData();
			}
		};
		undoCheckinBarcodeTask.execute(new Void[0]);
	}

	/**
	 * Example: the reference row is 10; scrolling to row 12 (a difference of 2) does nothing,
	 * while row 13 (a difference of 3) resets the reference and hides the keyboard, so the next
	 * callback stores 13 as the new reference.
	 */
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if(currentVisibleItem == -1){
			currentVisibleItem = firstVisibleItem;
		}else if(Math.abs(firstVisibleItem - currentVisibleItem)>2){
			currentVisibleItem= -1;
			hideKeyBoard(searchBox);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

		ELog.d("AttendeeListActivity.onScrollStateChanged()", "==");
	}

	/**
	 * Shown at most once per activity instance. The dialog cannot be cancelled, so pressing OK and
	 * logging out is the only way past it.
	 */
	public void displayWrongTokenDialog(){
		if(!dialogTokenDisplayed){
			dialogTokenDisplayed = true;
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setMessage(R.string.wrongtoken_dialog_text);
			builder.setTitle(getApplicationContext().getString(R.string.wrongtoken_dialog_title));

			builder.setNegativeButton(getText(R.string.ok),  new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					logOut();
				}
			});
			builder.setCancelable(false);
			builder.create().show();
		}
	}

	/**
	 * Deletes the four local tables, marks the credentials as unauthenticated with an empty token,
	 * and commits synchronously before starting login.
	 */
	private void logOut(){
		Database.getInstance(this).delete("event_table", null, null);
		Database.getInstance(this).delete("extendedbarcode_table", null, null);
		Database.getInstance(this).delete("tickettable_table", null, null);
		Database.getInstance(this).delete("eventdate_table", null, null);

		SharedPreferences settings = getSharedPreferences("credentials", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("is_authenticated", false);
		editor.putString("auth_token", "");

		editor.commit();
		Intent intent = new Intent(this, LoginActivity.class);
		// If LoginActivity is already in the task, the activities above it are removed, and
		// finish() then closes this screen as well.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

}

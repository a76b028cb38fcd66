/*
 * Shows the dates of one event, loaded from the database by the id in the event_index extra, in a
 * list backed by EventDatesAdapter. Tapping a date opens EventDescriptionActivity with both the
 * event id and that date's id. Lifecycle callbacks report foreground state to GlobalVariableDepot
 * and open and close analytics sessions.
 */
package com.callevik.organizer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.organizer.R;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.syncmanager.GlobalVariableDepot;
import com.callevik.organizer.utils.EventDatesAdapter;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

public class RepeatingEventListActivity extends Activity implements AdapterView.OnItemClickListener {

	private ArrayList<EventDate> eventDateList;
	private ListView eventDateListView;
	/**
	 * Set only when event_index is present. It is also forwarded with every item click, so the
	 * detail screen looks up the same event.
	 */
	private long eventId;
	private Event currentEvent;
    private EventDatesAdapter mEventDateAdapter;

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repeatingevent_layout);
		Intent currentIntent = getIntent();
		// Without event_index, no event is loaded and no adapter or click listener is attached, so
		// the list stays empty and taps do nothing.
		if (currentIntent.hasExtra("event_index")){
			eventId = currentIntent.getLongExtra("event_index", 0);
			// The event's own date list becomes the adapter's data. The size logged below is the
			// number of rows the list will show.
			currentEvent = EventDBAccessor.getEventById(eventId, this);
			eventDateList = currentEvent.getEventDateList();
			
			ELog.d("RepeatingEventListActivity.onCreate()", "eventDateList size : "+eventDateList.size());
			
			// instantiate the adapter for the event date list
	        mEventDateAdapter = new EventDatesAdapter(eventDateList, this);
	        eventDateListView = (ListView)findViewById(R.id.eventdate_listview);
	        eventDateListView.setAdapter(mEventDateAdapter);
	        eventDateListView.setOnItemClickListener(this);
			
		} 
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// As in the other screens, the application context must be a GlobalVariableDepot. Resume
		// records foreground true, and pause, stop and destroy record false.
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(true, this.getClass().getSimpleName());
	}


	@Override
	protected void onPause() {
		super.onPause();
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// start Flurry Analytics Session
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	
	@Override
	protected void onStop() {
		super.onStop();
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());
		// end Flurry Analytics Session
		FlurryAgent.onEndSession(this);
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalVariableDepot gvd = (GlobalVariableDepot) this.getApplicationContext();
		gvd.setAppInForegroundStatus(false, this.getClass().getSimpleName());

	}

	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// open the event description for the selected event date
		EventDate currEventDate = (EventDate)adapter.getItemAtPosition(position);
		Intent startEventDescriptionActivity = new Intent(this, EventDescriptionActivity.class);
		// EventDescriptionActivity receives the event id under event_index and the tapped date's
		// id under eventdate_index, which together pick out a single date of this event.
		startEventDescriptionActivity.putExtra("event_index", eventId);
		startEventDescriptionActivity.putExtra("eventdate_index", currEventDate.getEventDateId());
		startActivity(startEventDescriptionActivity);
	}

	
}

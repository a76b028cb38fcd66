package com.callevik.organizer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.R;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.database.TicketTypeDBAccessor;
import com.callevik.organizer.utils.TicketTypeAdapter;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lets the user choose which ticket types take part in check-in filtering; each toggle is saved to
 * the database right away.
 */
public class SettingsActivity extends Activity implements AdapterView.OnItemClickListener {


	ListView ticketTypeLV;
	TicketTypeAdapter mTTA;
	Event currentEvent;
	/**
	 * The adapter holds this list, so it must be filled before the adapter is created; it stays
	 * empty when no event is found.
	 */
	ArrayList <TicketType> ticketTypeList = new ArrayList <TicketType> ();
	long eventId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);

		// Retrieving the current Intent
		Intent intent = getIntent();
		
		// if an intent with an event index has been retrieved
		if (intent!=null && intent.hasExtra("event_index")) {
			eventId = intent.getLongExtra("event_index", 0);
			// phase : eventIndex
			ELog.d("AttendeeListActivity.onCreate()", "eventIndex : "+eventId);
			
			// retrieve selected event from Database
			ArrayList <Event> currEventList = EventDBAccessor.getEventList(this, "event_id="+eventId, null);
			// phase : fetching currentEvent 
			ELog.d("AttendeeListActivity.onCreate()", "currentEventlist : "+currEventList.size());
			
			// checking for Event integrity
			if (currEventList!=null) {
				if (currEventList.size()>0) {
					// if we have retrieved an event
					// get first element of the currEventList
					currentEvent = currEventList.get(0);
					
					ArrayList <TicketType> mTicketTypeList = currentEvent.getTicketTypeList();
					
					// TicketType ordering comes from its own compareTo.
					Collections.sort(mTicketTypeList);
					
		        	// One extra slot holds the label entry with value "0". For example, 3 types
		        	// give arrays of length 4, and index 3 is the label.
		        	String[] entries = new String[mTicketTypeList.size()+1];
		        	String[] values = new String[mTicketTypeList.size()+1];
		        	int i=0;
		        	
		        	for (TicketType ticketType : mTicketTypeList) {
		        		entries[i] = ticketType.getType();
		        		values[i] =String.valueOf(ticketType.getId());
		        		ticketTypeList.add(ticketType);
						i++;
					}
		        	entries[i] = getResources().getString(R.string.checkin_settings_label_entry_lablel);
		        	values[i] = "0";
				}
			}
			
			// instantiate the adapter for the ticket type list
	        mTTA = new TicketTypeAdapter(ticketTypeList, this);
	        ticketTypeLV = (ListView)findViewById(R.id.tickettype_lv);
	        ticketTypeLV.setAdapter(mTTA);
	        ticketTypeLV.setOnItemClickListener(this);
	        
		} else {
			// On this branch the adapter stays null, so the click handlers below would throw.
			ELog.e("AttendeeListActivity.onCreate()", "no EVENT_INDEX (intent: "+intent.toString()+")");
		}
		
		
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
		// end Flurry Analytics Session
		FlurryAgent.onEndSession(this);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// first we identify selected item
		ELog.d("SettingsActivity.onItemClick()", "select : "+ parent.getItemIdAtPosition(position));
		
		TicketType currentTicketType = (TicketType)parent.getItemAtPosition(position);
		// second we modify it filterSelection property
		if (currentTicketType.isFilterSelection()) {
			currentTicketType.setFilterSelection(false);
		} else {
			currentTicketType.setFilterSelection(true);
		}
		
		// then we refresh the list and save it on the database
		mTTA.notifyDataSetChanged();
		// Each toggle is written as soon as it happens; there is no separate save step.
		TicketTypeDBAccessor.saveOrUpdate(this, currentTicketType, true);
	}

	
	
	/**
	 * Will unselect all the ticket types
	 * @param target
	 */
	public void onNoFilterClick(View target) {
		// Every row is saved one at a time, and the list is refreshed only once, after the loop.
		for(int i=0; i<mTTA.getCount(); i++) {
			((TicketType)mTTA.getItem(i)).setFilterSelection(false);
			TicketTypeDBAccessor.saveOrUpdate(this, ((TicketType)mTTA.getItem(i)), true);
		}
		mTTA.notifyDataSetChanged();
	}
	
	
	/**
	 * will select all the ticket types
	 * @param target
	 */
	public void onSelectAllClick(View target) {
		for(int i=0; i<mTTA.getCount(); i++) {
			((TicketType)mTTA.getItem(i)).setFilterSelection(true);
			TicketTypeDBAccessor.saveOrUpdate(this, ((TicketType)mTTA.getItem(i)), true);
		}
		mTTA.notifyDataSetChanged();
	}
	

}

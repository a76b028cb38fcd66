/*
 * Builds list rows for event dates, showing each date's start time rewritten from a fixed input
 * pattern into a more readable one. getCount and getItem read the list given to the constructor or
 * later replaced by setEventArray. getView reuses a recycled row when one is passed in, otherwise
 * inflates the row layout, then parses and formats the start date with the two formatters. If
 * parsing fails, the raw start string is shown instead, centered.
 */
package com.callevik.organizer.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callevik.ngapi.objects.EventDate;
import com.callevik.organizer.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Custom adapter for the list of event dates to be displayed
 * 
 */
public class EventDatesAdapter extends BaseAdapter {
	
	/**
	 * A start string must match this pattern to be reformatted; a time part of 19:30:00, for
	 * example, comes out as 7:30 PM.
	 */
	static final String DATE_PATTERN_IN = "yyyy-MM-dd HH:mm:ss";
	static final String DATE_PATTERN_OUT = "EEE, MMM dd 'at' h:mm a";
	
	private SimpleDateFormat mSDFin;
	private SimpleDateFormat mSDFout;
	
	private ArrayList<EventDate> eventDateArray;
	private Context context;
	
	public EventDatesAdapter(ArrayList<EventDate> eventArray, Context context) {
		this.eventDateArray = eventArray;
		this.context = context;
		
		//setup formatters for input and output
		mSDFin = new SimpleDateFormat(DATE_PATTERN_IN);	
		mSDFout = new SimpleDateFormat(DATE_PATTERN_OUT);
	}
		
	 /**
	  * Only the reference is swapped; observers are not notified here.
	  */
	 public void setEventArray(ArrayList<EventDate> eventArray){
		    this.eventDateArray = eventArray;
		    
	 }

    public int getCount() {
      // A null list counts as empty, so no rows are shown.
      return eventDateArray != null ? eventDateArray.size() : 0;

    }
 
    public Object getItem(int position) {
      // Positions at or past the end yield null instead of throwing.
      return position < eventDateArray.size() ? eventDateArray.get(position) : null;
    }
 
    public long getItemId(int position) {
      // Every row reports id 0, so ids do not tell rows apart.
      return 0;
    }
 
    public View getView(int position, View convertView, ViewGroup parent) {
 
      View v = convertView;
 
      EventDate currEventDate = (eventDateArray.get(position));
      // A new row is inflated only when no recycled view is supplied.
      if (v == null) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        v = vi.inflate(R.layout.eventdateitem_layout, null);
      }
      try {
	      // Parse date and create a new one in an easier format.  
	      Date startDate = mSDFin.parse(currEventDate.getStartDate());		  
	      String formattedDate = mSDFout.format(startDate);
	      ((TextView) v.findViewById(R.id.main_item)).setText(formattedDate);
      } catch (ParseException e) {
			// Falls back to the unparsed start string, centered in the row.
			e.printStackTrace();
			((TextView) v.findViewById(R.id.main_item)).setText(currEventDate.getStartDate());
			((TextView) v.findViewById(R.id.main_item)).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);			
	  }
      
      return v;
    }
 
}

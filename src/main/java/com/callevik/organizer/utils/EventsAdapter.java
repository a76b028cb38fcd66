/*
 * Builds list rows for events, each showing the event's name and then either a repeating marker or
 * its start date. getCount and getItem read the list given to the constructor or later replaced by
 * setEventArray. In getView, an event with a non-blank repeat schedule hides the date line and
 * shows the repeating view. Otherwise the date line is shown with the start date parsed and
 * reformatted, left empty when there is no start date, or showing the raw string when parsing
 * fails.
 */
package com.callevik.organizer.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callevik.ngapi.objects.Event;
import com.callevik.organizer.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Custom adapter for the list of events to be displayed
 * 
 */
public class EventsAdapter extends BaseAdapter {

    static final String DATE_PATTERN_IN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Unlike the date-list pattern, this output includes the year; a time part of 19:30:00 still
     * comes out as 7:30 PM.
     */
    static final String DATE_PATTERN_OUT = "EEE, MMM dd, yyyy 'at' h:mm a";
    
    private SimpleDateFormat mSDFin;
    private SimpleDateFormat mSDFout;
    
    private ArrayList<Event> eventArray;
    private Context context;
    
    public EventsAdapter(ArrayList<Event> eventArray, Context context) {
        this.eventArray = eventArray;
        this.context = context;
        
        //setup formatters for input and output
	    mSDFin = new SimpleDateFormat(DATE_PATTERN_IN);	
	    mSDFout = new SimpleDateFormat(DATE_PATTERN_OUT);
	    
    }
     
     public void setEventArray(ArrayList<Event> eventArray){
         this.eventArray = eventArray;
         
     }

    public int getCount() {
      // A null list counts as empty, so no rows are shown.
      return eventArray != null ? eventArray.size() : 0;

    }
 
    public Object getItem(int position) {
      // Positions at or past the end yield null instead of throwing.
      return position < eventArray.size() ? eventArray.get(position) : null;
    }
 
    public long getItemId(int position) {
      // Every row reports id 0, so ids do not tell rows apart.
      return 0;
    }
 
    public View getView(int position, View convertView, ViewGroup parent) {
 
      View v = convertView;
 
      Event currEvent = (eventArray.get(position));
      // A new row is inflated only when no recycled view is supplied.
      if (v == null) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        v = vi.inflate(R.layout.eventitem_layout, null);
      }
      ((TextView) v.findViewById(R.id.main_item)).setText(currEvent.getName());
      // A schedule that is only whitespace counts as none after trim, so such an event gets the
      // date line.
      if (currEvent.getRepeatSchedule() != null && !currEvent.getRepeatSchedule().trim().equals("")) {
          ((TextView) v.findViewById(R.id.secondary_item)).setVisibility(View.GONE);
          ((TextView) v.findViewById(R.id.reapting_item)).setVisibility(View.VISIBLE);
      } else {
          // Both visibilities are set in each branch because a recycled row may still carry the
          // other branch's state.
          v.findViewById(R.id.reapting_item).setVisibility(View.GONE);
          ((TextView) v.findViewById(R.id.secondary_item)).setVisibility(View.VISIBLE);
          
          // Parse date and create a new one in an easier format. An event without a start date
          // shows no date, since parsing null would throw.
          if (currEvent.getStartDate() == null)
              ((TextView) v.findViewById(R.id.secondary_item)).setText("");
          else try {
		        Date mDate= mSDFin.parse(currEvent.getStartDate());		  
		        String dateStr = mSDFout.format(mDate);
			    ((TextView) v.findViewById(R.id.secondary_item)).setText(dateStr);
		    } catch (ParseException e) {
			        // Falls back to showing the unparsed start string.
			        e.printStackTrace();
			        ((TextView) v.findViewById(R.id.secondary_item)).setText(currEvent.getStartDate());
			        
		    }
      }
        
      return v;
    }
 
}

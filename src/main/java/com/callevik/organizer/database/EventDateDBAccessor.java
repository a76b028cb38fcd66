/*
 * Stores EventDate rows in eventdate_table keyed by eventdate_id and reads them back singly or per
 * event. saveOrUpdate queries for the id, then either updates the event id and the start and end
 * dates or inserts a full row. saveStatsForEventDate writes the stats and persistCounter writes
 * the check-in counter. deleteEventDate removes one date and, when a row was removed, its
 * barcodes, while deleteEventDateForEventId removes all dates of an event without touching
 * barcodes.
 */
package com.callevik.organizer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.callevik.ngapi.objects.EventDate;
import com.callevik.utilities.ELog;

import java.util.ArrayList;

public class EventDateDBAccessor {

/**
 * The id is passed as a bound argument; on update, the stats and check-in counter columns are not
 * written, so values stored earlier stay in place.
 */
public static void saveOrUpdate(Context ctx, EventDate eventDate){
		
		Cursor eventDateCursor = Database.getInstance(ctx).query(
				"eventdate_table", 
				null, 
				"`eventdate_id`=?", 
				new String[] { String.valueOf(eventDate.getEventDateId()) }, 
				null, 
				null, 
				null,
				null);			
		if (eventDateCursor.getCount() > 0){		
			
			ELog.d("EventDateDBAccessor.saveOrUpdate()", "already in database - update : " + eventDate.toString());			
			eventDateCursor.close();			
						
			ContentValues val = new ContentValues();						
			
			val.put("eventdate_eventid", eventDate.getEventId());			
			val.put("eventdate_startdate", eventDate.getStartDate());						
			val.put("eventdate_enddate", eventDate.getEndDate());
			
			Database.getInstance(ctx).update("eventdate_table", val, "`eventdate_id`=?", new String[] { String.valueOf(eventDate.getEventDateId()) });
			
		}else{						
			
			ELog.d("EventDate.saveOrUpdate()", "not in database - insert : " + eventDate.toString());
			eventDateCursor.close();						
						
			ContentValues val = new ContentValues();										
			val.put("eventdate_id", eventDate.getEventDateId());						
			val.put("eventdate_eventid", eventDate.getEventId());
			val.put("eventdate_startdate", eventDate.getStartDate());
			val.put("eventdate_enddate", eventDate.getEndDate());			
			
			// Stats are only stored when they have been set
			if (eventDate.getNumTotal() != -1){
				val.put("eventdate_numtotal", eventDate.getNumTotal());	
				val.put("eventdate_numsold", eventDate.getNumSold());
				val.put("eventdate_numcheckedin", eventDate.getNumCheckedIn());								
				val.put("stats_date", eventDate.getStatsDate());			
			}			
			
			Database.getInstance(ctx).insert("eventdate_table",null,val);					
		}		
	}	
	
	
	/**
	 * Return the eventDate with the given id
	 * @param ctx
	 * @param eventDateId
	 * @return EventDate - null if not
	 */
	public static EventDate getEventDate(Context ctx, String eventDateId){
		
		// Returns the first matching row, or null when the id is not stored.
		Cursor eventDateCursor = Database.getInstance(ctx).query("eventdate_table",
				null, //All colums
				"`eventdate_id`=?",
				new String[] { String.valueOf(eventDateId) },
				null, //No group by
				null, //No having to filter group
				null,
				null); //No limit					
		
		EventDate currEventDate = null;
		
		if (eventDateCursor.moveToFirst()){
			
			currEventDate = new EventDate();
			
			currEventDate.setEventDateId(eventDateCursor.getString(eventDateCursor.getColumnIndex("eventdate_id")));												
			currEventDate.setStartDate(eventDateCursor.getString(eventDateCursor.getColumnIndex("eventdate_startdate")));										
			currEventDate.setEndDate(eventDateCursor.getString(eventDateCursor.getColumnIndex("eventdate_enddate")));
			currEventDate.setEventId(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_eventid")));
			
			currEventDate.setNumTotal(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_numtotal")));
			currEventDate.setNumSold(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_numsold")));
			currEventDate.setNumCheckedIn(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_numcheckedin")));
			currEventDate.setCheckinCounter(eventDateCursor.getInt(eventDateCursor.getColumnIndex("eventdate_checkincounter")));
			
			currEventDate.setStatsDate(eventDateCursor.getLong(eventDateCursor.getColumnIndex("stats_date")));  
		}
		
		eventDateCursor.close();
		
		return currEventDate;
	}
	
	/**
	 * Rows are matched on eventdate_eventid with the id concatenated into the clause, then sorted
	 * by the stored text of eventdate_startdate; an event with no dates gives an empty list.
	 */
	public static ArrayList<EventDate> getEventDateList (Context ctx, String eventId){
		
		Cursor eventDateCursor = Database.getInstance(ctx).query("eventdate_table",
				null, //All colums
				"`eventdate_eventid`=" + eventId,
				null, //No selection args
				null, //No group by
				null, //No having to filter group
				"eventdate_startdate",
				null); //No limit					
		
		ArrayList<EventDate> eventDateList = new ArrayList<EventDate>();		
		
		for (eventDateCursor.moveToFirst(); !eventDateCursor.isAfterLast();eventDateCursor.moveToNext()){
			
			EventDate currEventDate = new EventDate();			
			
			currEventDate.setEventId(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_eventid")));
			currEventDate.setEventDateId(eventDateCursor.getString(eventDateCursor.getColumnIndex("eventdate_id")));												
			currEventDate.setStartDate(eventDateCursor.getString(eventDateCursor.getColumnIndex("eventdate_startdate")));										
			currEventDate.setEndDate(eventDateCursor.getString(eventDateCursor.getColumnIndex("eventdate_enddate")));
			
			currEventDate.setNumTotal(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_numtotal")));
			currEventDate.setNumSold(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_numsold")));
			currEventDate.setNumCheckedIn(eventDateCursor.getLong(eventDateCursor.getColumnIndex("eventdate_numcheckedin")));			
			
			currEventDate.setStatsDate(eventDateCursor.getLong(eventDateCursor.getColumnIndex("stats_date")));  

			// Here we add the event date on the ArrayList result						
			eventDateList.add(currEventDate);					
		}
		
		eventDateCursor.close();
		
		return eventDateList;
	}
	
	
	/**
	 * Updates only eventdate_checkincounter, and only when a row for this id exists.
	 */
	public static void persistCounter(Context ctx, EventDate event) {
		
		Cursor eventCursor = Database.getInstance(ctx).query(
				"eventdate_table", 
				null, 
				"`eventdate_id`=?", 
				new String[] { String.valueOf(event.getEventDateId()) }, 
				null, 
				null, 
				null,
				null);			
		if (eventCursor.getCount() > 0){		
			
			eventCursor.close();
			
			ContentValues val = new ContentValues();
										
			val.put("eventdate_checkincounter",event.getCheckinCounter());										
			Database.getInstance(ctx).update("eventdate_table", val, "`eventdate_id`=?", new String[] { String.valueOf(event.getEventDateId()) });				
		}		
		
	}
	
	/**
	 * Delete every event date entry of the given event id
	 * @param ctx
	 * @param currentId
	 * @return number of deleted rows
	 */
	public static int deleteEventDateForEventId (Context ctx, long currentId){
		
		// Removes every date of the event in one statement; unlike deleteEventDate it leaves
		// barcodes in place, which is why cleanEvent deletes them in a separate step.
		return Database.getInstance(ctx).delete(
				"eventdate_table",
				"`eventdate_eventid`=" + "'" + currentId + "'",
				null);
	}
	
	/**
	 * Delete an event date entry and its barcodes
	 * @param ctx
	 * @param eventDate
	 * @return true if the event date was deleted
	 */
	public static boolean deleteEventDate (Context ctx, EventDate eventDate){
		
		int res = Database.getInstance(ctx).delete(
				"eventdate_table",
				"`eventdate_id`=?",
				new String[] { String.valueOf(eventDate.getEventDateId()) });
		// Barcodes of the date are removed only after a row was actually deleted; the result
		// reports the date row alone.
		if (res >0 ){
			BarcodeDBAccessor.deleteBarcodeForEventDateId(ctx,eventDate.getEventDateId());
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Method to save stats for a specific eventDate given his eventDateID
	 * @param ctx
	 * @param eventDate
	 */
	public static void saveStatsForEventDate (Context ctx, EventDate eventDate){
		
		ELog.d("EventDateDBAccessor.saveStatsForEventDate()", eventDate.toString());
					
		ELog.d("EventDate.saveStatsForEventDate()", 
				"insert numTotal : " + eventDate.getNumTotal() 
				+ " - numSold : " +  eventDate.getNumSold() 
				+ " - numCheckedIn : " + eventDate.getNumCheckedIn()
				+ " - stats date : " + eventDate.getStatsDate());
		
		// Writes all four stats columns unconditionally, including a numTotal of -1 that
		// saveOrUpdate skips on insert; as a plain update it creates no row when the id is
		// missing.
		ContentValues val = new ContentValues();
									
		val.put("eventdate_numtotal", eventDate.getNumTotal());	
		val.put("eventdate_numsold", eventDate.getNumSold());
		val.put("eventdate_numcheckedin", eventDate.getNumCheckedIn());							
		val.put("stats_date", eventDate.getStatsDate());	
		
		Database.getInstance(ctx).update("eventdate_table", val, "`eventdate_id`=?", new String[] { String.valueOf(eventDate.getEventDateId()) });				
	}
	
}

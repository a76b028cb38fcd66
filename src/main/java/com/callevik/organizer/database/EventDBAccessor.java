/*
 * Stores Event objects in event_table and rebuilds them, passing event dates, ticket types and
 * barcodes to the sibling accessors. saveEventToDB upserts by event id. In both branches it first
 * saves each event date and ticket type through their accessors, then stores their ids as
 * '|'-terminated strings in the event row. getEventList reverses this: each row becomes an Event,
 * its dates are re-queried by event id and its ticket types are looked up one by one from
 * ticket_type_ids. cleanEvent drops stored events that are missing from a fresh id list, ended
 * over a week ago and have no dirty barcodes, deleting their dependents before the event row.
 */
package com.callevik.organizer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.utilities.ELog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;

public class EventDBAccessor {
	
	/**
	 * Grace period for cleanEvent, 7 × 86,400,000 ms = 604,800,000 ms; an event becomes eligible
	 * for deletion only once its end date is earlier than now minus this value.
	 */
	private static final long DELETE_DELAY = 7*86400000l; // 7 days, 1 day = (24h * 60min * 60s * 1000ms)
	private static final boolean SDOJP = false;
	
	/**
	 * Both branches build the same event columns, but only the update branch prunes stale event
	 * dates and raises the ticket-update flag, so any change to the column set must be made in
	 * both branches.
	 */
	public static void saveEventToDB(Context ctx, Event event){
		
		Cursor eventCursor = Database.getInstance(ctx).query(
				"event_table", 
				null, 
				"`event_id`=" + event.getEventId(), 
				null, 
				null, 
				null, 
				null,
				null);			
		// Only the row count is needed to choose between update and insert, so the cursor is
		// closed right away in each branch.
		if (eventCursor.getCount() > 0){		
			ELog.d("EventDBAccessor.saveOrUpdate()", "already in database - update : " + event.toString());
			eventCursor.close();				
				
				ContentValues val = new ContentValues();	
				
				val.put("event_id", event.getEventId());
				
				StringBuffer eventDateIdList = new StringBuffer();
				// When the event carries no dates, neither the stored dates nor
				// event_eventdateid_id are touched: update writes only the columns put into val,
				// so the previous value stays.
				if (event.getEventDateList() != null && !event.getEventDateList().isEmpty()){
					// First, we save all event date already set and delete those who is no longer present				
					Iterator<EventDate> eventDateIterator = event.getEventDateList().iterator();					
					EventDate eventDate;
					
					// PREVIOUSLY SAVED EVENTDATE REMOVAL
					ArrayList<EventDate> oldEventDateList = EventDateDBAccessor.getEventDateList(ctx, String.valueOf(event.getEventId()));
					Iterator<EventDate> iteratorOldEventDate = oldEventDateList.iterator();
					
					while (iteratorOldEventDate.hasNext()){
						eventDate = iteratorOldEventDate.next();
						if (!event.getEventDateList().contains(eventDate)){
							EventDateDBAccessor.deleteEventDate(ctx, eventDate);
						}
					}
					
					// EVENTDATE INSERTION/REPLACEMENT
					while(eventDateIterator.hasNext()){
						eventDate = (EventDate)eventDateIterator.next();
						// Each date row is saved or updated through EventDateDBAccessor, then one
						// '|'-terminated entry built from the event id followed by the event's
						// start date is appended.
						EventDateDBAccessor.saveOrUpdate(ctx, eventDate);
						
						// Here we insert the id in the list that will be save inside the event table
						eventDateIdList.append(new StringBuilder(String.valueOf(event.getEventId())).append(event.getStartDate()).append("|").toString());
					}
					val.put("event_eventdateid_id", eventDateIdList.toString());
					ELog.d("EventDBAccessor.saveEventToDB()", "## eventDateIdList : " + eventDateIdList.toString());
				}
				
				val.put("status", event.getStatus());
				val.put("payment_option_string", event.getPaymentOptionString());
				val.put("name", event.getName());
				val.put("venue_id", Long.valueOf(event.getVenueId()));
				val.put("end_date", event.getEndDate());
				val.put("status_string", event.getStatusString());
				val.put("repeat_schedule", event.getRepeatSchedule());
				
				// Ticket ids are stored as e.g. '12|34|', the form getEventList splits back apart;
				// as with dates, the column keeps its old value when the list is null or empty.
				if (event.getTicketTypeList() != null && event.getTicketTypeList().size() > 0){		
					
					ELog.d("EventDBAccessor.saveOrUpdate()", "ticketTypeList size : " + event.getTicketTypeList().size());
					
					Iterator<TicketType> ticketTypeIterator = event.getTicketTypeList().iterator();
					StringBuffer ticketTypeIdList = new StringBuffer();
					TicketType ticketType; 
					while(ticketTypeIterator.hasNext()){
						ticketType = (TicketType)ticketTypeIterator.next();
						ticketTypeIdList.append(new StringBuilder(String.valueOf(ticketType.getId())).append("|").toString());
						TicketTypeDBAccessor.saveOrUpdate(ctx, ticketType,false);
						// Raises TicketTypeDBAccessor's need-ticket-update flag for each saved
						// type; the insert branch below never sets it.
						TicketTypeDBAccessor.setNeedTicketUpdate(true);
					}
					val.put("ticket_type_ids", ticketTypeIdList.toString());
				}
						
				val.put("changed",event.getChanged());		
				val.put("date_string",event.getStartDate());				
				val.put("created", event.getCreated());							
				val.put("description", event.getDescription());					
				// setCompositeKey is called before getCompositeKey, so the stored column takes
				// whatever the setter leaves on the event at save time.
				event.setCompositeKey();
				val.put("event_compositekey", event.getCompositeKey());
				Database.getInstance(ctx).update("event_table", val, "`event_id`=" + event.getEventId(), null);			
			
		}else{
			
			// The insert path writes the same columns as the update path but has no pruning step
			// and leaves the ticket-update flag alone.
			ELog.d("EventDBAccessor.saveOrUpdate()", "not in database - insert : " + event.toString());
			eventCursor.close();											
			
			ContentValues val = new ContentValues();
			val.put("event_id", event.getEventId());
			
			StringBuffer eventDateIdList = new StringBuffer();
			if (event.getEventDateList() != null && !event.getEventDateList().isEmpty()){				
				Iterator<EventDate> eventDateIterator = event.getEventDateList().iterator();					
				EventDate eventDate;				
				while(eventDateIterator.hasNext()){
					eventDate = (EventDate)eventDateIterator.next();
					EventDateDBAccessor.saveOrUpdate(ctx, eventDate);					
					eventDateIdList.append(new StringBuilder(String.valueOf(event.getEventId())).append(event.getStartDate()).append("|").toString());
				}
				val.put("event_eventdateid_id", eventDateIdList.toString());				
			}
			
			val.put("status", event.getStatus());
			val.put("payment_option_string", event.getPaymentOptionString());
			val.put("name", event.getName());
			val.put("venue_id", Long.valueOf(event.getVenueId()));
			val.put("end_date", event.getEndDate());
			val.put("status_string", event.getStatusString());
			val.put("repeat_schedule", event.getRepeatSchedule());
			
			if (event.getTicketTypeList() != null && event.getTicketTypeList().size() > 0){		
				Iterator<TicketType> ticketTypeIterator = event.getTicketTypeList().iterator();
				StringBuffer ticketTypeIdList = new StringBuffer();
				TicketType ticketType; 
				while(ticketTypeIterator.hasNext()){
					ticketType = (TicketType)ticketTypeIterator.next();
					ticketTypeIdList.append(new StringBuilder(String.valueOf(ticketType.getId())).append("|").toString());
					TicketTypeDBAccessor.saveOrUpdate(ctx, ticketType,false);
				}
				val.put("ticket_type_ids", ticketTypeIdList.toString());
			}
					
			val.put("changed",event.getChanged());		
			val.put("date_string",event.getStartDate());				
			val.put("created", event.getCreated());							
			val.put("description", event.getDescription());					
			event.setCompositeKey();
			val.put("event_compositekey", event.getCompositeKey());
			
			Database.getInstance(ctx).insert("event_table",null,val);					
		}		
	}
	
	
	/**
	 * Return all the events matching the given selection
	 * @param ctx
	 * @param whereclause
	 * @param sortBy
	 * @return ArrayList<Event> -> Corresponding to the selection
	 */
	public static ArrayList<Event> getEventList(Context ctx, String whereclause, String sortBy){
		
		// A null whereclause selects every row and a null sortBy leaves the database order; the
		// clause is raw SQL, so callers such as getEventById and cleanEvent build it themselves.
		Cursor eventCursor = Database.getInstance(ctx).query("event_table",
				null, //All colums
				whereclause,
				null, //No selection args
				null, //No group by
				null, //No having to filter group
				sortBy,
				null); //No limit			
				
		ArrayList<Event> eventList = new ArrayList<Event>();				
		
		for (eventCursor.moveToFirst(); !eventCursor.isAfterLast();eventCursor.moveToNext()){
			
			Event currEvent = new Event();
						
			currEvent.setStatus(eventCursor.getInt(eventCursor.getColumnIndex("status")));
			currEvent.setPaymentOptionString(eventCursor.getString(eventCursor.getColumnIndex("payment_option_string")));
			currEvent.setName(eventCursor.getString(eventCursor.getColumnIndex("name")));
			currEvent.setVenueId(eventCursor.getInt(eventCursor.getColumnIndex("venue_id")));
			currEvent.setEndDate(eventCursor.getString(eventCursor.getColumnIndex("end_date")));
			currEvent.setEventId((eventCursor.getLong(eventCursor.getColumnIndex("event_id"))));
			
			// Here we extract the list of "id" required/expeted in the ARRAY
			String eventDateIdString = eventCursor.getString(eventCursor.getColumnIndex(
					"event_eventdateid_id"));
			
			// Dates are fetched with a separate query on eventdate_eventid rather than parsed from
			// event_eventdateid_id, so each row costs one extra query and the list comes back
			// ordered by start date.
			currEvent.setEventDateList(EventDateDBAccessor.getEventDateList(ctx, String.valueOf(currEvent.getEventId())));
			ELog.d("EventDBAccessor.getEventList()", "currEvent size : " + currEvent.getEventDateList().size());
						
			currEvent.setStatusString(eventCursor.getString(eventCursor.getColumnIndex("status_string")));
			currEvent.setRepeatSchedule(eventCursor.getString(eventCursor.getColumnIndex("repeat_schedule")));
			
			// Here we extract the list of "id" required/expected in the ARRAY
			String ticketTypeIdString = eventCursor.getString(eventCursor.getColumnIndex("ticket_type_ids"));		
			
			ArrayList<TicketType> currTicketTypeList;					
			ArrayList<TicketType> currentEventList = new ArrayList<TicketType>();
			// We only do something if we have something on the string
			if (ticketTypeIdString != null){			
				// StringTokenizer skips empty tokens, so '12|34|' yields 12 and 34; a non-numeric
				// token makes Long.valueOf throw NumberFormatException out of this method.
				StringTokenizer st =new StringTokenizer(ticketTypeIdString, "|");
				Long id;
				while (st.hasMoreTokens()){
					
					id = Long.valueOf(st.nextToken());							
					// Ids are looked up one query at a time, and ids with no stored ticket type
					// are dropped, so the list can be shorter than the string.
					currTicketTypeList= TicketTypeDBAccessor.getTicketType(ctx, "`id`=" + id, null);					
					if(currTicketTypeList != null && currTicketTypeList.size() > 0){
						currentEventList.add(currTicketTypeList.get(0));
					}
				}
			}
			
			currEvent.setTicketTypeList(currentEventList);
						
			currEvent.setChanged(eventCursor.getLong(eventCursor.getColumnIndex("changed")));			
			currEvent.setStartDate(eventCursor.getString(eventCursor.getColumnIndex("date_string")));
			currEvent.setCreated(eventCursor.getLong(eventCursor.getColumnIndex("created")));
						
			currEvent.setDescription(eventCursor.getString(eventCursor.getColumnIndex("description")));
			// These counter and stats columns are written only by persistCounter and
			// saveStatsForEvent, never by saveEventToDB.
			currEvent.setCheckinCounter(eventCursor.getInt(eventCursor.getColumnIndex("event_checkincounter")));
			currEvent.setNumTotal(eventCursor.getLong(eventCursor.getColumnIndex("num_total")));
			currEvent.setNumSold(eventCursor.getLong(eventCursor.getColumnIndex("num_sold")));
			currEvent.setNumCheckedIn(eventCursor.getLong(eventCursor.getColumnIndex("num_checkedin")));
			currEvent.setStatsDate(eventCursor.getLong(eventCursor.getColumnIndex("stats_date")));  

			// Here we add the event on the ArrayList result
			eventList.add(currEvent);
		}
		// The list is empty, never null, when nothing matches.
		eventCursor.close();
		return eventList;
	}
		
	/**
	 * Return the event corresponding to the given id
	 * @param id
	 * @param mContext
	 * @return Event -> on first position in the ArrayList, null if not found
	 */
	public static Event getEventById(long id, Context mContext){
		// Takes the first row matching event_id and returns null when none does.
		ArrayList<Event> mEventList =  getEventList(mContext,"event_id=" + id,null);
		return mEventList != null && mEventList.size() >0 ?mEventList.get(0): null;							
	}
	
	
	/**
	 * Writes only event_checkincounter, and only when a row for this event id already exists.
	 */
	public static void persistCounter(Context ctx, Event event) {
		
		Cursor eventCursor = Database.getInstance(ctx).query(
				"event_table", 
				null, 
				"`event_id`=" + event.getEventId(), 
				null, 
				null, 
				null, 
				null,
				null);			
		if (eventCursor.getCount() > 0){		
			
			eventCursor.close();
			
			ContentValues val = new ContentValues();
										
			val.put("event_checkincounter",event.getCheckinCounter());										
			Database.getInstance(ctx).update("event_table", val, "`event_id`=" + event.getEventId(), null);				
		}		
		
	}
	
	public static void saveStatsForEvent(Context ctx, Event event) {
		
		// Only ids above zero are written; as a plain update it creates no row, so an event that
		// is not stored gets no stats.
		if (event.getEventId() >0){	
						
			ELog.d("Event.saveOrUpdate()", 
					"insert numTotal : " + event.getNumTotal() 
					+ " - numSold : " +  event.getNumSold() 
					+ " - numCheckedIn : " + event.getNumCheckedIn()
					+ " - stats date : " + event.getStatsDate());
			
			ContentValues val = new ContentValues();						
						
			val.put("num_total", event.getNumTotal());
			val.put("num_sold", event.getNumSold());
			val.put("num_checkedin", event.getNumCheckedIn());						
			val.put("stats_date", event.getStatsDate());			
			
			Database.getInstance(ctx).update("event_table", val, "`event_id`=" + event.getEventId(), null);				
		}
	}
	
	/**
	 * Delete every stored event that is not in the given list, ended long enough ago
	 * and has no dirty barcodes left
	 * @param ctx
	 * @param newEventIdList
	 */
	public static void cleanEvent(Context ctx, ArrayList<Long> newEventIdList){
		
		// Here we take the stored event
		ArrayList<Event> currentlyStoredEventList = getEventList(ctx,null,null);
		
		// All stored events are loaded with their ticket types, because those lists are what the
		// deletion below walks.
		Iterator<Event> eventIterator = currentlyStoredEventList.iterator();
		Event currentEvent;
		long currentId;
		
		while (eventIterator.hasNext()){			
			currentEvent = eventIterator.next();
			currentId = currentEvent.getEventId();
			String stringDate = currentEvent.getEndDate();
			
			// End dates must be in yyyy-MM-dd HH:mm:ss form; anything else raises ParseException,
			// which is caught at the bottom of the loop.
			SimpleDateFormat mSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date endDate;
			try {
				endDate = mSDF.parse(stringDate);				
				// Dirty barcodes are fetched before the id check, so this query also runs for
				// events that are then kept.
				ArrayList<ExtendedBarcode> extBc = 
					BarcodeDBAccessor.getDirtyBarcodesFromDB(String.valueOf(currentEvent.getEventId()), ctx);
				
				// Ids still present in the new list are always kept, whatever their end date.
				if (newEventIdList.contains(currentId)){
					continue;
				}else{
					ELog.d("EventDBAccessor.cleanEvent()","end date : " + endDate.getTime() + " - deadline : " + (System.currentTimeMillis() - DELETE_DELAY));
									
					// Example: an event that ended 3 days ago has an end time above now minus 7
					// days and is kept; one that ended 8 days ago falls below and goes on to the
					// barcode check.
					if (endDate.getTime() > (System.currentTimeMillis() - DELETE_DELAY)){
						ELog.i("EventDBAccessor.cleanEvent()", currentEvent.getName()+"("+ currentEvent.getEventId() +") not deleted because is not old enough.");
						continue;
					}
					
					if (extBc.size() != 0){
						ELog.i("EventDBAccessor.cleanEvent()", currentEvent.getName()+"("+ currentEvent.getEventId() +") not deleted because it still have dirty barcodes.");
						continue;
					}
					ELog.i("EventDBAccessor.cleanEvent()", currentEvent.getName()+"("+ currentEvent.getEventId() +") to be deleting...");
				}
				// Dependents go first, in this order: event dates, each ticket type by its id,
				// barcodes, then the event row; each step only logs its result, so a failed step
				// does not stop the later ones.
				EventDateDBAccessor.deleteEventDateForEventId(ctx, currentId);
				ArrayList<TicketType> ticketTypeList = currentEvent.getTicketTypeList();
				Iterator<TicketType> ticketTypeIterator = ticketTypeList.iterator();
				TicketType ticketType;
				while (ticketTypeIterator.hasNext()){
					
					ticketType = ticketTypeIterator.next();
					if (TicketTypeDBAccessor.deleteTicketForEventId(ctx, ticketType.getId())){
						ELog.d("EventDBAccessor.cleanEvent()", "Delete ticketType");
					}else{
						ELog.e("EventDBAccessor.cleanEvent()", "Error in deleting ticketType");
					}
				}
				
				int res = BarcodeDBAccessor.deleteBarcodeForEventId(ctx, currentId);
				ELog.d("EventDBAccessor.cleanEvent()", res + " barcodes deleted.");
				
				if (deleteEventForId(ctx, currentId)){
					ELog.d("EventDBAccessor.cleanEvent()", "Delete Event");
				}else{
					ELog.e("EventDBAccessor.cleanEvent()", "Error in deleting Event");
				}
			} catch (ParseException e) {
				// !!! We just don't do/delete anything in that case
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Delete an event entry given the event id
	 * @param ctx
	 * @param currentId
	 * @return true if a row was deleted
	 */
	private static boolean deleteEventForId (Context ctx, long currentId){
		
		// The id is compared as a quoted literal; the result is true when at least one row was
		// removed.
		int res = Database.getInstance(ctx).delete(
				"event_table",
				"`event_id`=" + "'" + currentId + "'",
				null);
		return res >0;		
	}
	
}

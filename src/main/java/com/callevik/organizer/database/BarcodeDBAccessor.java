/*
 * Stores and reads attendee barcode rows in the SQLite table extendedbarcode_table through the
 * shared Database instance. Each write goes through insertBarcodeToDB, which uses an InsertHelper
 * in replace mode, so one path serves both create and update. The bulk download loop wraps that
 * path in a single transaction and reports progress, and the check-in methods reuse it for a
 * single row. Reads turn cursor rows back into ExtendedBarcode objects and recompute each
 * composite key by looking up the ticket type. Rows changed locally carry dirty_field=1, which is
 * how getDirtyEventIDs and getDirtyBarcodesFromDB find the rows to send back. Filters are built by
 * string concatenation, with text values passed through escapeSql.
 */
package com.callevik.organizer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.syncmanager.BarcodeDownloadProgressListener;
import com.callevik.utilities.ELog;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.WordUtils;

public class BarcodeDBAccessor {
	
	//*****************************************************************************
	// BARCODE object SQLite connector
	//*****************************************************************************
	
	public static boolean updateBarcodeInDB(ExtendedBarcode ebc){
		
		return false;
	}
	
	/**
	 * Update barcode status to Used and save in db
	 * @param context 
	 * @param exb
	 */
	public static void checkInBarcode(Context context, ExtendedBarcode exb){
		
		// Marking the barcode dirty is what makes getDirtyEventIDs and getDirtyBarcodesFromDB
		// return it later.
		exb.setDirty(true);
		exb.setCheckinMethod(ExtendedBarcode.LIST_SCAN_METHOD);
		// Milliseconds are cut down to whole seconds, so 5999 ms is stored as 5.
		exb.setDateModified(System.currentTimeMillis() / 1000);
		exb.setBarcodeStatus(ExtendedBarcode.USED_BARCODE_STATUS);
		// The row is replaced by saveBarcodeToDB, which also recomputes the barcode's composite
		// key.
		saveBarcodeToDB(context, exb);
		
	}

	/**
	 * Update barcode status to Unused and save in db
	 * @param context 
	 * @param exb
	 */
	public static void uncheckInBarcode(Context context, ExtendedBarcode exb) {
		
		// Same steps as checkInBarcode, except the status goes back to unused; the check-in method
		// is still set to the list-scan method.
		exb.setDirty(true);
		exb.setCheckinMethod(ExtendedBarcode.LIST_SCAN_METHOD);
		exb.setDateModified(System.currentTimeMillis() / 1000);
		exb.setBarcodeStatus(ExtendedBarcode.UNUSED_BARCODE_STATUS);
		saveBarcodeToDB(context, exb);
		
	}
	

	/**
	 * Get the latest UpdateDate for this collection
	 * @param eventId 
	 * @param context 
	 * @param eventDateId
	 */
	public static long getEventLastUpdateDate(long eventId, Context context, String eventDateId) {
		
		Cursor mCursor = null;
		// Both null and an empty string select the event-wide branch.
		if (eventDateId != null && !eventDateId.equalsIgnoreCase("")) {
			// The filter compares eventdate_id with the text of eventId followed by the escaped
			// eventDateId, so eventId 12 and date id "A" match '12A'. Ordering by changed DESC
			// with limit "1" returns only the row with the highest changed value.
			mCursor = Database.getInstance(context).query("extendedbarcode_table", 
					null, 
					"eventdate_id='" + eventId + escapeSql(eventDateId) + "'",
					null, 
					null, 
					null, 
					"changed DESC",
					"1");
		} else {
			mCursor = Database.getInstance(context).query("extendedbarcode_table", 
					null, 
					"event_id='" + eventId + "'",
					null, 
					null, 
					null, 
					"changed DESC",
					"1");
		}
		
		// Stays 0 when no row matches.
		long res = 0;
		
		// moveToFirst returns false on an empty result, so res is left at 0.
		if (mCursor.moveToFirst()){
			res = mCursor.getLong(mCursor.getColumnIndex("changed"));
			
			mCursor.close();
		}
		mCursor.close();
		return res;
	}

	public static ArrayList<String> getDirtyEventIDs(Context context) {
		
		// DISTINCT returns each event with at least one dirty row only once, however many of its
		// rows are dirty.
		String sql = "SELECT distinct event_id" +
					" FROM extendedbarcode_table" +
					" where dirty_field=1";
		Cursor cursor = Database.getInstance(context).rawQuery(sql);
		ArrayList<String> eventIDs = new ArrayList<String>();
		
		if (cursor != null && cursor.moveToFirst()){
			do {
				// event_id is read as text, so numeric ids come back as their string form.
				eventIDs.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		return eventIDs;
	}
	
    /**
     * Open an insert helper on the table & retrieve the indices for the different fields
     */
    private static ExtendedBarcodeTableColumnIndex getExtendedBarcodeTableColumnIndex(SQLiteDatabase db){
    	
        // This helper is opened only to look up column positions and is closed right away. The
        // positions depend only on the table's columns, so they can be used with another helper on
        // the same table.
        DatabaseUtils.InsertHelper insHelper = new DatabaseUtils.InsertHelper (db, "extendedbarcode_table");
        ExtendedBarcodeTableColumnIndex columnIndex = new ExtendedBarcodeTableColumnIndex();
        
    	columnIndex.barcodeValue = insHelper.getColumnIndex ("_id");
    	columnIndex.barcodeStatus = insHelper.getColumnIndex ("barcode_status");
    	columnIndex.deviceID = insHelper.getColumnIndex ("device_id");
    	columnIndex.reasonCode = insHelper.getColumnIndex ("reason_code");
    	columnIndex.dataModified = insHelper.getColumnIndex ("date_modified");
    	columnIndex.checkinType = insHelper.getColumnIndex ("checkin_type");
    	columnIndex.checkinMethod = insHelper.getColumnIndex ("checkin_method");
    	columnIndex.attendeeID = insHelper.getColumnIndex ("attendee_id");
    	columnIndex.changedTime = insHelper.getColumnIndex ("changed");
    	columnIndex.firstName = insHelper.getColumnIndex ("attendee_firstname");
    	columnIndex.lastName = insHelper.getColumnIndex ("attendee_lastname");
    	columnIndex.ticketID = insHelper.getColumnIndex ("attendee_ticket_id");
    	columnIndex.paymentType = insHelper.getColumnIndex ("payment_type");
    	columnIndex.eventDate = insHelper.getColumnIndex ("event_date");
    	columnIndex.eventID = insHelper.getColumnIndex ("event_id");
    	columnIndex.dirty = insHelper.getColumnIndex ("dirty_field");
    	columnIndex.compositeKey = insHelper.getColumnIndex ("composite_key");
    	columnIndex.eventDateID = insHelper.getColumnIndex ("eventdate_id");
    	// Every column that insertBarcodeToDB binds must be looked up here, or its index field
    	// stays at its default.
    	columnIndex.listIndex = insHelper.getColumnIndex("list_index");
    	
		insHelper.close();
		
		return columnIndex;
    }
    
    /**
     * Save the barcode in the database (update or create if needed)
     * @param context
     * @param exb
     */   
    protected static long insertBarcodeToDB(Context context, 
    		DatabaseUtils.InsertHelper iHelper,
			ExtendedBarcode exb, 
			ExtendedBarcodeTableColumnIndex ecti){
 
    	long res = 0;
    	
    	// Replace mode makes execute() run INSERT OR REPLACE, so a row that conflicts on a unique
    	// key is replaced rather than rejected.
    	iHelper.prepareForReplace();

    	// The barcode value itself is stored as the row's _id.
    	iHelper.bind(ecti.barcodeValue, exb.getBarcodeVal());
    	iHelper.bind(ecti.barcodeStatus, exb.getBarcodeStatus());
    	iHelper.bind(ecti.deviceID, exb.getDeviceId());
    	iHelper.bind(ecti.reasonCode, exb.getReasonCode());
    	iHelper.bind(ecti.dataModified, exb.getDateModified());
    	iHelper.bind(ecti.checkinType, exb.getCheckinType());
    	iHelper.bind(ecti.checkinMethod, exb.getCheckinMethod());
    	iHelper.bind(ecti.attendeeID, exb.getAttendeeId());
    	iHelper.bind(ecti.changedTime, exb.getChanged());
    	iHelper.bind(ecti.firstName, exb.getAttendeeFirstName());
    	iHelper.bind(ecti.lastName, exb.getAttendeeLastName());
    	iHelper.bind(ecti.ticketID, exb.getAttendeeTicketId());
    	iHelper.bind(ecti.paymentType, exb.getPaymentType());
    	iHelper.bind(ecti.eventDate, exb.getEventDate());
    	iHelper.bind(ecti.eventID, exb.getEventId());
    	// list_index holds the uppercased first letter of the last name, or "#" when the name is
    	// null, empty or starts with something other than A to Z. For example, "smith" gives "S"
    	// and "1abc" gives "#".
    	if(exb.getAttendeeLastName()!=null && !exb.getAttendeeLastName().equals("")){
    		String indexLetter = exb.getAttendeeLastName().substring(0,1);
    		if("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(indexLetter.toUpperCase())){
    			iHelper.bind(ecti.listIndex, indexLetter.toUpperCase());
    			// The composite key is written back to the caller's object as well. In the "#"
    			// branches the stored key carries a "#" prefix that the object's key does not
    			// have.
    			exb.setCompositeKey(generateBarcodeCompositeKey(context,exb));
    			iHelper.bind(ecti.compositeKey, exb.getCompositeKey());
    		} else {
    			iHelper.bind(ecti.listIndex, "#");
    			exb.setCompositeKey(generateBarcodeCompositeKey(context,exb));
    			iHelper.bind(ecti.compositeKey, "#"+exb.getCompositeKey());
    		}
    	}else{
			iHelper.bind(ecti.listIndex, "#");
			exb.setCompositeKey(generateBarcodeCompositeKey(context,exb));
			iHelper.bind(ecti.compositeKey, "#"+exb.getCompositeKey());
    	}
    	
    	// The boolean dirty flag is stored as 1 or 0, which is what the dirty_field=1 filters
    	// test.
    	if(exb.isDirty()){
    		iHelper.bind(ecti.dirty, 1);
    	} else {
    		iHelper.bind(ecti.dirty, 0);
    	}
		iHelper.bind(ecti.eventDateID, exb.getEventDateId());
		
		// InsertHelper.execute returns the new row id, or -1 if the statement failed.
		res = iHelper.execute();
		
		return res;
	}
    
    protected static long insertBarcodesToDB(Context context, String sql){
    	
    	SQLiteDatabase db = Database.getInstance(context).getDatabase();
    	// Runs the caller's SQL text as given; the value returned is always 0, not a row count.
    	db.execSQL(sql);
    	long res = 0;
    	
    	return res;
    }
		
	/**
	 * Insert a Barcode List into the DB
	 * @param barcodeList
	 * @param context
	 * @param mListener
	 * @param currentBarcodeNum
	 * @param totalBarcodeNum
	 * @return
	 */
	public static boolean insertBarcodesListToDB(ArrayList<ExtendedBarcode> barcodeList, Context context, BarcodeDownloadProgressListener mListener, long currentBarcodeNum, long totalBarcodeNum) {
		
		// A null or empty list returns false before any transaction is started.
		if(barcodeList == null || barcodeList.size() == 0){
			return false;
		}
		
		Iterator<ExtendedBarcode> iterator = barcodeList.iterator();
		ExtendedBarcode extendedBarcode = new ExtendedBarcode();
		
		SQLiteDatabase db = Database.getInstance(context).getDatabase();
		// Column positions are read before the transaction begins, and the helper created below
		// shares the same database.
		ExtendedBarcodeTableColumnIndex ecti = 
				getExtendedBarcodeTableColumnIndex(db);
		// All deletes and replaces in the loop are committed together by setTransactionSuccessful
		// and endTransaction at the end.
		db.beginTransaction();
		DatabaseUtils.InsertHelper iHelper = new DatabaseUtils.InsertHelper (db, "extendedbarcode_table");
		
		while(iterator.hasNext()){
			extendedBarcode = iterator.next();
			// A barcode with deleted status is removed by its _id instead of stored.
			if(extendedBarcode.getBarcodeStatus().equals(ExtendedBarcode.DELETED_BARCODE_STATUS)) {
				try {
					db.delete("extendedbarcode_table", "_id='"+ escapeSql(extendedBarcode.getBarcodeVal()) +"'", null);
				} catch(Exception e) {
					e.printStackTrace();
					return false;
				}
			} else {
				insertBarcodeToDB(context, iHelper, extendedBarcode, ecti);
			}
			
			// The counter continues from the caller's offset. For example, a start of 100 and a
			// list of 50 makes the listener see 101 through 150 out of totalBarcodeNum. mListener
			// must not be null.
			currentBarcodeNum ++;
			mListener.onProgress(currentBarcodeNum, totalBarcodeNum);
		}

		// The helper is closed before the transaction is marked successful and ended.
		iHelper.close();
		db.setTransactionSuccessful();
		db.endTransaction();
		return true;
	}
	
	/**
	 * Update or create the barcode in the DB
	 * @param context
	 * @param extendedBarcode
	 */
	public static void saveBarcodeToDB(Context context, ExtendedBarcode extendedBarcode) {
		
		// A single save runs without an explicit transaction, unlike insertBarcodesListToDB.
		SQLiteDatabase db = Database.getInstance(context).getDatabase();
		DatabaseUtils.InsertHelper iHelper = new DatabaseUtils.InsertHelper (db, "extendedbarcode_table");
		ExtendedBarcodeTableColumnIndex ecti = 
				getExtendedBarcodeTableColumnIndex(db);
		

		long res = insertBarcodeToDB(context, iHelper, extendedBarcode, ecti);
		// The logged result is the row id, or -1 on failure.
		ELog.d("BarcodeDBAccessor.saveBarcodeToDB()", "Barcode Saving result: "+res);
	}
	
	/**
	 * Get the number of barcodes present in the db for a given eventId
	 * @param context
	 * @param eventId
	 * @return
	 */
	public static long getBarcodeCountInDB(Context context, String eventId) {
		
		Cursor c = null;
		long barcodeCount = 0;
		
		// The count covers rows of every status for the event, including used and unused.
		String sql = "select count(_id)" + 
					" from extendedbarcode_table" +
					" where event_id='" + escapeSql(eventId) + "'";
		
		Database db = Database.getInstance(context);
		c = db.rawQuery(sql);
		
		if(c != null) {
			if(c.moveToFirst()){
				barcodeCount = c.getLong(0);
			}
		}
		c.close();
		
		return barcodeCount;
	}
	
	/**
	 * Pull dirty barcodes from the DB
	 * @param eventID
	 * @param context
	 * @return
	 */
	public static ArrayList<ExtendedBarcode> getDirtyBarcodesFromDB(String eventID, Context context) {
		
		// The "changed DESC" argument is passed along, but getExtendedBarcodes orders by
		// composite_key.
		ArrayList<ExtendedBarcode> barcodes = getExtendedBarcodes(context, "dirty_field=1 and event_id='" + escapeSql(eventID) + "'", "changed DESC");
		
		return barcodes;
	}

	/**
	 * Get a cursor on the used or unused ##ExtendedBarcode matching the selection
	 * @param context
	 * @param selection
	 * @return
	 */
	public static Cursor getExtendedBarcodesCursor(Context context, String selection){
		
		// Keeps only used or unused rows by adding a status clause to the caller's selection,
		// which must be a complete SQL condition on its own. Rows with any other status are left
		// out.
		String filter = selection
				+" AND ("+
					"barcode_status='"+ExtendedBarcode.USED_BARCODE_STATUS+"'"+
				" OR "+
					"barcode_status='"+ExtendedBarcode.UNUSED_BARCODE_STATUS+"'"+
				" )";
				
		
		Database db = Database.getInstance(context);
		// Rows are sorted by composite_key, which puts keys with a "#" prefix before those
		// starting with a letter. The caller owns the returned cursor and must close it.
		Cursor extendedBarcodeCursor = db.query("extendedbarcode_table",
												null,
												filter,
												null, 
												null, 
												null,
												"composite_key",
												null);
		ELog.d("BarcodeDBAccessor.getExtendedBarcodesCursor()", "extendedBarcodeCursor.getCount() : "+extendedBarcodeCursor.getCount());
		
		return extendedBarcodeCursor;
	}
	
	
	/**
	 * Get ##ExtendedBarcode from the cursor and put it in an ArrayList
	 * @param context
	 * @param selection
	 * @param orderBy: not used, results are ordered by composite key
	 * @return
	 */
	public static ArrayList<ExtendedBarcode> getExtendedBarcodes(Context context, String selection, String orderBy){
		
		Database db = Database.getInstance(context);
		// The selection is used exactly as given, with no status clause added, and orderBy is
		// never read; rows always come back sorted by composite_key.
		Cursor extendedBarcodeCursor = db.query("extendedbarcode_table",
												null,
												selection,
												null, 
												null, 
												null,
												"composite_key",
												null);
		
		ArrayList<ExtendedBarcode> extendBarcodeList = new ArrayList<ExtendedBarcode>();
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop does
		// not run and an empty list is returned.
		extendedBarcodeCursor.moveToFirst();
		
		while(!extendedBarcodeCursor.isAfterLast()) {
			ExtendedBarcode exb = new ExtendedBarcode();
			exb.setBarcodeVal(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("_id")));
			exb.setBarcodeStatus(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("barcode_status")));
			exb.setDeviceId(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("device_id")));
			exb.setReasonCode(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("reason_code")));
			exb.setDateModified(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("date_modified")));
			exb.setCheckinType(extendedBarcodeCursor.getInt(extendedBarcodeCursor.getColumnIndex("checkin_type")));
			exb.setCheckinMethod(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("checkin_method")));
			exb.setAttendeeId(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("attendee_id")));
			exb.setEventDateId(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("eventdate_id")));
			exb.setChanged(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("changed")));
			exb.setAttendeeFirstName(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("attendee_firstname")));
			exb.setAttendeeLastName(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("attendee_lastname")));
			exb.setAttendeeTicketId(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("attendee_ticket_id")));
			exb.setPaymentType(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("payment_type")));
			exb.setEventDate(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("event_date")));
			exb.setEventId(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("event_id")));
			// The key is recomputed rather than read from composite_key, so it lacks the "#"
			// prefix the stored column may have.
			exb.setCompositeKey(generateBarcodeCompositeKey(context, exb));
			// Any dirty_field value other than 1 counts as clean.
			if(extendedBarcodeCursor.getInt(extendedBarcodeCursor.getColumnIndex("dirty_field")) == 1){
				exb.setDirty(true);
			}else{
				exb.setDirty(false);
			}
			
			extendBarcodeList.add(exb);
			extendedBarcodeCursor.moveToNext();
			
		}
		extendedBarcodeCursor.close();
		ELog.d("ExtendedBarcode.getExtendedBarcodes()", "nb item : "+extendBarcodeList.size());
		
		return extendBarcodeList;
	}
	
	/**
	 * Finds used or unused barcodes whose last or first name starts with query, through
	 * getExtendedBarcodesCursor. A non-null eventDateId restricts by event date, and otherwise
	 * eventId is used; a non-empty ticket list adds an OR of ticket ids. For example, query "Jo",
	 * tickets 3 and 7 and date id "D1" give eventdate_id='D1' AND (attendee_ticket_id=3 OR
	 * attendee_ticket_id=7) AND (attendee_lastname like 'Jo%' OR attendee_firstname like 'Jo%' ).
	 */
	public static Cursor getExtendedBarcodeByNameCursor(
			String eventId, 
			String eventDateId,
			String query,
			Context context,
			ArrayList<TicketType> ticketTypeFilterList){
		
		// Quotes in the search text are doubled so it stays inside the quoted LIKE pattern.
		String safeQuery = escapeSql(query);
		
		if(ticketTypeFilterList!=null && ticketTypeFilterList.size()!=0){
			
			ELog.d("BarcodeDBAccessor.getExtendedBarcodeByNameCursor()", 
					"eventId : "+eventId+
					"- eventDateId : "+eventDateId+
					" - query :"+query+
					" - ticketTypeFilterList : "+ticketTypeFilterList.toString());
			
			Iterator<TicketType> mTicketTypeIterator = ticketTypeFilterList.iterator();
			StringBuilder filterSQL = new StringBuilder();
			filterSQL.append("(");
			TicketType ticketType;
			// Ticket ids are appended without quotes, and " OR " is added only between items, so
			// one ticket gives "(attendee_ticket_id=3)".
			while(mTicketTypeIterator.hasNext()){
				ticketType = mTicketTypeIterator.next();
				ELog.d("BarcodeDBAccessor.getExtendedBarcodeByNameCursor()", "##-- Adding ticketType : "+ticketType.toString());
				filterSQL.append("attendee_ticket_id");
				filterSQL.append("=");
				filterSQL.append(ticketType.getId());
				if(mTicketTypeIterator.hasNext()){
					filterSQL.append(" OR ");
				}
			}
			filterSQL.append(")");
			ELog.d("ExtendedBarcode.getExtendedBarcodeByNameCursor()", "filter : "+filterSQL.toString());
			// Only null means "no event date" here: an empty string is used as is and matches
			// eventdate_id=''.
			if(eventDateId!=null){
				return getExtendedBarcodesCursor(context, 
						"eventdate_id='"+escapeSql(eventDateId)+
						"' AND "+
						filterSQL.toString()+
						" AND ("+
						"attendee_lastname like '"+safeQuery+"%'"+  
						" OR "+
						"attendee_firstname like '"+safeQuery+"%'"+
						" )");
			}
			return getExtendedBarcodesCursor(context, 
					"event_id='"+escapeSql(eventId)+
					"' AND "+
					filterSQL.toString()+
					" AND ("+
					"attendee_lastname like '"+safeQuery+"%'"+  
					" OR "+
					"attendee_firstname like '"+safeQuery+"%'"+
					" )");
		}
		// With no ticket filter, the same event-date or event choice is made, with only the name
		// condition added.
		ELog.d("BarcodeDBAccessor.getExtendedBarcodeByNameCursor()", "ticketTypeFilterList empty");
		if(eventDateId!=null){
			return getExtendedBarcodesCursor(context, 
					"eventdate_id='"+escapeSql(eventDateId)+
					"' AND ("+
					"attendee_lastname like '"+safeQuery+"%'"+  
					" OR "+
					"attendee_firstname like '"+safeQuery+"%'"+
					" )");
		}
		return getExtendedBarcodesCursor(context, 
				"event_id='"+escapeSql(eventId)+
				"' AND ("+
				"attendee_lastname like '"+safeQuery+"%'"+  
				" OR "+
				"attendee_firstname like '"+safeQuery+"%'"+
				" )");
	}
	
	/**
	 * 
	 * @param eventId
	 * @param query
	 * @param context
	 * @param ticketTypeFilterList
	 * @return
	 */
	public static ArrayList<ExtendedBarcode> getExtendedBarcodeByName(
			String eventId, 
			String query, 
			Context context,
			ArrayList<TicketType> ticketTypeFilterList){
		
		// Works like getExtendedBarcodeByNameCursor, but it filters only by event and returns a
		// list through getExtendedBarcodes, so rows of any status are included.
		String safeQuery = escapeSql(query);
		
		if(ticketTypeFilterList!=null && ticketTypeFilterList.size()!=0){
			
			Iterator<TicketType> mTicketTypeIterator = ticketTypeFilterList.iterator();
			StringBuilder filterSQL = new StringBuilder();
			filterSQL.append("(");
			TicketType ticketType;
			while(mTicketTypeIterator.hasNext()){
				ticketType = mTicketTypeIterator.next();
				filterSQL.append("attendee_ticket_id");
				filterSQL.append("=");
				filterSQL.append(ticketType.getId());
				if(mTicketTypeIterator.hasNext()){
					filterSQL.append(" OR ");
				}
			}
			filterSQL.append(")");
			ELog.d("ExtendedBarcode.getExtendedBarcodeByName()", "filter : "+filterSQL.toString());
			
			// The ticket filter is wrapped in one more pair of parentheses here, which does not
			// change the result.
			return getExtendedBarcodes(context, 
					"event_id='"+escapeSql(eventId)+
					"' AND ("+
					filterSQL.toString()+
					") AND ("+
					"attendee_lastname like '"+safeQuery+"%'"+  
					" OR "+
					"attendee_firstname like '"+safeQuery+"%'"+
					" )", 
					"composite_key");
			
		}
		return getExtendedBarcodes(context, 
				"event_id='"+escapeSql(eventId)+
				"' AND ("+
				"attendee_lastname like '"+safeQuery+"%'"+  
				" OR "+
				"attendee_firstname like '"+safeQuery+"%'"+
				" )", 
				"composite_key");
		
	}
	
	public static ArrayList<ExtendedBarcode> getExtendedBarcodeForEvent(String eventId, Context context){
		
		// Returns every row of the event, whatever its status, sorted by composite key.
		return getExtendedBarcodes(context, 
				"event_id='"+escapeSql(eventId)+"'",
				"composite_key");
	}
	
	public static ArrayList<ExtendedBarcode> getExtendedBarcodeForEventDate(String barcodeValue, String eventDateId, Context context){
		
		// Matches one barcode value within one event date; the list is empty when nothing matches.
		return getExtendedBarcodes(context, 
				"_id='"+escapeSql(barcodeValue)+
				"' AND eventdate_id='"+escapeSql(eventDateId)+"'",
				"composite_key");
	}
	
	public static ArrayList<ExtendedBarcode> getFilteredExtendedBarcodeForEventDate(String eventDateId, Context context, ArrayList<TicketType> ticketTypeFilterList){
		
		// The list is iterated without a null check, so callers must pass a list.
		Iterator<TicketType> mTicketTypeIterator = ticketTypeFilterList.iterator();
		StringBuilder filterSQL = new StringBuilder();
		filterSQL.append("(");
		TicketType ticketType;
		while(mTicketTypeIterator.hasNext()){
			ticketType = mTicketTypeIterator.next();
			filterSQL.append("attendee_ticket_id");
			filterSQL.append("=");
			filterSQL.append(ticketType.getId());
			if(mTicketTypeIterator.hasNext()){
				filterSQL.append(" OR ");
			}
		}
		filterSQL.append(")");
		ELog.d("ExtendedBarcode.getFilteredExtendedBarcodeForEvent()", "filterSQL : "+filterSQL.toString());
				
		// Only the event date and ticket ids are filtered, and the list includes rows of every
		// status.
		return getExtendedBarcodes(context, 
				"eventdate_id='"+escapeSql(eventDateId)+
				"' AND ("+
				filterSQL.toString()+
				") ",
				"composite_key");
	}
	
	public static ArrayList<ExtendedBarcode> getFilteredExtendedBarcodeForEvent(String eventId, Context context, ArrayList<TicketType> ticketTypeFilterList){
		
		// The list is iterated without a null check, so callers must pass a list.
		Iterator<TicketType> mTicketTypeIterator = ticketTypeFilterList.iterator();
		StringBuilder filterSQL = new StringBuilder();
		filterSQL.append("(");
		TicketType ticketType;
		while(mTicketTypeIterator.hasNext()){
			ticketType = mTicketTypeIterator.next();
			filterSQL.append("attendee_ticket_id");
			filterSQL.append("=");
			filterSQL.append(ticketType.getId());
			if(mTicketTypeIterator.hasNext()){
				filterSQL.append(" OR ");
			}
		}
		filterSQL.append(")");
		ELog.d("ExtendedBarcode.getFilteredExtendedBarcodeForEvent()", "filterSQL : "+filterSQL.toString());
				
		// Same as getFilteredExtendedBarcodeForEventDate, but it filters by event_id.
		return getExtendedBarcodes(context, 
				"event_id='"+escapeSql(eventId)+
				"' AND ("+
				filterSQL.toString()+
				") ",
				"composite_key");
	}
	
	
	/**
	 * Get the barcode object from the selected barcode ID value
	 * @param barcodeValue
	 * @param eventID 
	 * @param context 
	 * @return barcodeSelected
	 */
	public static ArrayList<ExtendedBarcode> getBarcode(String barcodeValue, long eventID, Context context){
		
		// The numeric event id is compared as a quoted string literal; the null orderBy has no
		// effect because getExtendedBarcodes sorts by composite_key.
		return getExtendedBarcodes(context, "_id='"+escapeSql(barcodeValue)+"' AND event_id='"+eventID+"'",null);
	}
	
	/**
	 * Removes all barcode with a given eventId
	 * @return number of rows affected
	 */
	public static int deleteBarcodeForEventId(Context context, long eventId){
		
		// Deletes every row of the event, whatever its status, and returns the count that SQLite
		// reports.
		return Database.getInstance(context).delete(
				"extendedbarcode_table", 
				"`event_id`='"+eventId+"'", 
				null);
	}
	
	/**
	 * Removes all barcode with a given eventDateId
	 * @return true if at least one row was removed
	 */
	public static boolean deleteBarcodeForEventDateId(Context context, String eventDateID){
		
		int res = Database.getInstance(context).delete(
				"extendedbarcode_table", 
				"`eventdate_id`='"+escapeSql(eventDateID)+"'", 
				null);
		// Any count of one or more rows reports success, and zero reports false.
		if (res > 0){
			return true;
		}
		return false;
	}
	
	//*****************************************************************************
	// Utility functions
	//*****************************************************************************
	
	/**
	 * Generate Barcode from the current cursor row
	 * @param extendedBarcodeCursor
	 * @param context 
	 * @return
	 */
	public static ExtendedBarcode getBarcodeFromCursor(Cursor extendedBarcodeCursor, Context context){
		
		// Reads the cursor's current row without moving it, so the caller positions and closes the
		// cursor. dirty_field is not read, so the dirty flag stays at the object's default.
		ExtendedBarcode exb = new ExtendedBarcode();
		exb.setBarcodeVal(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("_id")));
		exb.setBarcodeStatus(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("barcode_status")));
		exb.setDeviceId(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("device_id")));
		exb.setReasonCode(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("reason_code")));
		exb.setDateModified(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("date_modified")));
		exb.setCheckinType(extendedBarcodeCursor.getInt(extendedBarcodeCursor.getColumnIndex("checkin_type")));
		exb.setCheckinMethod(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("checkin_method")));
		exb.setAttendeeId(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("attendee_id")));
		exb.setEventDateId(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("eventdate_id")));
		exb.setChanged(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("changed")));
		exb.setAttendeeFirstName(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("attendee_firstname")));
		exb.setAttendeeLastName(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("attendee_lastname")));
		exb.setAttendeeTicketId(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("attendee_ticket_id")));
		exb.setPaymentType(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("payment_type")));
		exb.setEventDate(extendedBarcodeCursor.getString(extendedBarcodeCursor.getColumnIndex("event_date")));
		exb.setEventId(extendedBarcodeCursor.getLong(extendedBarcodeCursor.getColumnIndex("event_id")));
		exb.setCompositeKey(generateBarcodeCompositeKey(context, exb));
		
		return exb;
	}
	
	/**
	 * 
	 * @param context
	 * @param extBC
	 * @return String with each word capitalized
	 */
	private static String generateBarcodeCompositeKey(Context context,ExtendedBarcode extBC){
		
		// The key joins last name, first name, attendee id, the ticket type when one is found, and
		// the barcode value. WordUtils.capitalize then uppercases the first letter of each
		// space-separated word. For example, "smith", "john", 42, no type and "abc" give
		// "Smithjohn42abc", and a null name is added as the text "null".
		TicketType ticketType = TicketTypeDBAccessor.getAttendeeTicket(context, extBC.getAttendeeTicketId());
		if(ticketType != null &&
				ticketType.getType() != null){
			return WordUtils.capitalize(extBC.getAttendeeLastName()+
					extBC.getAttendeeFirstName()+
					extBC.getAttendeeId()+
					TicketTypeDBAccessor.getAttendeeTicket(context, extBC.getAttendeeTicketId()).getType()+
					extBC.getBarcodeVal());	
		}else{
			return WordUtils.capitalize(extBC.getAttendeeLastName()+
					extBC.getAttendeeFirstName()+
					extBC.getAttendeeId()+ 
					extBC.getBarcodeVal());
		}
		
	}
	
	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal
	 */
	private static String escapeSql(String value){
		
		// Null is returned unchanged, so concatenating it into a filter produces the text null.
		// Otherwise each quote is doubled, so O'Neil becomes O''Neil.
		if(value == null){
			return null;
		}
		return value.replace("'", "''");
	}
}

/*
 * Persists ticket types as rows of tickettable_table, reads them back, and keeps a static
 * id-to-ticket-type map for lookups by id. saveOrUpdate maps each field to a column and picks
 * update or insert by first querying for the id. getTicketType does the reverse mapping for any
 * where clause, and both the filter list and the map builder read through it. The map is built on
 * the first getAttendeeTicket call and rebuilt only when the needTicketUpdate flag is set. Writes
 * here never touch the map, so lookups keep returning old data until that flag is raised.
 */
package com.callevik.organizer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.callevik.ngapi.objects.TicketType;
import com.callevik.utilities.ELog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TicketTypeDBAccessor {
	/**
	 * Static cache shared by all callers. It stays null while the table is empty, because
	 * populateTicketTypeMap returns null then, so every getAttendeeTicket call queries the table
	 * again.
	 */
	private static HashMap<Long, TicketType> ticketTypeMap;
	/**
	 * When true, the next getAttendeeTicket call rebuilds the cache and clears this flag. Nothing
	 * in this class sets it to true.
	 */
	private static boolean needTicketUpdate = false;

	public static boolean isNeedTicketUpdate() {
		return needTicketUpdate;
	}

	public static void setNeedTicketUpdate(boolean needTicketUpdate) {
		TicketTypeDBAccessor.needTicketUpdate = needTicketUpdate;
	}

	/**
	 * Inserts the ticket type, or updates it when a row with the same id exists.
	 * The filter column is only written when updateFilter is set.
	 */
	public static void saveOrUpdate(Context context, TicketType ticketType, boolean updateFilter) {
		ContentValues values = new ContentValues();
		values.put("status",ticketType.getStatus());
		values.put("fee_collected_override", ticketType.getFeesColectedOverride());
		values.put("sorting",ticketType.getSorting());
		values.put("quantity_sold",ticketType.getQuantitySold());
		values.put("end_sales",ticketType.getEndSales());
		values.put("ticket_type",ticketType.getType());
		values.put("start_sales", ticketType.getStartSales());
		values.put("status_string", ticketType.getStatusString());
		values.put("quantity_total",ticketType.getQuantityTotal());
		values.put("id", ticketType.getId());
		values.put("order_minimum", ticketType.getOrderMinimum());
		// Boolean values are stored as 1 or 0. getTicketType turns deleted and is_donation back
		// into booleans with a non-zero test.
		values.put("deleted", ticketType.isDeleted());
		values.put("cost", ticketType.getCost());
		values.put("order_limit", ticketType.getOrderLimit());
		values.put("cc_fee", ticketType.getCcFee());
		values.put("is_donation", ticketType.isDonnation());
		values.put("description", ticketType.getDescription());
		// With filter left out of the values, an update keeps the stored selection and an insert
		// leaves the column to the table's default.
		if(updateFilter){
			ELog.d("TicketTypeDBAccessor.saveOrUpdate()", "update filter");
			values.put("filter", (ticketType.isFilterSelection() ? 1 : 0 ));
		}else{
			ELog.d("TicketTypeDBAccessor.saveOrUpdate()", "don't update filter");
			
		}
		// Any row with this id, even one marked deleted, turns the save into an update. The cursor
		// is closed in both branches before the write.
		Cursor resultCursor= Database.getInstance(context).query("tickettable_table",null, "`id`="+ticketType.getId(), null, null, null, null, null);
		if(resultCursor.getCount()>0) {
			ELog.d("TicketTypeDBAccessor.saveOrUpdate()", "already in database : update");
			resultCursor.close();
			Database.getInstance(context).update("tickettable_table", values, "`id`=" + ticketType.getId(), null);
		} else {
			ELog.i("TicketTypeDBAccessor.saveOrUpdate()", "not in database : insert");
			resultCursor.close();
			Database.getInstance(context).insert("tickettable_table", null, values);
		}
	}
	
	/**
	 * Builds one TicketType per row matching selection, a raw where clause, sorted by orderBy. No
	 * match gives an empty list, never null. Example: selection "`id`=5" with one stored row for
	 * id 5 yields a one-element list.
	 */
	public static ArrayList<TicketType> getTicketType(Context context,String selection, String orderBy) {
		Cursor ticketTypeCursor = Database.getInstance(context).query("tickettable_table", null, selection, null, null, null, orderBy, null);
		ArrayList<TicketType> ticketTypeList = new ArrayList<TicketType>();
		
		// On an empty cursor, moveToFirst leaves the position after the last row, so the loop body
		// never runs.
		ticketTypeCursor.moveToFirst();
		while (!ticketTypeCursor.isAfterLast()) {
			TicketType currTicketType = new TicketType();
			currTicketType.setStatus(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("status")));
			currTicketType.setFeesCollectedOverride(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("fee_collected_override")));
			currTicketType.setSorting(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("sorting")));
			currTicketType.setQuantitySold(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("quantity_sold")));
			currTicketType.setQuantityTotal(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("quantity_total")));
			currTicketType.setEndSales(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("end_sales")));
			currTicketType.setType(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("ticket_type")));
			currTicketType.setStartSales(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("start_sales")));
			currTicketType.setStatusString(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("status_string")));
			currTicketType.setQuantityTotal(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("quantity_total")));
			currTicketType.setId(ticketTypeCursor.getLong(ticketTypeCursor.getColumnIndex("id")));
			currTicketType.setOrderMinimum(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("order_minimum")));
			// deleted and is_donation treat any non-zero value as true, while filter below counts
			// only exactly 1 as selected.
			int deletedInt = ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("deleted"));
			if(deletedInt == 0){
				currTicketType.setDeleted(false);
			}else{
				currTicketType.setDeleted(true);
			}
			currTicketType.setCost(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("cost")));
			currTicketType.setOrderLimit(ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("order_limit")));
			currTicketType.setCcFee(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("cc_fee")));
			int isDonnationInt = ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("is_donation"));
			if(isDonnationInt == 0){
				currTicketType.setDonnation(false);
			}else{
				currTicketType.setDonnation(true);
			}
			currTicketType.setDescription(ticketTypeCursor.getString(ticketTypeCursor.getColumnIndex("description")));
			int filter = ticketTypeCursor.getInt(ticketTypeCursor.getColumnIndex("filter"));
			if(filter==1){
				currTicketType.setFilterSelection(true);
			}else{
				currTicketType.setFilterSelection(false);
			}
			ticketTypeList.add(currTicketType);
			
			ticketTypeCursor.moveToNext();
		}
		
		ticketTypeCursor.close();
		return ticketTypeList;
	}
	
	
	public static boolean deleteTicketForEventId(Context context, long ticketTypeId){
		// Matches the row whose id equals ticketTypeId and returns true only when at least one row
		// was removed. The cache map keeps the entry until setNeedTicketUpdate(true) forces a
		// rebuild.
		int res = Database.getInstance(context).delete("tickettable_table", "`id`='" + ticketTypeId + "'", null);
		return res > 0;
	}
	
	/**
	 * Returns the stored versions of the given ticket types that are selected in the filter.
	 */
	public static ArrayList<TicketType> getTicketTypeFilterList(ArrayList<TicketType> ticketTypeList, Context context){
		ArrayList<TicketType> ticketTypeFilterList = new ArrayList<TicketType>();
		Iterator<TicketType> ticketTypeIterator = ticketTypeList.iterator();
		while (ticketTypeIterator.hasNext()) {
			TicketType ticketType = ticketTypeIterator.next();
			// Re-reads each id from the table rather than trusting the passed objects, so the
			// stored filter column decides. Every id must have a stored row, since get(0) on an
			// empty result throws IndexOutOfBoundsException. Output keeps the input order.
			TicketType ticketType1 = TicketTypeDBAccessor.getTicketType(context, "`id`="+ticketType.getId(), null).get(0);
			if(ticketType1.isFilterSelection()){
				ticketTypeFilterList.add(ticketType1);	
			}
		}
		return ticketTypeFilterList;
	}

	/**
	 * Looks up a ticket type from the cached map, rebuilding the map when needed.
	 * Unknown ids yield a placeholder ticket type with a blank type.
	 */
	public static TicketType getAttendeeTicket(Context context, long id) {
		// Example: after setNeedTicketUpdate(true), the next lookup reloads every row, so a ticket
		// type saved since the last build becomes visible.
		if (needTicketUpdate || ticketTypeMap == null) {
			ticketTypeMap = populateTicketTypeMap(context);
			needTicketUpdate = false;
		}
		
		TicketType res = ticketTypeMap != null ? ticketTypeMap.get(id) : null;
		
		// The placeholder is a new object on each miss and is never added to the map.
		if(res == null){
			res = new TicketType();
			res.setType(" ");
		}

		return res;
	}

	/**
	 * @return a map from ticket type id to ticket type, or null when no ticket types are stored
	 */
	private static HashMap<Long, TicketType> populateTicketTypeMap(Context context) {
		ELog.i("TicketTypeDBAccessor.populateTicketTypeMap", "Creating the ticket type map for once.");

		HashMap<Long, TicketType> ticketTypeMap = null;
		
		ArrayList<TicketType> ticketTypeList = getTicketType(context, null, null);
		
		// getTicketType never returns null, so only the size test matters here. A table with zero
		// rows leaves ticketTypeMap null.
		if (ticketTypeList != null && ticketTypeList.size() > 0) {
			Iterator<TicketType> ticketTypeIterator = ticketTypeList.iterator();
			ticketTypeMap = new HashMap<Long, TicketType>();
			
			while (ticketTypeIterator.hasNext()) {
				TicketType mTicketType = ticketTypeIterator.next();
				// If two rows share an id, the later one in query order replaces the earlier.
				ticketTypeMap.put(mTicketType.getId(), mTicketType);
			}
				
			return ticketTypeMap;
		} else {
			return ticketTypeMap;
		}

	}

}

/*
 * Shows attendee rows from a database cursor, with a letter header before each group that has
 * rows, plus a fast-scroll index. An AlphabetIndexer over the cursor's list_index column, using #
 * then A to Z, assigns each cursor row a section. initSectionIndexerElements keeps only the
 * sections that occur and records, for each, how many headers come before it and the list position
 * of its header. List positions therefore mix header rows and cursor rows, and getCount, getItem,
 * getItemViewType and the SectionIndexer methods translate between the two using those maps, which
 * the constructor builds and changeCursor rebuilds for each non-empty cursor.
 */
package com.callevik.organizer.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CursorAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.R;
import com.callevik.organizer.activities.AttendeeListActivity;
import com.callevik.organizer.database.TicketTypeDBAccessor;
import com.callevik.utilities.ELog;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ExtendedBarcodeAdapterCursor extends CursorAdapter implements
		SectionIndexer, Filterable {
	private AlphabetIndexer indexer;
	private AttendeeListActivity attendeeListActivity;
	private Cursor currentCursor;
	/**
	 * Section numbers that have at least one row, in ascending order; a section's index here
	 * equals the number of headers before it.
	 */
	private int[] usedSectionNumbers;
	private final static int TYPE_HEADER = 0;
	private final static int TYPE_NORMAL = 1;
	/**
	 * Section number to its index in usedSectionNumbers, which is how many header rows come before
	 * that section's first cursor row.
	 */
	private Map<Integer, Integer> sectionToOffset = new HashMap<Integer, Integer>();
	/**
	 * Section number to the list position of its header; it first holds the section's first cursor
	 * row, and the offset is then added to that.
	 */
	private Map<Integer, Integer> sectionToPosition = new HashMap<Integer, Integer>();

	public ExtendedBarcodeAdapterCursor(AttendeeListActivity context, Cursor c) {
		super(context, c);
		this.currentCursor = c;
		this.attendeeListActivity = context;
		// The cursor must be non-null and have a list_index column, or getColumnIndexOrThrow
		// throws IllegalArgumentException.
		initSectionIndexerElements();
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		ELog.d("ExtendedBarcodeAdapterCursor.runQueryOnBackgroundThread()",
				"constraint : " + constraint);

		// Delegates to the base class, which runs any filter query provider set on the adapter.
		return super.runQueryOnBackgroundThread(constraint);
	}

	@Override
	public void changeCursor(Cursor c) {
		super.changeCursor(c);
		this.currentCursor = c;
		// A null or empty cursor keeps the previous maps; getCount then returns 0 because the base
		// count is 0.
		if ((this.currentCursor != null)
				&& (this.currentCursor.getCount() > 0)) {
			initSectionIndexerElements();
		}
	}

	private void initSectionIndexerElements() {
		indexer = new AlphabetIndexer(this.currentCursor, this.currentCursor
				.getColumnIndexOrThrow("list_index"),
				"#ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		// A TreeMap iterates its keys in ascending order, which usedSectionNumbers and the offsets
		// depend on.
		this.sectionToPosition = new TreeMap<Integer, Integer>();
		this.sectionToOffset = new HashMap<Integer, Integer>();
		int count = this.currentCursor.getCount();
		// Walks backward so the last put for each section is its smallest row, which is the
		// section's first cursor row.
		for (int i = count - 1; i >= 0; i--) {
			this.sectionToPosition
					.put(indexer.getSectionForPosition(i), i);
		}
		int i = 0;
		this.usedSectionNumbers = new int[this.sectionToPosition
				.keySet().size()];
		for (Integer section : this.sectionToPosition
				.keySet()) {
			this.sectionToOffset.put(section, i);
			this.usedSectionNumbers[i] = section;
			i++;
		}
		// Example: cursor rows 0 and 1 in A (section 1) and row 2 in C (section 3) give offsets
		// A=0 and C=1 and headers at list positions 0 and 3, so the list reads A header, row 0,
		// row 1, C header, row 2. Only the values of existing keys are replaced, so putting while
		// iterating the key set is allowed.
		for (Integer section : this.sectionToPosition
				.keySet()) {
			int position = this.sectionToPosition.get(section);
			this.sectionToPosition.put(section, position
					+ this.sectionToOffset.get(section));
		}
	}

	public int getCount() {
		if ((super.getCursor() != null) && (super.getCount() > 0)) {
			// Cursor rows plus one header per used section, so 3 rows in 2 sections give 5.
			return super.getCount() + this.usedSectionNumbers.length;
		} else {
			return 0;
		}
	}

	public Object getItem(int position) {
		if ((super.getCursor() != null) && (this.sectionToOffset != null)
				&& (this.sectionToOffset.size() > 0)
				&& (getItemViewType(position) == TYPE_NORMAL)) {
			int section = getSectionForPosition(position);
			int off = this.sectionToOffset.get(section);
			// Subtracts the headers up to and including this row's own: list position 4 in section
			// C, with offset 1, maps to cursor row 2. CursorAdapter.getItem moves the cursor to
			// that row and returns the cursor itself.
			return super.getItem(position - off - 1);
		} else {
			return null;
		}
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (getItemViewType(position) == TYPE_NORMAL) {
			// The cursor returned here is already moved to this row's data.
			final Cursor cursor = (Cursor) getItem(position);
			String lastName = cursor.getString(cursor.getColumnIndex("attendee_lastname"));
			String firstName = cursor.getString(cursor.getColumnIndex("attendee_firstname"));
			long ticketID = cursor.getLong(cursor.getColumnIndex("attendee_ticket_id"));
			TicketType currTicketType = TicketTypeDBAccessor
					.getAttendeeTicket(attendeeListActivity, ticketID);
			String ticketName = "";
			if (currTicketType != null) {
				ticketName = currTicketType.getType();
			}
			String barcodeID = cursor.getString(cursor.getColumnIndex("_id"));
			String barcodeStatus = cursor.getString(cursor.getColumnIndex("barcode_status"));
			long eventID = cursor.getLong(cursor.getColumnIndex("event_id"));
			// Inflate a new view if necessary.
			if ((view == null)
					|| (view.findViewById(R.id.attendeename_textview) == null)) {
				LayoutInflater vi = (LayoutInflater) attendeeListActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = vi.inflate(R.layout.barcodeitem_layout, null);
			}
			final TextView fullNameView = ((TextView) view
					.findViewById(R.id.attendeename_textview));
			fullNameView.setText(lastName + ", " + firstName);

			TextView ticketTypeView = ((TextView) view
					.findViewById(R.id.tickettype_textview));
			ticketTypeView.setText(ticketName);

			final View checkinlayout = view.findViewById(R.id.checkin_layout);
			ImageView checkinButton = (ImageView) view
					.findViewById(R.id.checkin_imageview);

			if (barcodeStatus.equals(
					ExtendedBarcode.USED_BARCODE_STATUS)) {
				checkinButton.setImageResource(R.drawable.list_icon_checked);
				fullNameView.setTextColor(0x23000000);
				ticketTypeView.setTextColor(0x23000000);
			} else {
				checkinButton.setImageResource(R.drawable.list_icon_notchecked);
				fullNameView.setTextColor(Color.BLACK);
				ticketTypeView.setTextColor(0xFF505050);
			}

		} else {
			LayoutInflater vi = (LayoutInflater) attendeeListActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.headeritem_layout, null);
			// The section number indexes the indexer's alphabet, so section 3 gives the header C.
			String letter = ((String) indexer.getSections()[getSectionForPosition(position)]);
			((TextView) view.findViewById(R.id.header_tv)).setText(letter);
		}
		return view;

	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		String lastName = cursor.getString(cursor.getColumnIndex("attendee_lastname"));
		String firstName = cursor.getString(cursor.getColumnIndex("attendee_firstname"));
		long ticketID = cursor.getLong(cursor.getColumnIndex("attendee_ticket_id"));
		TicketType currTicketType = TicketTypeDBAccessor
				.getAttendeeTicket(attendeeListActivity, ticketID);
		String ticketName = "";
		if (currTicketType != null) {
			ticketName = currTicketType.getType();
		}
		String barcodeID = cursor.getString(cursor.getColumnIndex("_id"));
		String barcodeStatus = cursor.getString(cursor.getColumnIndex("barcode_status"));
		long eventID = cursor.getLong(cursor.getColumnIndex("event_id"));
		final TextView fullNameView = ((TextView) view
				.findViewById(R.id.attendeename_textview));
		fullNameView.setText(lastName + ", " + firstName);

		TextView ticketTypeView = ((TextView) view
				.findViewById(R.id.tickettype_textview));
		ticketTypeView.setText(ticketName);

		final View checkinlayout = view.findViewById(R.id.checkin_layout);
		ImageView checkinButton = (ImageView) view
				.findViewById(R.id.checkin_imageview);

		if (barcodeStatus.equals(
				ExtendedBarcode.USED_BARCODE_STATUS)) {
			checkinButton.setImageResource(R.drawable.list_icon_checked);
			fullNameView.setTextColor(0x23000000);
			ticketTypeView.setTextColor(0x23000000);
		} else {
			checkinButton.setImageResource(R.drawable.list_icon_notchecked);
			fullNameView.setTextColor(Color.BLACK);
			ticketTypeView.setTextColor(0xFF505050);
		}

	}

	/**
	 * Reads the name from the adapter's own cursor rather than the cursor parameter, and joins it
	 * with a comma and no space.
	 */
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		ELog.d("ExtendedBarcodeAdapterCursor.newView()", "-- new view");
		View v = null;
		LayoutInflater vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		v = vi.inflate(R.layout.barcodeitem_layout, null);
		Cursor c = super.getCursor();
		String lname = c.getString(c.getColumnIndex("attendee_lastname"));
		String firstname = c.getString(c.getColumnIndex("attendee_firstname"));
		((TextView) v.findViewById(R.id.attendeename_textview))
				.setText(lname + "," + firstname);
		return v;
	}

	/**
	 * A used section returns its header position. An unused section falls forward to the header of
	 * the next used section, and past the last used one it returns getCount(). With used sections
	 * 1 and 3 in the example, asking for B (2) returns the C header at 3, and asking for Z returns
	 * 5.
	 */
	public int getPositionForSection(int section) {
		int rval = 0;
		if (this.sectionToOffset.containsKey(section)) {
			rval = this.indexer.getPositionForSection(section)
					+ this.sectionToOffset.get(section);
		} else {
			int localSection = 0;
			int max = this.usedSectionNumbers.length;
			while (localSection < max) {
				if (section <= this.usedSectionNumbers[localSection])
					break;
				localSection++;
			}
			if (localSection == max) {
				rval = this.getCount();
			} else {
				rval = this.indexer
						.getPositionForSection(this.usedSectionNumbers[localSection])
						+ this.sectionToOffset
								.get(this.usedSectionNumbers[localSection]);
			}
		}
		return rval;
	}

	/**
	 * Finds the last used section whose header position is at or before position, starting the
	 * scan at the second entry. In the example, position 2 comes before the C header at 3 and
	 * gives 1, while position 4 gives 3. With no used sections the result is 0.
	 */
	@Override
	public int getSectionForPosition(int position) {
		int rval = 0;
		int max = this.usedSectionNumbers.length;
		int localPosition = 1;
		while (localPosition < max) {
			if (position < this.sectionToPosition
					.get(this.usedSectionNumbers[localPosition]))
				break;
			localPosition++;
		}
		if (this.usedSectionNumbers.length > localPosition - 1) {
			rval = this.usedSectionNumbers[localPosition - 1];
		}
		return rval;
	}

	public Object[] getSections() {
		return this.indexer.getSections();
	}

	@Override
	public int getItemViewType(int position) {
		// A row is a header exactly when it sits at the header position of its own section.
		return ((position == this.getPositionForSection(this
				.getSectionForPosition(position))) ? TYPE_HEADER : TYPE_NORMAL);
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes ListView ask isEnabled for each row, and isEnabled rejects
		// headers.
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != TYPE_HEADER;
	}

}

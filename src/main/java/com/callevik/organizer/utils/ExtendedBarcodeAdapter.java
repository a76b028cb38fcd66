/*
 * Shows a list of attendee barcodes grouped under letter headers, with a fast-scroll index and a
 * tap-to-toggle check-in control. initSectionIndexerElements turns the barcode list into a row
 * table in which each header row is a stub barcode whose status carries the letter. getCount,
 * getItem, getItemViewType and the SectionIndexer methods all read that table, so it is rebuilt
 * whenever the list is replaced, as the constructor and setEventArray do. getView binds either a
 * header or an attendee row. A tap on a row's check-in area runs toggleCheckIn, which updates the
 * row colours, the local database, the sync manager and the activity's counter.
 */
package com.callevik.organizer.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.R;
import com.callevik.organizer.activities.AttendeeListActivity;
import com.callevik.organizer.database.BarcodeDBAccessor;
import com.callevik.organizer.database.TicketTypeDBAccessor;
import com.callevik.organizer.syncmanager.SyncManager;
import com.callevik.organizer.syncmanager.SyncManagerEventListener;
import com.callevik.utilities.ELog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ExtendedBarcodeAdapter extends BaseAdapter implements SectionIndexer {
	private ArrayList<ExtendedBarcode> extendedBarcodeArray;
	private Context context;
	/**
	 * Maps each row position to its item, either a real barcode or a header stub, so its size is
	 * the row count.
	 */
	HashMap<Integer, ExtendedBarcode> sectionsMapping;
	/**
	 * Indexed by section number; holds the row position of that section's header, so contains() on
	 * it tells header rows apart.
	 */
	ArrayList<Integer> positionForSection;
	/**
	 * Indexed by row position, header rows included; holds the section each row belongs to.
	 */
	ArrayList<Integer> sectionForPosition;
	/**
	 * Section letters in display order, as handed out by getSections.
	 */
	ArrayList<String> sectionsAL;
	String[] sections;

	private final static int TYPE_HEADER = 0;
	private final static int TYPE_NORMAL = 1;

	/**
	 * Optional; while it is null, toggleCheckIn still updates the database and sync manager but
	 * moves no counter.
	 */
	private AttendeeListActivity attendeeListActivity;

	/**
	 * Rebuilds every index from extendedBarcodeArray; must run after each array change. Grouping
	 * assumes the array is already sorted by last name, since a header is emitted whenever the
	 * initial differs from the previous one. Example: Adams, Brown, Baker gives rows 0=A header,
	 * 1=Adams, 2=B header, 3=Brown, 4=Baker. An empty last name gets a header with an empty
	 * letter. A null array leaves the adapter with zero rows.
	 */
	private void initSectionIndexerElements() {
		sectionsMapping = new HashMap<Integer, ExtendedBarcode>();
		sectionsAL = new ArrayList<String>();
		sectionForPosition = new ArrayList<Integer>();
		positionForSection = new ArrayList<Integer>();
		int cpt = 0;
		// Seed for the comparison so the first name normally opens a section; a first name whose
		// initial is the digit 0 would match it and get no header.
		String lastLetter = "0";
		int sectionCpt = 0;

		if (extendedBarcodeArray != null) {
			Iterator<ExtendedBarcode> barcodeIterator = extendedBarcodeArray
					.iterator();
			while (barcodeIterator.hasNext()) {
				ExtendedBarcode extendedBarcode = barcodeIterator.next();
				String lastName = extendedBarcode.getAttendeeLastName();
				// Compares only the first character, ignoring case, so "adams" and "Adams" share
				// one header; Math.min keeps substring from failing on an empty name.
				if (!lastName.substring(0, Math.min(1, lastName.length()))
						.equalsIgnoreCase(lastLetter)) {
					lastLetter = lastName
							.substring(0, Math.min(1, lastName.length()));
					// add the section
					ExtendedBarcode stubExtendedBarcode = new ExtendedBarcode();
					// The HEAD prefix marks the stub, and getView strips those four characters to
					// get the letter back.
					stubExtendedBarcode.setBarcodeStatus("HEAD" + lastLetter);
					sectionsMapping.put(cpt, stubExtendedBarcode);
					sectionsAL.add(lastLetter);
					positionForSection.add(cpt);
					sectionForPosition.add(sectionCpt);
					sectionCpt++;
					// The header takes a row of its own, so the barcode that follows is stored one
					// position later.
					cpt++;
				}
				sectionsMapping.put(cpt, extendedBarcode);
				// Section of every row, header rows included; rows before the first header count
				// as section 0.
				sectionForPosition.add(Math.max(0, sectionCpt - 1));
				cpt++;
			}
		}
	}

	public ExtendedBarcodeAdapter(ArrayList<ExtendedBarcode> attendeesArray,
			Context context) {
		this.extendedBarcodeArray = attendeesArray;
		this.context = context;

		initSectionIndexerElements();

	}

	public void setAttendeeListActivity(AttendeeListActivity attendeeListActivity) {
		this.attendeeListActivity = attendeeListActivity;
	}

	public void setEventArray(ArrayList<ExtendedBarcode> attendeesArray) {
		this.extendedBarcodeArray = attendeesArray;
		// Only the indexes are rebuilt here; this method does not call notifyDataSetChanged.
		initSectionIndexerElements();
	}

	@Override
	public int getCount() {
		return sectionsMapping.size();
	}

	@Override
	public Object getItem(int position) {
		return sectionsMapping.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows can't be told apart by id.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// View is either normal or header
		if (getItemViewType(position) == TYPE_NORMAL) {
			final ExtendedBarcode attendeeCurr = (ExtendedBarcode) getItem(position);
			// Reuses convertView only when it is an attendee row; a recycled header view lacks the
			// name view, so a fresh row is inflated instead.
			if (v == null || v.findViewById(R.id.attendeename_textview) == null) {
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.barcodeitem_layout, null);
			}

			final TextView nameTv = (TextView) v
					.findViewById(R.id.attendeename_textview);
			nameTv.setText(attendeeCurr.getAttendeeLastName() + ", "
					+ attendeeCurr.getAttendeeFirstName());

		    final TextView ticketTypeTv = (TextView) v
					.findViewById(R.id.tickettype_textview);
		    // Looks up the ticket type in the database on every bind; a missing type shows as a
		    // single space.
		    TicketType ticketType = TicketTypeDBAccessor.getAttendeeTicket(context, attendeeCurr.getAttendeeTicketId());
		    String ticketName;
		    if (ticketType != null) {
		    	ticketName = ticketType.getType();
		    } else {
		    	ticketName = " ";
		    }
		    ticketTypeTv.setText(ticketName);

			View checkinLayout = (View) v.findViewById(R.id.checkin_layout);
			// The listener captures this row's barcode and views and is replaced on each bind, so
			// a recycled view acts on the attendee it currently shows.
			checkinLayout.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View view) {
					ELog.d("ExtendedBarcodeAdapter.getView(...).new OnClickListener() {...}.onClick()", "onClick()"); 
					// This row has no email view, so null is passed and toggleCheckIn skips it.
					toggleCheckIn(attendeeCurr, view, nameTv, null, ticketTypeTv);
				}
				
			});
			ImageView checkinButton = (ImageView) v
					.findViewById(R.id.checkin_imageview);
			// Checked-in rows fade their text with 0x23000000, black at alpha 0x23 (about 14%
			// opacity); other rows use opaque black and dark gray 0xFF505050.
			if (attendeeCurr.getBarcodeStatus().equals(
					ExtendedBarcode.USED_BARCODE_STATUS)) {
				checkinButton.setImageResource(R.drawable.list_icon_checked);
				nameTv.setTextColor(0x23000000);
				ticketTypeTv.setTextColor(0x23000000);
			} else {
				checkinButton.setImageResource(R.drawable.list_icon_notchecked);
				nameTv.setTextColor(Color.BLACK);
				ticketTypeTv.setTextColor(0xFF505050);
			}
			// Hides the divider on the first attendee under a header: with rows 0=A header,
			// 1=Adams, 2=Allen, Adams has no divider and Allen has one.
			if (position > 0) {
				if (this.getItemViewType(position - 1) == TYPE_HEADER) {
					v.findViewById(R.id.dividerView).setVisibility(View.INVISIBLE);
				} else {
					v.findViewById(R.id.dividerView).setVisibility(View.VISIBLE);
				}
			} else {
				v.findViewById(R.id.dividerView).setVisibility(View.VISIBLE);
			}
		} else { // header

			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Header rows always inflate a new view rather than reusing convertView.
			v = vi.inflate(R.layout.headeritem_layout, null);
			ExtendedBarcode eb = (ExtendedBarcode) getItem(position);
			if (eb != null) {
				// substring(4) drops the HEAD prefix, so HEADB gives B and a header for an empty
				// last name gives an empty string.
				String letter = eb.getBarcodeStatus().substring(4);
				((TextView) v.findViewById(R.id.header_tv)).setText(letter);
			} else {
				((TextView) v.findViewById(R.id.header_tv)).setText("");
			}

		}
		return v;
	}
	
	/**
	 * Picks the direction from the current status: only UNUSED_BARCODE_STATUS checks in, and any
	 * other status unchecks. The icon and colours change first, then the database record, then the
	 * barcode is submitted to SyncManager, and finally the activity's counter moves by one.
	 * Casting context to SyncManagerEventListener throws ClassCastException unless the adapter's
	 * context implements that interface.
	 */
	private void toggleCheckIn(ExtendedBarcode ebc, View checkInLayout, TextView nameTV, TextView emailTV, TextView ticketType) {
		// Let's toggle the check-in status of this Ticket
		if (ebc.getBarcodeStatus()
				.equals(ExtendedBarcode.UNUSED_BARCODE_STATUS)) {
			((ImageView) checkInLayout.findViewById(R.id.checkin_imageview))
					.setImageResource(R.drawable.list_icon_checked);
			nameTV.setTextColor(0x23000000);
			if (emailTV != null) {
				emailTV.setTextColor(0x23000000);
			}
			ticketType.setTextColor(0x23000000);
			BarcodeDBAccessor.checkInBarcode(context, ebc);
			SyncManager.getInstance(context).submitBarcode("BARCODE1",
					ebc, (SyncManagerEventListener) context);
			if (attendeeListActivity != null) {
				// Repeating events keep a count per date, so the current date's counter moves;
				// otherwise the event's own counter does.
				if (attendeeListActivity.isRepeatingEvent) {
					ELog.d("ExtendedBarcodeAdapter.toggleCheckIn()", "is repeating event");
					attendeeListActivity.currentEventDate.incrementCheckinCounter();
					attendeeListActivity.updateCounterView();
				} else {
					ELog.d("ExtendedBarcodeAdapter.toggleCheckIn()", "is repeating event");
					attendeeListActivity.currentEvent.incrementCheckinCounter();
					attendeeListActivity.updateCounterView();
				}
			}
		} else {
			((ImageView) checkInLayout.findViewById(R.id.checkin_imageview))
					.setImageResource(R.drawable.list_icon_notchecked);
			nameTV.setTextColor(Color.BLACK);
			if (emailTV != null) {
				emailTV.setTextColor(0xFF505050);
			}
			ticketType.setTextColor(0xFF505050);
			BarcodeDBAccessor.uncheckInBarcode(context, ebc);
			SyncManager.getInstance(context).submitBarcode("BARCODE1",
					ebc, (SyncManagerEventListener) context);
			if (attendeeListActivity != null) {
				if (attendeeListActivity.isRepeatingEvent) {
					attendeeListActivity.currentEventDate.decrementCheckinCounter();
					attendeeListActivity.updateCounterView();
				} else {
					attendeeListActivity.currentEvent.decrementCheckinCounter();
					attendeeListActivity.updateCounterView();
				}
			}
		}
	}

	@Override
	public int getPositionForSection(int section) {
		// Like ArrayList.get, this throws IndexOutOfBoundsException for a section past the last
		// one.
		return positionForSection.get(section);
	}

	@Override
	public int getSectionForPosition(int position) {
		return sectionForPosition.get(position);
	}

	@Override
	public Object[] getSections() {
		return sectionsAL.toArray();
	}

	@Override
	public int getItemViewType(int position) {
		// A row is a header exactly when its position is some section's header position; contains
		// scans the whole list of header positions.
		return positionForSection.contains(position) ? TYPE_HEADER : TYPE_NORMAL;
	}

	@Override
	public boolean isEnabled(int position) {
		// Headers can't be selected or clicked.
		return getItemViewType(position) != TYPE_HEADER;
	}

}

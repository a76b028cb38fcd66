/*
 * Supplies a ListView with one row per ticket type, showing its name and a checkbox checked when
 * the type is selected for filtering. getItem returns the TicketType itself, so a click handler
 * can toggle it directly, and getItemId returns the ticket type's id.
 */
package com.callevik.organizer.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.R;

import java.util.ArrayList;

public class TicketTypeAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<TicketType> mTicketTypeList;
    
    public TicketTypeAdapter(ArrayList<TicketType> ticketList, Context context) {
		mTicketTypeList = ticketList;
		mContext = context;
	} 

	public int getCount() {
		return mTicketTypeList.size();
	}

	public Object getItem(int position) {
		return mTicketTypeList.get(position);
	}

	public long getItemId(int position) {
		return mTicketTypeList.get(position).getId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v;

		LayoutInflater li = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored, so a row never carries
		// state over from a recycled view.
		v = li.inflate(R.layout.tickettypeitem_layout, null);

		TicketType currTicketType = (TicketType) getItem(position);
		
		TextView tv_event_qty = (TextView) v.findViewById(R.id.tickettype_tv);
		tv_event_qty.setText(currTicketType.getType());
		
		// Only the checked state is set here; an unselected type keeps the checkbox as the layout
		// inflates it.
		if(currTicketType.isFilterSelection()) {
			CheckBox cb_tickettype = (CheckBox) v.findViewById(R.id.tickettype_checkbox);
			cb_tickettype.setChecked(true);
		}
		
		v.findViewById(R.id.tickettype_checkbox);
		
		return v;
	}
}

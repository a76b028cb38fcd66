/*
 * Checks scanned barcodes against the local database for one event, or for one date of a repeating
 * event, and returns a ScannerResult with a status code. A valid barcode is checked in, saved
 * locally, submitted to the server and counted on the event or event date. As a SyncManager
 * listener, the handler starts and stops periodic barcode retrieval as the network comes and goes,
 * and relays sync and network events as "UI_update" broadcasts. A settings dialog lets the user
 * toggle which ticket types are accepted and saves them through TicketTypeDBAccessor, which is
 * also where onBarcodeRecive reads its filter list.
 */
package com.callevik.organizer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.callevik.ngapi.ResultStatus;
import com.callevik.ngapi.objects.Event;
import com.callevik.ngapi.objects.EventDate;
import com.callevik.ngapi.objects.ExtendedBarcode;
import com.callevik.ngapi.objects.TicketType;
import com.callevik.organizer.R;
import com.callevik.organizer.database.BarcodeDBAccessor;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.database.EventDateDBAccessor;
import com.callevik.organizer.database.TicketTypeDBAccessor;
import com.callevik.organizer.syncmanager.ConnectivityMonitor;
import com.callevik.organizer.syncmanager.SmartSyncStatusController;
import com.callevik.organizer.syncmanager.SyncManager;
import com.callevik.organizer.syncmanager.SyncManagerEventListener;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;
import com.google.zxing.client.android.BarcodeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class MyBarcodeHandler implements com.google.zxing.client.android.BarcodeHandler, SyncManagerEventListener {
    /**
     * Starts as the application context. An Activity takes its place only through setContext or
     * startRetreivingBarcode, and displaySettingsPopup needs that Activity.
     */
    private Context context;
    private Event currentEvent;
    /**
     * Set only for a repeating event; it selects the event-date barcode lookup.
     */
    private String currentEventDateId;
	private EventDate currentEventDate;
    private long currentEventId;
    /**
     * Chooses both the barcode lookup and which object, the event date or the event, holds the
     * check-in counter.
     */
    private boolean isRepeatingEvent = false;
    /**
     * Set only in startRetreivingBarcode, so unregisterSyncManager and the network callbacks
     * depend on that call having run first.
     */
    private SyncManager syncManager;
    
    /**
     * Constructor.
     *
     * @param currentEvent
     *      The event that is currently checked-in. 
     * @param context 
     *      The Activity context from which this function is called.
     * @param currentEventDate
     *      The event date of a repeating event, or null.
     */
    public MyBarcodeHandler(Event currentEvent, Context context, EventDate currentEventDate) {
        this.context = context.getApplicationContext();
        this.currentEventId = currentEvent.getEventId();
        this.currentEvent = currentEvent;	
        // A null date means a single event; the date fields then stay unset and the event's own
        // counter is used.
        if(currentEventDate != null) {
    	    this.isRepeatingEvent = true;	
    	    this.currentEventDate = currentEventDate; 
    	    this.currentEventDateId = currentEventDate.getEventDateId();
        }
    }

	@Override
    public boolean getConnectivityStatus() {
        return ConnectivityMonitor.getLastKnownConnectivityStatus();
    }
    
	@Override
    public void setContext(Context context) {
        this.context = context; 
    }

    @Override
    public void startRetreivingBarcode(Activity activityContext) {
        this.context = activityContext;	//make sure that the activityContext is set before startRetrievingBarcodesAtInterval is called
        syncManager = SyncManager.getInstance(activityContext);
        syncManager.registerConnectivityMonitor(true);
        // Passing this as the listener routes the results of each periodic retrieval to the onSync
        // callbacks below.
        syncManager.startRetrievingBarcodesAtInterval("BARCODE SYNC INTERVAL", new Handler(), String.valueOf(currentEventId), "", MyBarcodeHandler.this);
    }

    @Override
    public void unregisterSyncManager(Activity activityContext) {
    	// Stops the periodic retrieval, cancels any retrieval in progress, then drops the
    	// connectivity monitor that startRetreivingBarcode registered.
    	SyncManager.getInstance(activityContext).stopRetrievingBarcodesAtInterval();
        SyncManager.getInstance(activityContext).cancelOngoingRetrievingTask();
        syncManager.unregisterConnectivityMonitor(activityContext);
    }
    
    @Override
    public ScannerResult onBarcodeRecive(String barcode, String typeCode) {
        ELog.d("MyBarcodeHandler.onBarcodeRecive()", "|" + barcode.trim() + "| - " + typeCode);
        ScannerResult resSR = new ScannerResult();
        // The trimmed value is used for both the lookup and the reported value, so stray spaces
        // from the scanner don't cause a miss.
        String currentBarcode = barcode.trim();
        ExtendedBarcode currentExtendedBarcode = lookupBarcode(currentBarcode, context);
        if (currentExtendedBarcode == null) {
            //Barcode invalid
            resSR.barcodeStatus = 1;
            resSR.barcodeValue = currentBarcode; 
        } else if (currentExtendedBarcode.getBarcodeStatus().equals(ExtendedBarcode.USED_BARCODE_STATUS)) {
            //Barcode already used
            resSR.attendeeFirstName = currentExtendedBarcode.getAttendeeFirstName();
            resSR.attendeeLastName = currentExtendedBarcode.getAttendeeLastName();
            // The ticket type may be absent locally, and then ticketType is left unset while the
            // other fields are still filled.
            TicketType currTicketType = TicketTypeDBAccessor.getAttendeeTicket(context, currentExtendedBarcode.getAttendeeTicketId());
            if (currTicketType != null) {
                resSR.ticketType = currTicketType.getType();
            }
            resSR.barcodeValue = currentExtendedBarcode.getBarcodeVal();
            resSR.barcodeStatus = 2;
        } else if (currentExtendedBarcode.getBarcodeStatus().equals(ExtendedBarcode.DELETED_BARCODE_STATUS)||
        		currentExtendedBarcode.getBarcodeStatus().equals(ExtendedBarcode.CANCELLED_BARCODE_STATUS)||
        		currentExtendedBarcode.getBarcodeStatus().equals(ExtendedBarcode.REFUNDED_BARCODE_STATUS)) {
            //Barcode invalid
            resSR.attendeeFirstName = currentExtendedBarcode.getAttendeeFirstName();
            resSR.attendeeLastName = currentExtendedBarcode.getAttendeeLastName();
            TicketType invalidTicketType = TicketTypeDBAccessor.getAttendeeTicket(context, currentExtendedBarcode.getAttendeeTicketId());
            if (invalidTicketType != null) {
                resSR.ticketType = invalidTicketType.getType();
            }
            resSR.barcodeValue = currentExtendedBarcode.getBarcodeVal();
            resSR.barcodeStatus = 1;
        } else {
            //Retrieve selected tickettypename
            ArrayList<TicketType> ticketFilterArrayList = TicketTypeDBAccessor.getTicketTypeFilterList(currentEvent.getTicketTypeList(), context);
            ArrayList<Long> ticketFilterIdList = new ArrayList<Long>();
            if(ticketFilterArrayList!=null && ticketFilterArrayList.size()>0) {
                Iterator<TicketType> iter = ticketFilterArrayList.iterator();
                while(iter.hasNext()){
                    TicketType ticketType = iter.next();
                    ticketFilterIdList.add(ticketType.getId());
                }
            }
            
            // Accepts the barcode only if its ticket type exists locally and either no filter is
            // set or the type is in it. For example, with filter ids {12, 15}, ticket 15 is
            // checked in, while ticket 20 falls to status 5.
            if(TicketTypeDBAccessor.getAttendeeTicket(context, currentExtendedBarcode.getAttendeeTicketId()) != null &&
            		(ticketFilterIdList.size()==0 ||
            		ticketFilterIdList.contains(currentExtendedBarcode.getAttendeeTicketId()))) {
                //SUCCESS!
                //Barcode valid
                //Check in attendee and save (locally) checked-in barcode to DB
                resSR.attendeeFirstName = currentExtendedBarcode.getAttendeeFirstName();
                resSR.attendeeLastName = currentExtendedBarcode.getAttendeeLastName();
                // The same lookup was found non-null in the condition above, so getType is called
                // without a check.
                resSR.ticketType = TicketTypeDBAccessor.getAttendeeTicket(context, currentExtendedBarcode.getAttendeeTicketId()).getType();
                resSR.barcodeValue = currentExtendedBarcode.getBarcodeVal();
                resSR.barcodeStatus = 0;
                // checkin
                BarcodeDBAccessor.checkInBarcode(context, currentExtendedBarcode);
                // save to DB
                BarcodeDBAccessor.saveBarcodeToDB(context, currentExtendedBarcode);
                // send to server
                SyncManager.getInstance(context).submitBarcode("BARCODE4", currentExtendedBarcode, MyBarcodeHandler.this);
                // The increment is only in memory; persitCheckinCounter writes it to the database.
                if (isRepeatingEvent) {
                    currentEventDate.setCheckinCounter(currentEventDate.getCheckinCounter() + 1);
                } else {
                    currentEvent.incrementCheckinCounter();
                }
            } else {
                //Barcode filtered out or ticket type unknown
                resSR.attendeeFirstName = currentExtendedBarcode.getAttendeeFirstName();
                resSR.attendeeLastName = currentExtendedBarcode.getAttendeeLastName();
                TicketType filteredTicketType = TicketTypeDBAccessor.getAttendeeTicket(context, currentExtendedBarcode.getAttendeeTicketId());
                if (filteredTicketType != null) {
                    resSR.ticketType = filteredTicketType.getType();
                }
                resSR.barcodeValue = currentExtendedBarcode.getBarcodeVal();
                // Status 5 covers both a ticket type outside the filter and a ticket type missing
                // from the local database.
                resSR.barcodeStatus = 5;
            }
        }
        return resSR;
    }

    /**
     * Lookup the barcode of the current event (or event date), corresponding to the given barcode value.
     */
    private ExtendedBarcode lookupBarcode(String barcode, Context context) {
        //Look if barcode exist
        ArrayList<ExtendedBarcode> currBarcodeList = null;
        // A repeating event looks up by event-date id, and any other event by event id.
        if(isRepeatingEvent) {
        	currBarcodeList = BarcodeDBAccessor.getExtendedBarcodeForEventDate(barcode, currentEventDateId, context); 
        } else {
        	currBarcodeList = BarcodeDBAccessor.getBarcode(barcode, currentEventId, context);
        }
        if(currBarcodeList == null || currBarcodeList.size() <= 0) {
            return null;
        } else {
            // When several rows match, only the first is used.
            return currBarcodeList.get(0);
        }
    }

    /**
     * Each callback broadcasts the same "UI_update" action, and receivers tell them apart by the
     * "event" extra.
     */
    public void onSyncStart(String taskTag) {
        ELog.d("MyBarcodeHandler.onSyncStart()", "TAG : " + taskTag); 
        Intent intent = new Intent().setAction("UI_update");
        intent.putExtra("event", "onSyncStart");
        context.sendBroadcast(intent);
    }
    
    public void onSyncInProgress(String taskTag, long downloaded_size, long total_size) {
        ELog.d("MyBarcodeHandler.onSyncInProgress()", "onSyncInProgress");
    }

    public void onSyncSucess(String taskTag) {
    	ELog.d("MyBarcodeHandler.onSyncSucess()", "TAG : " + taskTag); 
        Intent intent = new Intent().setAction("UI_update");
        intent.putExtra("event", "onSyncSucess");
        context.sendBroadcast(intent);
    }

    public void onSyncFailure(String taskTag, ResultStatus reason) {
    	ELog.d("MyBarcodeHandler.onSyncFailure()", "TAG : " + taskTag); 
        Intent intent = new Intent().setAction("UI_update");
        intent.putExtra("event", "onSyncFailure");
        context.sendBroadcast(intent);
    }
    
    public void onSyncCancelled() {
	}
    
    public void onSmartSyncIconChanged(SmartSyncStatusController.SpinningWheelStatus status) {
    	ELog.d("MyBarcodeHandler.onSmartSyncIconChanged()", "status : " + status);
    }
    
    public void onNetworkConnected() {
    	ELog.d("MyBarcodeHandler.onNetworkConnected()", "MyBarcodeHandler onNetworkConnected"); 
        // Restarts the periodic retrieval that onNetworkDisconnected stopped, with the same tag
        // and arguments as startRetreivingBarcode.
        syncManager.startRetrievingBarcodesAtInterval("BARCODE SYNC INTERVAL", new Handler(), String.valueOf(currentEventId), "", MyBarcodeHandler.this);
        Intent intent = new Intent().setAction("UI_update");
        intent.putExtra("event", "onNetworkConnected");
        context.sendBroadcast(intent);
    }
         
    public void onNetworkDisconnected() {
    	ELog.d("MyBarcodeHandler.onNetworkDisconnected()", "MyBarcodeHandler onNetworkDisconnected"); 
        syncManager.stopRetrievingBarcodesAtInterval();

        Intent intent = new Intent().setAction("UI_update");
        intent.putExtra("event", "onNetworkDisconnected");
        context.sendBroadcast(intent);
    }
    
    public long getEventId() {
        return currentEventId;
    }

    public void sync() {        
        // A one-off retrieval under its own tag, separate from the interval task.
        SyncManager.getInstance(context).retrieveBarcodes("BARCODE MyBarcodeHandler", String.valueOf(currentEventId), null, MyBarcodeHandler.this);
    }
    
    /**
     * The counter is set in memory at once. An event date is written synchronously on the calling
     * thread, while a single event is written on an AsyncTask background thread.
     */
    public void persitCheckinCounter(int checkinCpt) {
    	if(isRepeatingEvent) {
    	   currentEventDate.setCheckinCounter(checkinCpt);
    	   EventDateDBAccessor.persistCounter(context, currentEventDate);
    	} else {
    		currentEvent.setCheckinCounter(checkinCpt);
    		// Launch Background Task to save counter.
            new AsyncTask<Void, Integer, Boolean>() {
    		    protected Boolean doInBackground(Void... params) {
    		       EventDBAccessor.persistCounter(context, currentEvent);
    		       return null;
    		    }
            }.execute((Void) null);
    	}
    }
    
    /**
     * Reads the in-memory counter, including increments that have not been persisted yet.
     */
    public int getPersistedCheckinCounter() {
    	if(isRepeatingEvent) {
    		return currentEventDate.getCheckinCounter(); 
    	} else {
    		return currentEvent.getCheckinCounter();
    	}	
    }
    
    /**
     * Same write paths as persitCheckinCounter, with the value zero.
     */
    public void resetPersistedCheckinCounter() {
    	if(isRepeatingEvent) {
    	   currentEventDate.setCheckinCounter(0);
    	   EventDateDBAccessor.persistCounter(context, currentEventDate);
    	} else {
    		currentEvent.setCheckinCounter(0);
    		// Launch Background Task to save counter.
    		new AsyncTask<Void, Integer, Boolean>() {
    		    protected Boolean doInBackground(Void... params) {
    		       EventDBAccessor.persistCounter(context, currentEvent);
    		       return null;
    		    }
            }.execute((Void) null);
        }
    }
    
    public void displaySettingsPopup() {	
		final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The cast requires context to be an Activity, which holds only after setContext or
		// startRetreivingBarcode has supplied one; with the application context from the
		// constructor, it throws ClassCastException.
		final View layout = inflater.inflate(R.layout.settings_layout, (ViewGroup)((Activity)context).findViewById(R.id.main_settings_layout));
		
		final ArrayList<TicketType> ticketTypeList = new ArrayList<TicketType>();
			
        ArrayList<TicketType> mTicketTypeList = currentEvent.getTicketTypeList();
        // Sorts the event's own list in place, so the dialog shows the ticket types in their
        // natural order.
        Collections.sort(mTicketTypeList);
        String[] entries = new String[mTicketTypeList.size() + 1];
        String[] values = new String[mTicketTypeList.size() + 1];
        int i =0;
        for (TicketType ticketType : mTicketTypeList) {
            entries[i] = ticketType.getType(); 
            values[i] = String.valueOf(ticketType.getId());
            // The adapter holds the event's own TicketType objects, so a toggle changes them in
            // memory right away, even if the dialog is then cancelled; only Ok writes them to the
            // database.
            ticketTypeList.add(ticketType);
            i++;
        }
        entries[i] = context.getResources().getString(R.string.checkin_settings_label_entry_lablel);
        values[i] = "0";
        
        final TicketTypeAdapter mTTA =  new TicketTypeAdapter(ticketTypeList, context);
        ListView ticketTypeLV = (ListView) layout.findViewById(R.id.tickettype_lv);
        ticketTypeLV.setAdapter(mTTA);
        ticketTypeLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> parent,    // The AdapterView where the click happened
				    				View view,              // The view within the AdapterView that was clicked
								    int position,               // The position of the view in the adapter
								    long id)              // The row id of the item that was clicked
            {
			    ELog.d("SettingsActivity.onItemClick()", "select : " + parent.getItemIdAtPosition(position));
			    TicketType currentTicketType = (TicketType) parent.getItemAtPosition(position);
			    // Flips the ticket type's filter flag, then refreshes the list so its checkbox
			    // shows the new state.
			    if(currentTicketType.isFilterSelection()) {
	                currentTicketType.setFilterSelection(false);
			    } else {
			    	currentTicketType.setFilterSelection(true);
			    }
			    mTTA.notifyDataSetChanged();
			    
    	        HashMap<String, String> params = new HashMap<String, String>();
    	        params.put("filter_from", "filter_from_list_event");
    	        // Reports the filter change as an analytics event with its source.
    	        FlurryAgent.onEvent("change_filter_event", params);
		    }
        });
        
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setView(layout);
    
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.setTitle(R.string.settings_actionbar);
        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
    		    ELog.d("AttendeeListActivity.displaySettingsPopup().new OnClickListener() {...}.onClick()", "saving and updating");
    		    // Saves every ticket type in the list, not just the toggled ones.
    		    for(int i = 0 ; i < mTTA.getCount() ; i++) {
    		   	    TicketTypeDBAccessor.saveOrUpdate(context, (TicketType) mTTA.getItem(i), true);
    		    }
        	}
        });
        
        alertDialog.setButton2("Cancel", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		dialog.dismiss();
        	}
        });
        
        alertDialog.show();
    }
}

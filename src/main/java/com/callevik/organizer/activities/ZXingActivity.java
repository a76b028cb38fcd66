package com.callevik.organizer.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callevik.organizer.R;
import com.callevik.organizer.database.EventDBAccessor;
import com.callevik.organizer.database.EventDateDBAccessor;
import com.callevik.organizer.utils.MyBarcodeHandler;
import com.callevik.utilities.ELog;
import com.flurry.android.FlurryAgent;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.ZXingAccessPoint;

/**
 * Sets up the MyBarcodeHandler for the event through ZXingAccessPoint, starts the ZXing
 * CaptureActivity, then closes itself.
 */
public class ZXingActivity extends Activity {

	private long eventId;
	private MyBarcodeHandler mBCH;
	private boolean isRepeatingEvent;
	private String eventDateId;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zxing_layout);

		// Retrieving the current Intent
		Intent intent = getIntent();
		
		if (intent.hasExtra("event_index")) {
			// A missing extra leaves eventId at 0, and getEventById(0) is still used below.
			eventId = intent.getLongExtra("event_index", 0);
			// phase : eventIndex
			ELog.d("AttendeeListActivity.onCreate()", "eventIndex : "+eventId);
		} else {
			ELog.e("AttendeeListActivity.onCreate()", "no EVENT_INDEX (intent: "+intent.toString()+")");
		}
        
		if (intent.hasExtra("eventdate_index")&&intent.hasExtra("eventdate")) { 
			eventDateId = intent.getStringExtra("eventdate_index");
			isRepeatingEvent = true;
		}
		
		
		// *********** +++++ Starting CaptureActivity Zxing +++++ ***********//
		// Create a new Intent to launch ZXing Barcode Scanner Activity "CaptureActivity"
		// we need to instantiate a MyBarcodeHandler ->  /!\ necessary to check-in the barcode string correctly
		if (isRepeatingEvent) {
			mBCH = new MyBarcodeHandler(EventDBAccessor.getEventById(eventId, this), this, EventDateDBAccessor.getEventDate(this, eventDateId));	
		} else {
			mBCH = new MyBarcodeHandler(EventDBAccessor.getEventById(eventId, this), this, null);
		}
		
		// set MyBarcodeHandler
		ZXingAccessPoint.setmBCH(mBCH);
		
		// declare CaptureActivity Intent
		Intent startCapture = new Intent(this, CaptureActivity.class);
		
		// put counter
		startCapture.putExtra("counter", EventDBAccessor.getEventById(eventId, this).getCheckinCounter());
		
		// launch CaptureActivity
		startActivity(startCapture);
		// Finishing here means that Back from the scanner skips this activity.
		finish();
		
	}

	
	
	@Override
	protected void onStart() {
		super.onStart();
		// start Flurry Analytics Session
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}



	@Override
	protected void onStop() {
		super.onStop();
		// end Flurry Analytics Session
		FlurryAgent.onEndSession(this);
	}



	/** Launches the ZXing CaptureActivity */
	public void onClickStartCaptureActivity(View target) {
		// we need to instantiate a MyBarcodeHandler ->  /!\ necessary to check-in the barcode string correctly
		if (isRepeatingEvent) {
			mBCH = new MyBarcodeHandler(EventDBAccessor.getEventById(eventId, this), this, EventDateDBAccessor.getEventDate(this, eventDateId));	
		} else {
			mBCH = new MyBarcodeHandler(EventDBAccessor.getEventById(eventId, this), this, null);
		}
		
		ZXingAccessPoint.setmBCH(mBCH);
		Intent startCapture = new Intent(this, CaptureActivity.class);
		// Unlike onCreate, this launch does not pass the "counter" extra.
		startActivity(startCapture);
	}
	
}

/*
 * Limits how often a toast may be shown by storing a timestamp in private shared preferences. A
 * call returns true, and records the current time, when no timestamp is stored or more than
 * TOAST_DELAY (300000 ms, five minutes) has passed since the last one. For example, calls at
 * 1,000,000 and 1,200,000 ms differ by 200,000, so the second returns false.
 */
package com.callevik.organizer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevik.utilities.ELog;

public class ToastDisplayer {
	private static long TOAST_DELAY = 300000L;

    public static boolean shouldDisplayToast(Context context) {
    	boolean shouldDisplay = false;
    	SharedPreferences timeStampPreferences = context.getSharedPreferences("offline_timestamp", Context.MODE_PRIVATE);
    	long lastTimeStamp = timeStampPreferences.getLong("last_offlinetimestamp", 0);
    	long currDate = System.currentTimeMillis();
    	
    	ELog.d("SyncManager.shouldDisplayToast()", "### lastTimeStamp : " + lastTimeStamp);
    	ELog.d("SyncManager.shouldDisplayToast()", "### currDate : " + currDate);
    	ELog.d("SyncManager.shouldDisplayToast()", "### currDate-lastTimeStamp : " + (currDate-lastTimeStamp)); 
    	
    	// The stored default 0 means no toast has been shown yet. The comparison is strict, so a
    	// gap of exactly 300000 ms still returns false.
    	if(lastTimeStamp == 0
    	|| currDate - lastTimeStamp > TOAST_DELAY) {
    		SharedPreferences.Editor edit = timeStampPreferences.edit();    	
        	edit.putLong("last_offlinetimestamp", currDate);
        	// commit writes synchronously, so the new timestamp is stored before the method
        	// returns.
        	edit.commit();
        	shouldDisplay = true;
        	ELog.d("SyncManager.shouldDisplayToast()", "TOAST IS DISPLAYED!");
    	} else {
        	ELog.d("SyncManager.shouldDisplayToast()", "TOAST IS NOT DISPLAYED!");    		
    	}
    	
    	return shouldDisplay;
    }
}

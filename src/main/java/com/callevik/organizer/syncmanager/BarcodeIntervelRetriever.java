/*
 * Polls for barcodes through a single static timer that posts each poll onto a caller-supplied
 * Handler. getInstance stores the sync manager, tag, handler, event id, event date and listener in
 * static fields, and must be called before starting. startRetrievingBarcodesAtInterval creates the
 * timer only once. stopRetrievingBarcodesAtInterval cancels it, so a later start creates a new
 * one.
 */
package com.callevik.organizer.syncmanager;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class BarcodeIntervelRetriever {

	private static Timer timer;
	private static BarcodeIntervelRetriever instance;
	private static String taskTag;
	private static Handler handler;
	private static String eventId;
	private static String eventDate;
	private static SyncManagerImpl syncManagerImpl;
	private static SyncManagerEventListener listener;

	protected BarcodeIntervelRetriever getInstance(
			SyncManagerImpl syncImpl, String tag, Handler handler, String eventId, String eventDate,
			SyncManagerEventListener listener) {
		if (instance == null) {
			instance = new BarcodeIntervelRetriever();
		}

		// These fields are overwritten on every call, even while the timer runs. The posted task
		// reads them at each tick, so the next poll uses the latest values.
		syncManagerImpl = syncImpl;
		taskTag = tag;
		BarcodeIntervelRetriever.handler = handler;
		BarcodeIntervelRetriever.eventId = eventId;
		BarcodeIntervelRetriever.eventDate = eventDate;
		BarcodeIntervelRetriever.listener = listener;

		return instance;
	}

	protected void startRetrievingBarcodesAtInterval() {
		if (timer == null) {
			// Retrieve barcodes on the handler's thread every 20 seconds, starting after one second.
			timer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					handler.post(new Runnable() {
						public void run() {
							syncManagerImpl.retrieveBarcodesInternal(taskTag, eventId, eventDate, listener);
						}
					});
				}
			};

			timer.schedule(task, 1000, 20000L); 
		}
	}

	protected void stopRetrievingBarcodesAtInterval() {
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}
}

/*
 * Counts running sync tasks in static state and turns their start and finish into spinning-wheel
 * updates for a single listener, when one is set. Tasks call startTask before their work and
 * stopTask after it. Only the first concurrent start shows STARTED, while each stop shows STOPPED
 * or FAILURE.
 */
package com.callevik.organizer.syncmanager;

import android.os.CountDownTimer;

import com.callevik.ngapi.ResultStatus;

public class SmartSyncStatusController {

	protected static SyncManagerEventListener listener;
	protected static int taskNum = 0;
	protected static SmartSyncStatusController instance;
	
	public enum SpinningWheelStatus {STARTED, STOPPED, FAILURE};
	
	protected static synchronized SmartSyncStatusController getInstance(SyncManagerEventListener _listener)
	{
		if (instance == null)
			instance = new SmartSyncStatusController();

		// Each call replaces the static listener, so only the most recent caller receives icon
		// changes.
		listener = _listener;
		return instance;
	}
	
	void startTask()
	{
		taskNum++;
		
		updateSpinningWheelStatus(SpinningWheelStatus.STARTED);
	}
	
	void stopTask(ResultStatus status)
	{
		taskNum--;
		
		if (status == ResultStatus.SUCCESS)
			updateSpinningWheelStatus(SpinningWheelStatus.STOPPED);
		else
			updateSpinningWheelStatus(SpinningWheelStatus.FAILURE);
	}
	
	void updateSpinningWheelStatus(SpinningWheelStatus spinningWheelStatus)
	{
		if (listener != null)
		{
			if (spinningWheelStatus == SpinningWheelStatus.STARTED)
			{
				// if this is the first task taken care of, need to explicitly 
				// change the status to loading.
				if (taskNum == 1)
					listener.onSmartSyncIconChanged(spinningWheelStatus);
			}
			else
			{
				listener.onSmartSyncIconChanged(spinningWheelStatus);
				
				final int timeToWait = 500; 
				new CountDownTimer(timeToWait, timeToWait) 
		        {
		             public void onTick(long millisUntilFinished) {}
		             public void onFinish() 
		             {
		            	// Example: with two tasks running, one stops, so the count drops to 1 and
		            	// STOPPED shows; 500 ms later this restores STARTED for the task still
		            	// running.
		            	if (taskNum > 0)
		            		listener.onSmartSyncIconChanged(SpinningWheelStatus.STARTED);
		            }
		        }.start();		
			}
		}
	}
}

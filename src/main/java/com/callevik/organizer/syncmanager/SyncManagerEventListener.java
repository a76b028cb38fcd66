/*
 * Callbacks through which sync tasks report, by task tag, start, success or failure and upload
 * progress, along with spinning-wheel changes, connectivity changes and cancellation.
 */
package com.callevik.organizer.syncmanager;

import com.callevik.ngapi.ResultStatus;

public interface SyncManagerEventListener 
{
	public void onSyncStart(String taskTag);
	public void onSyncSucess(String taskTag);
	public void onSyncFailure(String taskTag, ResultStatus resStatus);
	public void onSyncInProgress(String taskTag, long totalNumBarcodesToSend, long numBarcodesSentSoFar);
	public void onSmartSyncIconChanged(SmartSyncStatusController.SpinningWheelStatus newStatus);
	public void onNetworkConnected();
	public void onNetworkDisconnected();
	public void onSyncCancelled();
}

package com.callevik.android.features.share.presentation;

/** Generated entry point for this component to perform member injection.*/
public interface ShareSheetBroadcastReceiver_GeneratedInjector {
  /**
   * Called by the component to fill the receiver's injected fields.
   */
  void injectShareSheetBroadcastReceiver(ShareSheetBroadcastReceiver shareSheetBroadcastReceiver);
}

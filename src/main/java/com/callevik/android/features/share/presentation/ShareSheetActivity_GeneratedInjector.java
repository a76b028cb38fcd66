package com.callevik.android.features.share.presentation;

/** Generated entry point for this component to perform member injection.*/
public interface ShareSheetActivity_GeneratedInjector {
  /**
   * Called by the component to fill the activity's injected fields.
   */
  void injectShareSheetActivity(ShareSheetActivity shareSheetActivity);
}

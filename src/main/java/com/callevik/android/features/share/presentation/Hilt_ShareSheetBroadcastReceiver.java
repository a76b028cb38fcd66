package com.callevik.android.features.share.presentation;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of ShareSheetBroadcastReceiver from the app's Hilt component.
 */
public abstract class Hilt_ShareSheetBroadcastReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_ShareSheetBroadcastReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ShareSheetBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectShareSheetBroadcastReceiver(UnsafeCasts.<ShareSheetBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

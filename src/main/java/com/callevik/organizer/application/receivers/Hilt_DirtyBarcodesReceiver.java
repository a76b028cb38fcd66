package com.callevik.organizer.application.receivers;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of DirtyBarcodesReceiver from the app's Hilt component.
 */
public abstract class Hilt_DirtyBarcodesReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_DirtyBarcodesReceiver() {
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
          ((DirtyBarcodesReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDirtyBarcodesReceiver(UnsafeCasts.<DirtyBarcodesReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

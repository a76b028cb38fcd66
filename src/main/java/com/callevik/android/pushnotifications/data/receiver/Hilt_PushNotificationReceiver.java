package com.callevik.android.pushnotifications.data.receiver;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of PushNotificationReceiver from the app's Hilt component.
 */
public abstract class Hilt_PushNotificationReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_PushNotificationReceiver() {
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
          ((PushNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPushNotificationReceiver(UnsafeCasts.<PushNotificationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

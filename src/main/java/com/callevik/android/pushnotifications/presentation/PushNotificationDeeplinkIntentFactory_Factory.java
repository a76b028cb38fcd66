/*
 * Produces PushNotificationDeeplinkIntentFactory objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.callevik.android.pushnotifications.presentation;

import dagger.internal.Factory;

public final class PushNotificationDeeplinkIntentFactory_Factory implements Factory<PushNotificationDeeplinkIntentFactory> {
  @Override
  public PushNotificationDeeplinkIntentFactory get() {
    return newInstance();
  }

  public static PushNotificationDeeplinkIntentFactory_Factory create() {
    // All callers share the holder's single instance, created when InstanceHolder is first loaded
    // on the first create() call, while get() still builds a new product each time.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationDeeplinkIntentFactory newInstance() {
    return new PushNotificationDeeplinkIntentFactory();
  }

  private static final class InstanceHolder {
    private static final PushNotificationDeeplinkIntentFactory_Factory INSTANCE = new PushNotificationDeeplinkIntentFactory_Factory();
  }
}

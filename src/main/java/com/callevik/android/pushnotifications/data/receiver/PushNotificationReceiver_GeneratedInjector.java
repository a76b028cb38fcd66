/*
 * Declares the method a Hilt component implements to fill in a PushNotificationReceiver's injected
 * field.
 */
package com.callevik.android.pushnotifications.data.receiver;

public interface PushNotificationReceiver_GeneratedInjector {
  void injectPushNotificationReceiver(PushNotificationReceiver pushNotificationReceiver);
}

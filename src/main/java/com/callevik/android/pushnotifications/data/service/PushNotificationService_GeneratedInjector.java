/*
 * Declares the method a Hilt component implements to fill in a PushNotificationService's injected
 * field.
 */
package com.callevik.android.pushnotifications.data.service;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}

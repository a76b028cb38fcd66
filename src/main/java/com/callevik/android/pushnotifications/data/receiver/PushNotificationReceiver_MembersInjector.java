/*
 * Fills in PushNotificationReceiver's delegate field from a provider. injectMembers resolves the
 * provider and hands the value to the static injectDelegate, which other code can also call
 * directly with a value it already holds.
 */
package com.callevik.android.pushnotifications.data.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationReceiver_MembersInjector implements MembersInjector<PushNotificationReceiver> {
  private final Provider<PushNotificationReceiver.PushNotificationReceiverDelegate> delegateProvider;

  public PushNotificationReceiver_MembersInjector(
      Provider<PushNotificationReceiver.PushNotificationReceiverDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<PushNotificationReceiver> create(
      Provider<PushNotificationReceiver.PushNotificationReceiverDelegate> delegateProvider) {
    return new PushNotificationReceiver_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(PushNotificationReceiver instance) {
    // Asks the provider again on each injection, so each receiver instance gets whatever the
    // provider returns at that time.
    injectDelegate(instance, delegateProvider.get());
  }

  public static void injectDelegate(PushNotificationReceiver instance,
      PushNotificationReceiver.PushNotificationReceiverDelegate delegate) {
    // Writes the field directly, which needs delegate to be visible within this package rather
    // than private.
    instance.delegate = delegate;
  }
}

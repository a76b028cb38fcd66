/*
 * Fills in PushNotificationService's delegate field from a provider. injectMembers resolves the
 * provider and passes the value to the static injectDelegate, which can also be called directly
 * with a value already at hand.
 */
package com.callevik.android.pushnotifications.data.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<PushNotificationService.PushNotificationServiceLogic> delegateProvider;

  public PushNotificationService_MembersInjector(
      Provider<PushNotificationService.PushNotificationServiceLogic> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<PushNotificationService.PushNotificationServiceLogic> delegateProvider) {
    return new PushNotificationService_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Asks the provider again on each injection, so sharing between service instances depends on
    // how the provider is scoped.
    injectDelegate(instance, delegateProvider.get());
  }

  public static void injectDelegate(PushNotificationService instance,
      PushNotificationService.PushNotificationServiceLogic delegate) {
    // Writes the field directly, which needs delegate to be visible within this package rather
    // than private.
    instance.delegate = delegate;
  }
}

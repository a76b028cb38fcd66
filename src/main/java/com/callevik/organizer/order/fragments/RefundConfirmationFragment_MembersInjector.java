/*
 * Injects Develytics into a RefundConfirmationFragment: create wraps the provider, injectMembers
 * asks it for a value, and the static setter writes that value into the fragment's develytics
 * field.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.android.analytics.Develytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundConfirmationFragment_MembersInjector implements MembersInjector<RefundConfirmationFragment> {
  private final Provider<Develytics> develyticsProvider;

  public RefundConfirmationFragment_MembersInjector(Provider<Develytics> develyticsProvider) {
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<RefundConfirmationFragment> create(
      Provider<Develytics> develyticsProvider) {
    return new RefundConfirmationFragment_MembersInjector(develyticsProvider);
  }

  /**
   * Calls the provider once per injected fragment; if it throws, develytics stays unset.
   */
  @Override
  public void injectMembers(RefundConfirmationFragment instance) {
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectDevelytics(RefundConfirmationFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}

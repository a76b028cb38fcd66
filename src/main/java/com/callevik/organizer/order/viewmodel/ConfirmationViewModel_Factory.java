/*
 * Creates ConfirmationViewModel objects for Dagger: get pulls a GuestListAnalytics from the stored
 * provider and passes it to newInstance, which calls the constructor. The constructor and create
 * only store the provider, so nothing is fetched until get runs.
 */
package com.callevik.organizer.order.viewmodel;

import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<GuestListAnalytics> guestListAnalyticsProvider;

  public ConfirmationViewModel_Factory(Provider<GuestListAnalytics> guestListAnalyticsProvider) {
    this.guestListAnalyticsProvider = guestListAnalyticsProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    return newInstance(guestListAnalyticsProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider<GuestListAnalytics> guestListAnalyticsProvider) {
    return new ConfirmationViewModel_Factory(guestListAnalyticsProvider);
  }

  public static ConfirmationViewModel newInstance(GuestListAnalytics guestListAnalytics) {
    return new ConfirmationViewModel(guestListAnalytics);
  }
}

/*
 * Sets SellViewModel's analytics field after construction. injectMembers takes a value from the
 * stored provider and hands it to the static injectAnalytics, which the view model factory also
 * calls directly.
 */
package com.callevik.organizer.sell.model;

import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellViewModel_MembersInjector implements MembersInjector<SellViewModel> {
  private final Provider<TapToPayAnalytics> analyticsProvider;

  public SellViewModel_MembersInjector(Provider<TapToPayAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SellViewModel> create(
      Provider<TapToPayAnalytics> analyticsProvider) {
    return new SellViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SellViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SellViewModel instance, TapToPayAnalytics analytics) {
    // A plain field write with no null check; because this class writes the field directly, the
    // field cannot be private.
    instance.analytics = analytics;
  }
}

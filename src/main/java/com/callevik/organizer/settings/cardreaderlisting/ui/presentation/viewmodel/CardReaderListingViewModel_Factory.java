/*
 * Builds CardReaderListingViewModel instances for Dagger by passing an OrganizerAnalytics into the
 * view model's constructor. get pulls a value from the stored provider and forwards it to
 * newInstance, the only place the constructor is invoked.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel;

import com.callevik.organizer.analytics.OrganizerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class CardReaderListingViewModel_Factory implements Factory<CardReaderListingViewModel> {
  private final Provider<OrganizerAnalytics> analyticsProvider;

  public CardReaderListingViewModel_Factory(Provider<OrganizerAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardReaderListingViewModel get() {
    // Nothing is cached here, so every call to get yields a new view model.
    return newInstance(analyticsProvider.get());
  }

  public static CardReaderListingViewModel_Factory create(
      Provider<OrganizerAnalytics> analyticsProvider) {
    return new CardReaderListingViewModel_Factory(analyticsProvider);
  }

  public static CardReaderListingViewModel newInstance(OrganizerAnalytics analytics) {
    return new CardReaderListingViewModel(analytics);
  }
}

/*
 * Constructs CardReaderSettingEffectHandler directly through its constructor, unlike the
 * module-based factory for the same type. Each get() pulls one ExternalNavigationWisepos and one
 * OrganizerAnalytics from the stored providers and passes them, in that order, to newInstance,
 * which always creates a new handler.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.contract;

import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos;
import com.callevik.organizer.analytics.OrganizerAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderSettingEffectHandler_Factory implements Factory<CardReaderSettingEffectHandler> {
  /**
   * Holds an ExternalNavigationWisepos provider whatever its name suggests; it is asked for a
   * value once per get() call, not when the factory is built.
   */
  private final Provider<ExternalNavigationWisepos> externalNavigationCardReaderListingProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  public CardReaderSettingEffectHandler_Factory(
      Provider<ExternalNavigationWisepos> externalNavigationCardReaderListingProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    this.externalNavigationCardReaderListingProvider = externalNavigationCardReaderListingProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardReaderSettingEffectHandler get() {
    return newInstance(externalNavigationCardReaderListingProvider.get(), analyticsProvider.get());
  }

  public static CardReaderSettingEffectHandler_Factory create(
      Provider<ExternalNavigationWisepos> externalNavigationCardReaderListingProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    return new CardReaderSettingEffectHandler_Factory(externalNavigationCardReaderListingProvider, analyticsProvider);
  }

  /**
   * Argument order must match the handler constructor, with navigation first and analytics second.
   */
  public static CardReaderSettingEffectHandler newInstance(
      ExternalNavigationWisepos externalNavigationCardReaderListing, OrganizerAnalytics analytics) {
    return new CardReaderSettingEffectHandler(externalNavigationCardReaderListing, analytics);
  }
}

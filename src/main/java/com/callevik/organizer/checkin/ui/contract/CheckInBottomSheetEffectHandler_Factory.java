/*
 * Builds CheckInBottomSheetEffectHandler objects for Dagger from four providers that the factory
 * keeps for its whole lifetime. Each get() call asks every provider for a value and passes the
 * four results to newInstance, which is the only place that calls the handler's constructor.
 * create is the static entry point that wraps the providers. newInstance also lets callers build a
 * handler from values they already hold, without any providers.
 */
package com.callevik.organizer.checkin.ui.contract;

import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.application.receivers.SyncAllBarcodes;
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInBottomSheetEffectHandler_Factory implements Factory<CheckInBottomSheetEffectHandler> {
  private final Provider<CheckinExternalNavigation> checkinExternalNavigationProvider;

  private final Provider<SyncAllBarcodes> syncAllBarcodesProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<GuestListAnalytics> guestListAnalyticsProvider;

  /**
   * Stores the providers without checks, so a null provider only fails, with a
   * NullPointerException, when get() first dereferences it.
   */
  public CheckInBottomSheetEffectHandler_Factory(
      Provider<CheckinExternalNavigation> checkinExternalNavigationProvider,
      Provider<SyncAllBarcodes> syncAllBarcodesProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<GuestListAnalytics> guestListAnalyticsProvider) {
    this.checkinExternalNavigationProvider = checkinExternalNavigationProvider;
    this.syncAllBarcodesProvider = syncAllBarcodesProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.guestListAnalyticsProvider = guestListAnalyticsProvider;
  }

  @Override
  public CheckInBottomSheetEffectHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // once each per get() call. Every call yields a new handler, and whether handlers share a
    // dependency depends on what each provider returns.
    return newInstance(checkinExternalNavigationProvider.get(), syncAllBarcodesProvider.get(), organizerAnalyticsProvider.get(), guestListAnalyticsProvider.get());
  }

  public static CheckInBottomSheetEffectHandler_Factory create(
      Provider<CheckinExternalNavigation> checkinExternalNavigationProvider,
      Provider<SyncAllBarcodes> syncAllBarcodesProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<GuestListAnalytics> guestListAnalyticsProvider) {
    return new CheckInBottomSheetEffectHandler_Factory(checkinExternalNavigationProvider, syncAllBarcodesProvider, organizerAnalyticsProvider, guestListAnalyticsProvider);
  }

  /**
   * Parameter order must match the handler's constructor, and the same order is kept in the
   * fields, the constructor, get and create.
   */
  public static CheckInBottomSheetEffectHandler newInstance(
      CheckinExternalNavigation checkinExternalNavigation, SyncAllBarcodes syncAllBarcodes,
      OrganizerAnalytics organizerAnalytics, GuestListAnalytics guestListAnalytics) {
    return new CheckInBottomSheetEffectHandler(checkinExternalNavigation, syncAllBarcodes, organizerAnalytics, guestListAnalytics);
  }
}

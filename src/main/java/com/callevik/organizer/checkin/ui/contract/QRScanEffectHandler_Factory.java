/*
 * Dagger factory for QRScanEffectHandler. get() pulls one value from each of its two providers and
 * hands them to newInstance, which calls the handler's constructor, while create wraps the
 * providers in a new factory.
 */
package com.callevik.organizer.checkin.ui.contract;

import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.application.receivers.SyncAllBarcodes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScanEffectHandler_Factory implements Factory<QRScanEffectHandler> {
  private final Provider<SyncAllBarcodes> syncAllBarcodesProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  public QRScanEffectHandler_Factory(Provider<SyncAllBarcodes> syncAllBarcodesProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider) {
    this.syncAllBarcodesProvider = syncAllBarcodesProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
  }

  @Override
  public QRScanEffectHandler get() {
    // The barcode sync provider is queried before the analytics provider, once per call, so every
    // get() yields a new handler object.
    return newInstance(syncAllBarcodesProvider.get(), organizerAnalyticsProvider.get());
  }

  public static QRScanEffectHandler_Factory create(
      Provider<SyncAllBarcodes> syncAllBarcodesProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider) {
    return new QRScanEffectHandler_Factory(syncAllBarcodesProvider, organizerAnalyticsProvider);
  }

  /**
   * Uses no providers at all, so callers supply both values directly.
   */
  public static QRScanEffectHandler newInstance(SyncAllBarcodes syncAllBarcodes,
      OrganizerAnalytics organizerAnalytics) {
    return new QRScanEffectHandler(syncAllBarcodes, organizerAnalytics);
  }
}

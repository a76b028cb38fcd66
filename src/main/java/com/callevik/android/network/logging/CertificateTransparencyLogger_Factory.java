/*
 * Builds a CertificateTransparencyLogger by calling its constructor directly with a Develytics
 * instance. No module method is involved, and the Develytics provider is resolved again on every
 * get() call.
 */
package com.callevik.android.network.logging;

import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateTransparencyLogger_Factory implements Factory<CertificateTransparencyLogger> {
  private final Provider<Develytics> develyticsProvider;

  public CertificateTransparencyLogger_Factory(Provider<Develytics> develyticsProvider) {
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public CertificateTransparencyLogger get() {
    return newInstance(develyticsProvider.get());
  }

  public static CertificateTransparencyLogger_Factory create(
      Provider<Develytics> develyticsProvider) {
    return new CertificateTransparencyLogger_Factory(develyticsProvider);
  }

  /**
   * Usable without a provider when a Develytics instance is already at hand. Each call constructs
   * a new logger.
   */
  public static CertificateTransparencyLogger newInstance(Develytics develytics) {
    return new CertificateTransparencyLogger(develytics);
  }
}

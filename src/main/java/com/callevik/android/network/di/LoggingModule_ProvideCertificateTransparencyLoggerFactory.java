/*
 * Supplies a CertificateTransparencyLogger from LoggingModule, which builds it from a Develytics
 * instance. The output type matches the provider that LoggingModule_ProvideCTLoggerFactory takes,
 * so the two can chain: Develytics goes into this factory, and its logger can go into the CTLogger
 * one.
 */
package com.callevik.android.network.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.network.logging.CertificateTransparencyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideCertificateTransparencyLoggerFactory implements Factory<CertificateTransparencyLogger> {
  private final LoggingModule module;

  private final Provider<Develytics> develyticsProvider;

  public LoggingModule_ProvideCertificateTransparencyLoggerFactory(LoggingModule module,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public CertificateTransparencyLogger get() {
    // Develytics is pulled from its provider on each get() and passed with the module to the
    // static helper.
    return provideCertificateTransparencyLogger(module, develyticsProvider.get());
  }

  public static LoggingModule_ProvideCertificateTransparencyLoggerFactory create(
      LoggingModule module, Provider<Develytics> develyticsProvider) {
    return new LoggingModule_ProvideCertificateTransparencyLoggerFactory(module, develyticsProvider);
  }

  public static CertificateTransparencyLogger provideCertificateTransparencyLogger(
      LoggingModule instance, Develytics develytics) {
    // A null logger from the module fails at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateTransparencyLogger(develytics));
  }
}

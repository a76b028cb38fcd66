/*
 * Supplies a CTLogger, the logger type of the certificate-transparency library, from
 * LoggingModule.provideCTLogger, which takes a CertificateTransparencyLogger. The factory stores
 * the module and a provider of that logger. get() resolves the logger and hands both to the static
 * helper, which calls the module and rejects a null CTLogger.
 */
package com.callevik.android.network.di;

import com.appmattus.certificatetransparency.CTLogger;
import com.callevik.android.network.logging.CertificateTransparencyLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideCTLoggerFactory implements Factory<CTLogger> {
  private final LoggingModule module;

  /**
   * Supplies the CertificateTransparencyLogger argument; it is asked only when get() runs, never
   * in the constructor.
   */
  private final Provider<CertificateTransparencyLogger> certificateTransparencyLoggerProvider;

  public LoggingModule_ProvideCTLoggerFactory(LoggingModule module,
      Provider<CertificateTransparencyLogger> certificateTransparencyLoggerProvider) {
    this.module = module;
    this.certificateTransparencyLoggerProvider = certificateTransparencyLoggerProvider;
  }

  @Override
  public CTLogger get() {
    return provideCTLogger(module, certificateTransparencyLoggerProvider.get());
  }

  public static LoggingModule_ProvideCTLoggerFactory create(LoggingModule module,
      Provider<CertificateTransparencyLogger> certificateTransparencyLoggerProvider) {
    return new LoggingModule_ProvideCTLoggerFactory(module, certificateTransparencyLoggerProvider);
  }

  public static CTLogger provideCTLogger(LoggingModule instance,
      CertificateTransparencyLogger certificateTransparencyLogger) {
    // A null CTLogger from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCTLogger(certificateTransparencyLogger));
  }
}

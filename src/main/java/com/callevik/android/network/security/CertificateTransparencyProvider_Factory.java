/*
 * Builds a CertificateTransparencyProvider by passing a CTLogger from the
 * com.appmattus.certificatetransparency library to its constructor. get() resolves the logger
 * again on every call.
 */
package com.callevik.android.network.security;

import com.appmattus.certificatetransparency.CTLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateTransparencyProvider_Factory implements Factory<CertificateTransparencyProvider> {
  private final Provider<CTLogger> ctLoggerProvider;

  public CertificateTransparencyProvider_Factory(Provider<CTLogger> ctLoggerProvider) {
    this.ctLoggerProvider = ctLoggerProvider;
  }

  @Override
  public CertificateTransparencyProvider get() {
    return newInstance(ctLoggerProvider.get());
  }

  public static CertificateTransparencyProvider_Factory create(
      Provider<CTLogger> ctLoggerProvider) {
    return new CertificateTransparencyProvider_Factory(ctLoggerProvider);
  }

  /**
   * Constructs a new provider on each call with the given logger, so the logger is the only state
   * it starts with.
   */
  public static CertificateTransparencyProvider newInstance(CTLogger ctLogger) {
    return new CertificateTransparencyProvider(ctLogger);
  }
}

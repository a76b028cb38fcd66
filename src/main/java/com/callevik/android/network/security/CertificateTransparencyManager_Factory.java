/*
 * Builds a CertificateTransparencyManager by calling its constructor with three resolved
 * dependencies: the network config, a CertificateTransparencyProvider and the
 * IsEnableCertificateTransparencyEnabled check. get() queries the providers in argument order and
 * constructs a new manager on each call. Two of those inputs have matching factories in this
 * package: CertificateTransparencyProvider_Factory builds one from a CTLogger, and
 * IsEnableCertificateTransparencyEnabled_Factory builds the other from a GetFeatureFlagStatus.
 */
package com.callevik.android.network.security;

import com.callevik.android.network.config.NetworkConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateTransparencyManager_Factory implements Factory<CertificateTransparencyManager> {
  private final Provider<NetworkConfig> networkConfigProvider;

  /**
   * The field name drops the Provider suffix used by its neighbours, but it still holds a Provider
   * that is resolved on each get().
   */
  private final Provider<CertificateTransparencyProvider> certificateTransparencyProvider;

  private final Provider<IsEnableCertificateTransparencyEnabled> isEnableCertificateTransparencyEnabledProvider;

  public CertificateTransparencyManager_Factory(
      Provider<NetworkConfig> networkConfigProvider,
      Provider<CertificateTransparencyProvider> certificateTransparencyProvider,
      Provider<IsEnableCertificateTransparencyEnabled> isEnableCertificateTransparencyEnabledProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.certificateTransparencyProvider = certificateTransparencyProvider;
    this.isEnableCertificateTransparencyEnabledProvider = isEnableCertificateTransparencyEnabledProvider;
  }

  @Override
  public CertificateTransparencyManager get() {
    // Arguments are evaluated left to right, so the config is resolved before the certificate
    // transparency provider and the enabled check.
    return newInstance(networkConfigProvider.get(), certificateTransparencyProvider.get(), isEnableCertificateTransparencyEnabledProvider.get());
  }

  public static CertificateTransparencyManager_Factory create(
      Provider<NetworkConfig> networkConfigProvider,
      Provider<CertificateTransparencyProvider> certificateTransparencyProvider,
      Provider<IsEnableCertificateTransparencyEnabled> isEnableCertificateTransparencyEnabledProvider) {
    return new CertificateTransparencyManager_Factory(networkConfigProvider, certificateTransparencyProvider, isEnableCertificateTransparencyEnabledProvider);
  }

  /**
   * Takes ready-made dependencies. Unlike the module-backed factories it applies no null check to
   * its result, since a constructor call cannot return null.
   */
  public static CertificateTransparencyManager newInstance(NetworkConfig networkConfig,
      CertificateTransparencyProvider certificateTransparencyProvider,
      IsEnableCertificateTransparencyEnabled isEnableCertificateTransparencyEnabled) {
    return new CertificateTransparencyManager(networkConfig, certificateTransparencyProvider, isEnableCertificateTransparencyEnabled);
  }
}

/*
 * Builds an IsEnableCertificateTransparencyEnabled check by passing a GetFeatureFlagStatus use
 * case to its constructor. get() resolves the use case and returns a new check on each call, so
 * separate injections through this factory do not share a check object.
 */
package com.callevik.android.network.security;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCertificateTransparencyEnabled_Factory implements Factory<IsEnableCertificateTransparencyEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCertificateTransparencyEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCertificateTransparencyEnabled get() {
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCertificateTransparencyEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCertificateTransparencyEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Lets callers build the check directly from an existing GetFeatureFlagStatus without going
   * through a provider.
   */
  public static IsEnableCertificateTransparencyEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCertificateTransparencyEnabled(getFeatureFlagStatus);
  }
}

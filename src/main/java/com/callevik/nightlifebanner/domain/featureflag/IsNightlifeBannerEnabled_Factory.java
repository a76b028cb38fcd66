/*
 * Builds IsNightlifeBannerEnabled objects for Dagger's Factory interface from a held Provider of
 * GetFeatureFlagStatus. The static create wraps a provider in a new factory, and get and direct
 * callers both construct through newInstance.
 */
package com.callevik.nightlifebanner.domain.featureflag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNightlifeBannerEnabled_Factory implements Factory<IsNightlifeBannerEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsNightlifeBannerEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsNightlifeBannerEnabled get() {
    // The provider is asked again on every call, so each get yields a new IsNightlifeBannerEnabled
    // around whatever the provider returns then.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsNightlifeBannerEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsNightlifeBannerEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsNightlifeBannerEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsNightlifeBannerEnabled(getFeatureFlagStatus);
  }
}

/*
 * Builds IsEventTrackingSearchEnabled objects for Dagger from a GetFeatureFlagStatus held behind
 * an injected Provider. create wraps the provider in a factory, and get() resolves it and forwards
 * the value to newInstance.
 */
package com.callevik.platform.engagement.ui.featureflags;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEventTrackingSearchEnabled_Factory implements Factory<IsEventTrackingSearchEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEventTrackingSearchEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEventTrackingSearchEnabled get() {
    // Resolving inside get() rather than in the constructor means each request sees whatever the
    // provider currently yields.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEventTrackingSearchEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEventTrackingSearchEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Static path for callers that already hold a GetFeatureFlagStatus; it skips the provider.
   */
  public static IsEventTrackingSearchEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEventTrackingSearchEnabled(getFeatureFlagStatus);
  }
}

/*
 * Builds IsAndroid8AndAboveSupportEnabled checks for Dagger from a single GetFeatureFlagStatus
 * provider. get() resolves that provider on each call and passes the result to newInstance, which
 * constructs a new check. create() wraps the constructor for code that holds only the provider.
 */
package com.callevik.organizer.dashboard.usecase;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAndroid8AndAboveSupportEnabled_Factory implements Factory<IsAndroid8AndAboveSupportEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsAndroid8AndAboveSupportEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsAndroid8AndAboveSupportEnabled get() {
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsAndroid8AndAboveSupportEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsAndroid8AndAboveSupportEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Code that already has a GetFeatureFlagStatus can call this directly and skip the provider
   * entirely.
   */
  public static IsAndroid8AndAboveSupportEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsAndroid8AndAboveSupportEnabled(getFeatureFlagStatus);
  }
}

/*
 * Supplies IsEnableCheckinScanWhileSyncingEnabled objects to Dagger, passing each one a
 * GetFeatureFlagStatus. The factory holds only the provider for that dependency. create builds a
 * factory around a given provider, and newInstance constructs the object straight from a
 * dependency the caller already holds.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCheckinScanWhileSyncingEnabled_Factory implements Factory<IsEnableCheckinScanWhileSyncingEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCheckinScanWhileSyncingEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCheckinScanWhileSyncingEnabled get() {
    // Each call asks the provider for a GetFeatureFlagStatus and returns a new object. The factory
    // keeps no result.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCheckinScanWhileSyncingEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCheckinScanWhileSyncingEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableCheckinScanWhileSyncingEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCheckinScanWhileSyncingEnabled(getFeatureFlagStatus);
  }
}

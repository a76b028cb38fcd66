/*
 * Dagger factory for IsShouldFetchAttendanceInBulkEnabledEnabled, whose only dependency is
 * GetFeatureFlagStatus. Each get() resolves that dependency and builds a new instance via
 * newInstance.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsShouldFetchAttendanceInBulkEnabledEnabled_Factory implements Factory<IsShouldFetchAttendanceInBulkEnabledEnabled> {
  /**
   * Feature-flag lookup dependency, fetched lazily when get() runs rather than when the factory is
   * built.
   */
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsShouldFetchAttendanceInBulkEnabledEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsShouldFetchAttendanceInBulkEnabledEnabled get() {
    // No result is cached here, so two get() calls yield two separate objects even if the provider
    // returns the same GetFeatureFlagStatus.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsShouldFetchAttendanceInBulkEnabledEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsShouldFetchAttendanceInBulkEnabledEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsShouldFetchAttendanceInBulkEnabledEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsShouldFetchAttendanceInBulkEnabledEnabled(getFeatureFlagStatus);
  }
}

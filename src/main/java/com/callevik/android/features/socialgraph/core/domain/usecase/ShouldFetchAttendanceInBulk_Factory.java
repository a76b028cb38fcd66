/*
 * Dagger factory for ShouldFetchAttendanceInBulk, which depends only on GetFeatureFlagStatus. It
 * has the same dependency as the IsShouldFetchAttendanceInBulkEnabledEnabled factory, but builds a
 * different type.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldFetchAttendanceInBulk_Factory implements Factory<ShouldFetchAttendanceInBulk> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public ShouldFetchAttendanceInBulk_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public ShouldFetchAttendanceInBulk get() {
    // Resolves the flag-status dependency at call time and returns a newly constructed
    // ShouldFetchAttendanceInBulk on each call.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static ShouldFetchAttendanceInBulk_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new ShouldFetchAttendanceInBulk_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Constructor wrapper that skips the provider when the dependency is already at hand.
   */
  public static ShouldFetchAttendanceInBulk newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new ShouldFetchAttendanceInBulk(getFeatureFlagStatus);
  }
}

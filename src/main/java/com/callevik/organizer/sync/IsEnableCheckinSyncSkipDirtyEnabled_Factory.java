/*
 * Builds IsEnableCheckinSyncSkipDirtyEnabled objects for Dagger, each around a
 * GetFeatureFlagStatus. The factory stores nothing but the provider of that dependency. create
 * returns a factory for a given provider, and newInstance constructs the object from an existing
 * value.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCheckinSyncSkipDirtyEnabled_Factory implements Factory<IsEnableCheckinSyncSkipDirtyEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCheckinSyncSkipDirtyEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCheckinSyncSkipDirtyEnabled get() {
    // Every get reads the provider and constructs a new object. No earlier instance is reused
    // here.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCheckinSyncSkipDirtyEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCheckinSyncSkipDirtyEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableCheckinSyncSkipDirtyEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCheckinSyncSkipDirtyEnabled(getFeatureFlagStatus);
  }
}

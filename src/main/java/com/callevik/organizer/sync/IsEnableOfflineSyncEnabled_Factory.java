/*
 * Builds IsEnableOfflineSyncEnabled objects for Dagger from a GetFeatureFlagStatus. The single
 * provider field is all the state it holds. create returns a factory bound to a provider, while
 * newInstance builds the object from a dependency that is already at hand.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableOfflineSyncEnabled_Factory implements Factory<IsEnableOfflineSyncEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableOfflineSyncEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableOfflineSyncEnabled get() {
    // The provider is read on every call, and a new object is built each time. Nothing is cached.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableOfflineSyncEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableOfflineSyncEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableOfflineSyncEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableOfflineSyncEnabled(getFeatureFlagStatus);
  }
}

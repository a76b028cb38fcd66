/*
 * Creates IsEnableCheckinNextPagePrefetchEnabled objects for Dagger, each one wrapping a
 * GetFeatureFlagStatus. The provider field is the factory's only state. create wraps a provider in
 * a new factory, and newInstance lets other generated code build the object from a value it
 * already has.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCheckinNextPagePrefetchEnabled_Factory implements Factory<IsEnableCheckinNextPagePrefetchEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCheckinNextPagePrefetchEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCheckinNextPagePrefetchEnabled get() {
    // Reads the provider and builds a new object on every call. No instance is kept between calls.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCheckinNextPagePrefetchEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCheckinNextPagePrefetchEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableCheckinNextPagePrefetchEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCheckinNextPagePrefetchEnabled(getFeatureFlagStatus);
  }
}

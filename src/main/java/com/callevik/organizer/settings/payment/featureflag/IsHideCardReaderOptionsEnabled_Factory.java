/*
 * Supplies IsHideCardReaderOptionsEnabled objects to the dependency graph by taking a
 * GetFeatureFlagStatus from a provider and passing it to the constructor. The graph can hold a
 * factory built by create and call get, or it can call newInstance directly with a dependency it
 * already has.
 */
package com.callevik.organizer.settings.payment.featureflag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsHideCardReaderOptionsEnabled_Factory implements Factory<IsHideCardReaderOptionsEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsHideCardReaderOptionsEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsHideCardReaderOptionsEnabled get() {
    // The provider is asked again on each call, so every get builds a new object and nothing is
    // cached here.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsHideCardReaderOptionsEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsHideCardReaderOptionsEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsHideCardReaderOptionsEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsHideCardReaderOptionsEnabled(getFeatureFlagStatus);
  }
}

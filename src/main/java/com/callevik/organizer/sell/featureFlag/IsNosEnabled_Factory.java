/*
 * Builds IsNosEnabled objects for Dagger, each wired to a GetFeatureFlagStatus pulled from the
 * stored provider at get() time.
 */
package com.callevik.organizer.sell.featureFlag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNosEnabled_Factory implements Factory<IsNosEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsNosEnabled_Factory(Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  /**
   * Asks the provider afresh on each call, so whether every IsNosEnabled shares one
   * GetFeatureFlagStatus depends on that provider's scope.
   */
  @Override
  public IsNosEnabled get() {
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsNosEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsNosEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsNosEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsNosEnabled(getFeatureFlagStatus);
  }
}

/*
 * Supplies IsEnableMobileBffPhase2Enabled objects to Dagger, giving each one the
 * GetFeatureFlagStatus taken from the held provider. create makes a factory around a provider.
 * newInstance constructs the object directly from a value the caller supplies.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableMobileBffPhase2Enabled_Factory implements Factory<IsEnableMobileBffPhase2Enabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableMobileBffPhase2Enabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableMobileBffPhase2Enabled get() {
    // The provider is consulted anew on every call, and a new object is returned each time.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableMobileBffPhase2Enabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableMobileBffPhase2Enabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableMobileBffPhase2Enabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableMobileBffPhase2Enabled(getFeatureFlagStatus);
  }
}

/*
 * Creates IsEnableMobileBffPhase1Enabled objects for Dagger from a GetFeatureFlagStatus. The held
 * provider is its only state. create wraps a provider in a factory, and newInstance builds the
 * object when the caller already has the dependency.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableMobileBffPhase1Enabled_Factory implements Factory<IsEnableMobileBffPhase1Enabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableMobileBffPhase1Enabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableMobileBffPhase1Enabled get() {
    // A fresh object comes back on each call, built from whatever the provider returns at that
    // moment.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableMobileBffPhase1Enabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableMobileBffPhase1Enabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableMobileBffPhase1Enabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableMobileBffPhase1Enabled(getFeatureFlagStatus);
  }
}

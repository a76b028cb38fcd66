/*
 * Makes IsEnableMobileBffPhase3Enabled objects for Dagger, each wrapping a GetFeatureFlagStatus.
 * Its sole field is the provider of that dependency. create binds a provider into a factory, and
 * newInstance builds the object from a ready value.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableMobileBffPhase3Enabled_Factory implements Factory<IsEnableMobileBffPhase3Enabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableMobileBffPhase3Enabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableMobileBffPhase3Enabled get() {
    // Each get pulls the dependency from the provider and constructs a new object. No result is
    // kept between calls.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableMobileBffPhase3Enabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableMobileBffPhase3Enabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableMobileBffPhase3Enabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableMobileBffPhase3Enabled(getFeatureFlagStatus);
  }
}

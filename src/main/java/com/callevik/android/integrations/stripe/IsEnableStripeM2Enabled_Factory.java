/*
 * Builds IsEnableStripeM2Enabled objects for Dagger. create stores a provider of
 * GetFeatureFlagStatus, and each get call pulls a value from that provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.callevik.android.integrations.stripe;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableStripeM2Enabled_Factory implements Factory<IsEnableStripeM2Enabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableStripeM2Enabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableStripeM2Enabled get() {
    // The provider is read on every get, so whether callers share one GetFeatureFlagStatus depends
    // on how that provider is scoped.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableStripeM2Enabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableStripeM2Enabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableStripeM2Enabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableStripeM2Enabled(getFeatureFlagStatus);
  }
}

/*
 * Builds IsNewSellFlowEnabled objects from a stored GetFeatureFlagStatus provider: create() wraps
 * the provider, get() reads it once per call, and newInstance calls the constructor.
 */
package com.callevik.organizer.sell;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNewSellFlowEnabled_Factory implements Factory<IsNewSellFlowEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsNewSellFlowEnabled_Factory(Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsNewSellFlowEnabled get() {
    // Each call yields a separate IsNewSellFlowEnabled, while the flag lookup object inside it is
    // whatever the provider returns.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsNewSellFlowEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsNewSellFlowEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsNewSellFlowEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsNewSellFlowEnabled(getFeatureFlagStatus);
  }
}

/*
 * Builds IsDisableManualCreditCardForFPPEnabled objects for Dagger from a provider of
 * GetFeatureFlagStatus. get() pulls the dependency from the provider on every call and passes it
 * to newInstance, so the provider's scoping decides whether the flag lookup object is shared.
 */
package com.callevik.organizer.settings.payment;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDisableManualCreditCardForFPPEnabled_Factory implements Factory<IsDisableManualCreditCardForFPPEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsDisableManualCreditCardForFPPEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsDisableManualCreditCardForFPPEnabled get() {
    // Asks the provider at request time rather than in the constructor, so the dependency is
    // resolved lazily.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsDisableManualCreditCardForFPPEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsDisableManualCreditCardForFPPEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsDisableManualCreditCardForFPPEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsDisableManualCreditCardForFPPEnabled(getFeatureFlagStatus);
  }
}

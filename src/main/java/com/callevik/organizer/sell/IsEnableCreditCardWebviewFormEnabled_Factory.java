/*
 * Builds IsEnableCreditCardWebviewFormEnabled objects around a GetFeatureFlagStatus dependency.
 * create() keeps the provider, get() fetches a GetFeatureFlagStatus from it, and newInstance
 * passes that to the constructor, producing a new object on each call.
 */
package com.callevik.organizer.sell;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCreditCardWebviewFormEnabled_Factory implements Factory<IsEnableCreditCardWebviewFormEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCreditCardWebviewFormEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCreditCardWebviewFormEnabled get() {
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCreditCardWebviewFormEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCreditCardWebviewFormEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Lets a caller that already holds a GetFeatureFlagStatus skip the provider; the argument is not
   * checked, so a null goes straight to the constructor.
   */
  public static IsEnableCreditCardWebviewFormEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCreditCardWebviewFormEnabled(getFeatureFlagStatus);
  }
}

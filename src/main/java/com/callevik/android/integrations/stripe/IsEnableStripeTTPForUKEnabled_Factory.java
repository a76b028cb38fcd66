/*
 * Produces IsEnableStripeTTPForUKEnabled objects for Dagger from one GetFeatureFlagStatus
 * dependency held behind a provider.
 */
package com.callevik.android.integrations.stripe;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableStripeTTPForUKEnabled_Factory implements Factory<IsEnableStripeTTPForUKEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableStripeTTPForUKEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableStripeTTPForUKEnabled get() {
    // Each call resolves the provider first and then constructs, so two get calls give two
    // distinct objects.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  /**
   * create and the public constructor do the same thing; create wraps the provider in a new
   * factory and keeps no shared instance.
   */
  public static IsEnableStripeTTPForUKEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableStripeTTPForUKEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableStripeTTPForUKEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableStripeTTPForUKEnabled(getFeatureFlagStatus);
  }
}

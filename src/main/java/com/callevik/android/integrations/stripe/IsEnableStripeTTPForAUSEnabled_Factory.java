/*
 * Creates IsEnableStripeTTPForAUSEnabled for Dagger, passing it the GetFeatureFlagStatus obtained
 * from a stored provider.
 */
package com.callevik.android.integrations.stripe;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableStripeTTPForAUSEnabled_Factory implements Factory<IsEnableStripeTTPForAUSEnabled> {
  /**
   * The dependency is held as a provider rather than a value, so it is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableStripeTTPForAUSEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableStripeTTPForAUSEnabled get() {
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableStripeTTPForAUSEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableStripeTTPForAUSEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Both get and outside callers end here; it only calls the constructor and does not check the
   * argument for null.
   */
  public static IsEnableStripeTTPForAUSEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableStripeTTPForAUSEnabled(getFeatureFlagStatus);
  }
}

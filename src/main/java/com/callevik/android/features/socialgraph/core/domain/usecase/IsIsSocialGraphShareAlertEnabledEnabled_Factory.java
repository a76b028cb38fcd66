/*
 * Builds IsIsSocialGraphShareAlertEnabledEnabled instances for Dagger, each one wired to a
 * GetFeatureFlagStatus taken from the held provider. Callers either get a factory through create
 * and call get, or skip the provider and pass a ready dependency straight to newInstance.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsIsSocialGraphShareAlertEnabledEnabled_Factory implements Factory<IsIsSocialGraphShareAlertEnabledEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsIsSocialGraphShareAlertEnabledEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsIsSocialGraphShareAlertEnabledEnabled get() {
    // The provider is asked again on every call and a fresh object is returned, so nothing is
    // cached here.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsIsSocialGraphShareAlertEnabledEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsIsSocialGraphShareAlertEnabledEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsIsSocialGraphShareAlertEnabledEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsIsSocialGraphShareAlertEnabledEnabled(getFeatureFlagStatus);
  }
}

/*
 * Builds IsTapToPayEnabled objects from a GetFeatureFlagStatus provider: get pulls the dependency
 * and passes it to newInstance, which calls the constructor.
 */
package com.callevik.android.feature.taptopay.featureflag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTapToPayEnabled_Factory implements Factory<IsTapToPayEnabled> {
  /**
   * Kept unresolved, so the dependency is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsTapToPayEnabled_Factory(Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsTapToPayEnabled get() {
    // Each call builds a new IsTapToPayEnabled, and nothing here caches the result.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsTapToPayEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsTapToPayEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsTapToPayEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsTapToPayEnabled(getFeatureFlagStatus);
  }
}

/*
 * Builds IsCookieJarEnabled objects for Dagger from a single GetFeatureFlagStatus dependency held
 * behind an injected Provider. create stores that provider in a new factory. Each get() asks the
 * provider for a value and passes it to newInstance, which calls the constructor.
 */
package com.callevik.platform.engagement.data.featureflags;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCookieJarEnabled_Factory implements Factory<IsCookieJarEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsCookieJarEnabled_Factory(Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsCookieJarEnabled get() {
    // The provider is asked again on every get(), so whether instances share one
    // GetFeatureFlagStatus depends on how that provider is bound.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsCookieJarEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsCookieJarEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsCookieJarEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsCookieJarEnabled(getFeatureFlagStatus);
  }
}

/*
 * Creates IsAppRatingEnabled objects by calling its constructor directly with a
 * GetFeatureFlagStatus taken from a provider. No module is involved.
 */
package com.callevik.apprating.featureflag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAppRatingEnabled_Factory implements Factory<IsAppRatingEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsAppRatingEnabled_Factory(Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsAppRatingEnabled get() {
    // Every call constructs a new IsAppRatingEnabled, because this class keeps no instance.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsAppRatingEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsAppRatingEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsAppRatingEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    // There is no null check, because a constructor call cannot return null.
    return new IsAppRatingEnabled(getFeatureFlagStatus);
  }
}

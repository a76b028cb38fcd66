/*
 * A Dagger factory that builds an IsGuestListEnabled from the GetFeatureFlagStatus its provider
 * supplies. Each get() asks the provider again and constructs a new instance, so any sharing of
 * instances comes from the provider and not from this class.
 */
package com.callevik.features.guestlist.ui;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.organizer.guestlist.IsGuestListEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGuestListEnabled_Factory implements Factory<IsGuestListEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  /**
   * The provider is kept as it is, not resolved, so the dependency is looked up only when get()
   * runs.
   */
  public IsGuestListEnabled_Factory(Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsGuestListEnabled get() {
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsGuestListEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsGuestListEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsGuestListEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsGuestListEnabled(getFeatureFlagStatus);
  }
}

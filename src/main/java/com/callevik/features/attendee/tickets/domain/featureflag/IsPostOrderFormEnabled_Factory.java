/*
 * Supplies IsPostOrderFormEnabled by fetching a GetFeatureFlagStatus from its provider and passing
 * it straight to the class constructor.
 */
package com.callevik.features.attendee.tickets.domain.featureflag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPostOrderFormEnabled_Factory implements Factory<IsPostOrderFormEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsPostOrderFormEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsPostOrderFormEnabled get() {
    // Each get() constructs a fresh IsPostOrderFormEnabled; nothing here holds the previous one.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsPostOrderFormEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsPostOrderFormEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * newInstance lets code that already has a GetFeatureFlagStatus build the object without going
   * through a provider.
   */
  public static IsPostOrderFormEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsPostOrderFormEnabled(getFeatureFlagStatus);
  }
}

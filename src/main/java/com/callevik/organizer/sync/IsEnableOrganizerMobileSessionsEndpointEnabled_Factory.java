/*
 * Provides IsEnableOrganizerMobileSessionsEndpointEnabled objects to Dagger, each built around a
 * GetFeatureFlagStatus from the one held provider. create binds a given provider into a new
 * factory. newInstance lets other generated code construct the object directly from a
 * GetFeatureFlagStatus it already owns, bypassing the provider.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableOrganizerMobileSessionsEndpointEnabled_Factory implements Factory<IsEnableOrganizerMobileSessionsEndpointEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableOrganizerMobileSessionsEndpointEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableOrganizerMobileSessionsEndpointEnabled get() {
    // Asks the provider for its value and builds a new object on every call. The factory itself
    // keeps no instance.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableOrganizerMobileSessionsEndpointEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableOrganizerMobileSessionsEndpointEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableOrganizerMobileSessionsEndpointEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableOrganizerMobileSessionsEndpointEnabled(getFeatureFlagStatus);
  }
}

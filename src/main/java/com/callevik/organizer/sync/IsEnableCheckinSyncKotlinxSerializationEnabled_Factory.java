/*
 * Provides IsEnableCheckinSyncKotlinxSerializationEnabled objects to Dagger, handing each a
 * GetFeatureFlagStatus taken from the single held provider. create binds a provider into a new
 * factory. newInstance skips the provider and builds the object directly from a
 * GetFeatureFlagStatus that is already in hand.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCheckinSyncKotlinxSerializationEnabled_Factory implements Factory<IsEnableCheckinSyncKotlinxSerializationEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCheckinSyncKotlinxSerializationEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCheckinSyncKotlinxSerializationEnabled get() {
    // Fetches the dependency from the provider at call time and builds a new object each time.
    // This factory caches nothing.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCheckinSyncKotlinxSerializationEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCheckinSyncKotlinxSerializationEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableCheckinSyncKotlinxSerializationEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCheckinSyncKotlinxSerializationEnabled(getFeatureFlagStatus);
  }
}

/*
 * Makes IsEnableCheckinSyncInsertAllEnabled objects for Dagger from a GetFeatureFlagStatus. Its
 * only state is the provider of that dependency. create returns a factory bound to a provider,
 * while newInstance builds the object from a value that is already available.
 */
package com.callevik.organizer.sync;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableCheckinSyncInsertAllEnabled_Factory implements Factory<IsEnableCheckinSyncInsertAllEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableCheckinSyncInsertAllEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableCheckinSyncInsertAllEnabled get() {
    // The provider is read and a new object is built on every get. Nothing is stored between
    // calls.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableCheckinSyncInsertAllEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableCheckinSyncInsertAllEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsEnableCheckinSyncInsertAllEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableCheckinSyncInsertAllEnabled(getFeatureFlagStatus);
  }
}

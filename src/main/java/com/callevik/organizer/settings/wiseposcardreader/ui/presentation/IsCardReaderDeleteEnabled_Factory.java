/*
 * Supplies IsCardReaderDeleteEnabled objects by resolving a GetFeatureFlagStatus from its provider
 * and handing it to the constructor. The graph can use a factory from create and call get, or it
 * can call newInstance with a dependency it already holds.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCardReaderDeleteEnabled_Factory implements Factory<IsCardReaderDeleteEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsCardReaderDeleteEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsCardReaderDeleteEnabled get() {
    // No caching happens here, because every get resolves the provider again and constructs a
    // fresh object.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsCardReaderDeleteEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsCardReaderDeleteEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsCardReaderDeleteEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsCardReaderDeleteEnabled(getFeatureFlagStatus);
  }
}

/*
 * Supplies IsEnableBocaExtendedCharPrintingEnabled objects to Dagger by holding a
 * GetFeatureFlagStatus provider and passing its value into the constructor on every request.
 */
package com.callevik.organizer.printing;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnableBocaExtendedCharPrintingEnabled_Factory implements Factory<IsEnableBocaExtendedCharPrintingEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsEnableBocaExtendedCharPrintingEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsEnableBocaExtendedCharPrintingEnabled get() {
    // A new object is built per call; whether successive objects share one GetFeatureFlagStatus
    // depends on the provider handed to the constructor.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsEnableBocaExtendedCharPrintingEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsEnableBocaExtendedCharPrintingEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Static so that code already holding a GetFeatureFlagStatus can build the object without going
   * through a provider.
   */
  public static IsEnableBocaExtendedCharPrintingEnabled newInstance(
      GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsEnableBocaExtendedCharPrintingEnabled(getFeatureFlagStatus);
  }
}

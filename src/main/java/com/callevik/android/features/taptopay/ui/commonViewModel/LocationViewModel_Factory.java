/*
 * Builds LocationViewModel objects from three use cases: IsLocationSettingEnabled,
 * VerifyPermissionsForStripe and UserDeviceOnAndroid10OrHigherUseCase. Providers are stored at
 * construction and read only when get is called, and each call returns a new view model, so any
 * reuse must come from the caller rather than from this factory.
 */
package com.callevik.android.features.taptopay.ui.commonViewModel;

import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider;

  private final Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider;

  private final Provider<UserDeviceOnAndroid10OrHigherUseCase> userDeviceOnAndroid10OrHigherUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get runs.
   */
  public LocationViewModel_Factory(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<UserDeviceOnAndroid10OrHigherUseCase> userDeviceOnAndroid10OrHigherUseCaseProvider) {
    this.isLocationSettingEnabledProvider = isLocationSettingEnabledProvider;
    this.verifyPermissionsForStripeProvider = verifyPermissionsForStripeProvider;
    this.userDeviceOnAndroid10OrHigherUseCaseProvider = userDeviceOnAndroid10OrHigherUseCaseProvider;
  }

  @Override
  public LocationViewModel get() {
    // Arguments follow constructor order; since their types differ, a swap fails to compile rather
    // than miswiring.
    return newInstance(isLocationSettingEnabledProvider.get(), verifyPermissionsForStripeProvider.get(), userDeviceOnAndroid10OrHigherUseCaseProvider.get());
  }

  /**
   * Same result as calling the public constructor with these providers.
   */
  public static LocationViewModel_Factory create(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<UserDeviceOnAndroid10OrHigherUseCase> userDeviceOnAndroid10OrHigherUseCaseProvider) {
    return new LocationViewModel_Factory(isLocationSettingEnabledProvider, verifyPermissionsForStripeProvider, userDeviceOnAndroid10OrHigherUseCaseProvider);
  }

  /**
   * Constructs directly from ready use cases, bypassing the providers.
   */
  public static LocationViewModel newInstance(
      IsLocationSettingEnabled isLocationSettingEnabled,
      VerifyPermissionsForStripe verifyPermissionsForStripe,
      UserDeviceOnAndroid10OrHigherUseCase userDeviceOnAndroid10OrHigherUseCase) {
    return new LocationViewModel(isLocationSettingEnabled, verifyPermissionsForStripe, userDeviceOnAndroid10OrHigherUseCase);
  }
}

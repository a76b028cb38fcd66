/*
 * Holds the five providers a DeviceSetupViewModel needs: location and Bluetooth setting checks, a
 * permission verifier, permission analytics and a coroutine dispatcher. It does not implement
 * Factory; DeviceSetupViewModel_Factory_Impl wraps it and calls get whenever
 * DeviceSetupViewModel.Factory.create is invoked. Each get resolves all five providers afresh and
 * builds a new view model through newInstance.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel;

import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeviceSetupViewModel_Factory {
  private final Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider;

  private final Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider;

  private final Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider;

  private final Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider;

  /**
   * The dispatcher resolved here is passed to the view model as its dispatcher argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeviceSetupViewModel_Factory(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.isLocationSettingEnabledProvider = isLocationSettingEnabledProvider;
    this.isBluetoothSettingEnabledProvider = isBluetoothSettingEnabledProvider;
    this.verifyPermissionsForStripeProvider = verifyPermissionsForStripeProvider;
    this.appPermissionAnalyticsProvider = appPermissionAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public DeviceSetupViewModel get() {
    // Providers are resolved left to right in constructor order; a provider that throws aborts the
    // call before any view model is built.
    return newInstance(isLocationSettingEnabledProvider.get(), isBluetoothSettingEnabledProvider.get(), verifyPermissionsForStripeProvider.get(), appPermissionAnalyticsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here, so this can run before any dependency is
   * available.
   */
  public static DeviceSetupViewModel_Factory create(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeviceSetupViewModel_Factory(isLocationSettingEnabledProvider, isBluetoothSettingEnabledProvider, verifyPermissionsForStripeProvider, appPermissionAnalyticsProvider, dispatcherProvider);
  }

  /**
   * Builds a view model from five values already in hand, with no providers involved; argument
   * order must match the DeviceSetupViewModel constructor.
   */
  public static DeviceSetupViewModel newInstance(
      IsLocationSettingEnabled isLocationSettingEnabled,
      IsBluetoothSettingEnabled isBluetoothSettingEnabled,
      VerifyPermissionsForStripe verifyPermissionsForStripe,
      AppPermissionAnalytics appPermissionAnalytics, CoroutineDispatcher dispatcher) {
    return new DeviceSetupViewModel(isLocationSettingEnabled, isBluetoothSettingEnabled, verifyPermissionsForStripe, appPermissionAnalytics, dispatcher);
  }
}

/*
 * Builds TTPDeviceSetupViewModel from a TTPSource chosen at call time plus six injected
 * dependencies: location, NFC and Bluetooth setting checks, a Stripe permission check, permission
 * analytics and a CoroutineDispatcher. The source is only known at the call site, so this class
 * does not implement the no-argument Factory interface. Instead,
 * TTPDeviceSetupViewModel_Factory_Impl holds one of these and forwards its create(source) calls to
 * get(source). newInstance performs the actual construction from fully resolved arguments.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel;

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsNfcSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only providers and never stores the TTPSource, so one instance can build view models for
 * different sources.
 */
public final class TTPDeviceSetupViewModel_Factory {
  private final Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider;

  private final Provider<IsNfcSettingEnabled> isNfcSettingEnabledProvider;

  private final Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider;

  private final Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider;

  private final Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TTPDeviceSetupViewModel_Factory(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsNfcSettingEnabled> isNfcSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.isLocationSettingEnabledProvider = isLocationSettingEnabledProvider;
    this.isNfcSettingEnabledProvider = isNfcSettingEnabledProvider;
    this.isBluetoothSettingEnabledProvider = isBluetoothSettingEnabledProvider;
    this.verifyPermissionsForStripeProvider = verifyPermissionsForStripeProvider;
    this.appPermissionAnalyticsProvider = appPermissionAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Pairs the caller's source with a fresh get() from each of the six providers, in constructor
   * order, and returns a new view model on each call. For example, two calls with different
   * sources yield two view models that share whatever the providers hand back.
   */
  public TTPDeviceSetupViewModel get(TTPSource source) {
    return newInstance(source, isLocationSettingEnabledProvider.get(), isNfcSettingEnabledProvider.get(), isBluetoothSettingEnabledProvider.get(), verifyPermissionsForStripeProvider.get(), appPermissionAnalyticsProvider.get(), dispatcherProvider.get());
  }

  public static TTPDeviceSetupViewModel_Factory create(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsNfcSettingEnabled> isNfcSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TTPDeviceSetupViewModel_Factory(isLocationSettingEnabledProvider, isNfcSettingEnabledProvider, isBluetoothSettingEnabledProvider, verifyPermissionsForStripeProvider, appPermissionAnalyticsProvider, dispatcherProvider);
  }

  /**
   * Arguments go straight to the constructor in this order, with source first, so this must track
   * any change to TTPDeviceSetupViewModel's parameter list.
   */
  public static TTPDeviceSetupViewModel newInstance(TTPSource source,
      IsLocationSettingEnabled isLocationSettingEnabled, IsNfcSettingEnabled isNfcSettingEnabled,
      IsBluetoothSettingEnabled isBluetoothSettingEnabled,
      VerifyPermissionsForStripe verifyPermissionsForStripe,
      AppPermissionAnalytics appPermissionAnalytics, CoroutineDispatcher dispatcher) {
    return new TTPDeviceSetupViewModel(source, isLocationSettingEnabled, isNfcSettingEnabled, isBluetoothSettingEnabled, verifyPermissionsForStripe, appPermissionAnalytics, dispatcher);
  }
}

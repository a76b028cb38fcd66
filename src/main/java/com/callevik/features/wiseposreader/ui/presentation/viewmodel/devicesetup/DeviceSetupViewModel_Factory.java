/*
 * Builds DeviceSetupViewModel objects that need a reader id and name from the caller plus nine
 * dependencies supplied through javax.inject providers. The constructor and the static create only
 * store the providers. get(readerId, readerName) asks each provider for its value at that moment
 * and passes everything to newInstance, which calls the view model constructor.
 * DeviceSetupViewModel_Factory_Impl wraps this class so callers only supply the two strings.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup;

import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps providers instead of resolved objects, so dependencies are looked up each time a view
 * model is built rather than once when the factory is made.
 */
public final class DeviceSetupViewModel_Factory {
  /**
   * None of these provider fields is read before get runs, so a provider that cannot supply its
   * value fails only at view model creation.
   */
  private final Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider;

  private final Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider;

  private final Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider;

  private final Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider;

  private final Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider;

  private final Provider<WiseposAnalytics> wiseposAnalyticsProvider;

  private final Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider;

  private final Provider<GetStringFromStringRes> getStringFromStringResUseCaseProvider;

  /**
   * Supplies the coroutine dispatcher handed to the view model as the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider surfaces as a
   * NullPointerException on the first call to get.
   */
  public DeviceSetupViewModel_Factory(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<WiseposAnalytics> wiseposAnalyticsProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<GetStringFromStringRes> getStringFromStringResUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.isLocationSettingEnabledProvider = isLocationSettingEnabledProvider;
    this.isBluetoothSettingEnabledProvider = isBluetoothSettingEnabledProvider;
    this.verifyPermissionsForStripeProvider = verifyPermissionsForStripeProvider;
    this.initializeSdkConnectReaderProvider = initializeSdkConnectReaderProvider;
    this.getIntegrityAttestationTokenProvider = getIntegrityAttestationTokenProvider;
    this.wiseposAnalyticsProvider = wiseposAnalyticsProvider;
    this.appPermissionAnalyticsProvider = appPermissionAnalyticsProvider;
    this.getStringFromStringResUseCaseProvider = getStringFromStringResUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls each provider's get exactly once per call, in field order, then builds a new view model.
   * For example, calling get("r1", "Front desk") twice yields two distinct view models. Whether
   * they share the same use case objects depends on how each provider is bound.
   */
  public DeviceSetupViewModel get(String readerId,
      String readerName) {
    return newInstance(readerId, readerName, isLocationSettingEnabledProvider.get(), isBluetoothSettingEnabledProvider.get(), verifyPermissionsForStripeProvider.get(), initializeSdkConnectReaderProvider.get(), getIntegrityAttestationTokenProvider.get(), wiseposAnalyticsProvider.get(), appPermissionAnalyticsProvider.get(), getStringFromStringResUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; takes the same nine providers in the same order.
   */
  public static DeviceSetupViewModel_Factory create(
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider,
      Provider<VerifyPermissionsForStripe> verifyPermissionsForStripeProvider,
      Provider<InitializeSdkConnectReader> initializeSdkConnectReaderProvider,
      Provider<GetIntegrityAttestationToken> getIntegrityAttestationTokenProvider,
      Provider<WiseposAnalytics> wiseposAnalyticsProvider,
      Provider<AppPermissionAnalytics> appPermissionAnalyticsProvider,
      Provider<GetStringFromStringRes> getStringFromStringResUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeviceSetupViewModel_Factory(isLocationSettingEnabledProvider, isBluetoothSettingEnabledProvider, verifyPermissionsForStripeProvider, initializeSdkConnectReaderProvider, getIntegrityAttestationTokenProvider, wiseposAnalyticsProvider, appPermissionAnalyticsProvider, getStringFromStringResUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly from already resolved objects, skipping the providers. The
   * argument order must match the DeviceSetupViewModel constructor exactly. The parameter named
   * getIntegrityAttestationTokenProvider holds the GetIntegrityAttestationToken use case itself,
   * not a provider.
   */
  public static DeviceSetupViewModel newInstance(String readerId, String readerName,
      IsLocationSettingEnabled isLocationSettingEnabled,
      IsBluetoothSettingEnabled isBluetoothSettingEnabled,
      VerifyPermissionsForStripe verifyPermissionsForStripe,
      InitializeSdkConnectReader initializeSdkConnectReader,
      GetIntegrityAttestationToken getIntegrityAttestationTokenProvider,
      WiseposAnalytics wiseposAnalytics, AppPermissionAnalytics appPermissionAnalytics,
      GetStringFromStringRes getStringFromStringResUseCase, CoroutineDispatcher dispatcher) {
    return new DeviceSetupViewModel(readerId, readerName, isLocationSettingEnabled, isBluetoothSettingEnabled, verifyPermissionsForStripe, initializeSdkConnectReader, getIntegrityAttestationTokenProvider, wiseposAnalytics, appPermissionAnalytics, getStringFromStringResUseCase, dispatcher);
  }
}

/*
 * Creates ShouldAskForTTPPermission objects from a Context and three setting checks: location, NFC
 * and Bluetooth. The four providers are stored at construction and resolved only inside get. get
 * resolves them in a fixed order and hands the results to newInstance, which calls the
 * constructor. No instance is cached, so each get call returns a new object.
 */
package com.callevik.android.features.taptopay.ui.utils;

import android.content.Context;

import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsNfcSettingEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShouldAskForTTPPermission_Factory implements Factory<ShouldAskForTTPPermission> {
  // Provides the Android Context passed as the first constructor argument.
  private final Provider<Context> contextProvider;

  // Each setting-check provider is resolved on every get call, not once at construction.
  private final Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider;

  private final Provider<IsNfcSettingEnabled> isNfcSettingEnabledProvider;

  private final Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider;

  // Stores the providers only; none is resolved here, so building the factory is cheap and cannot
  // fail because a dependency is missing.
  public ShouldAskForTTPPermission_Factory(Provider<Context> contextProvider,
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsNfcSettingEnabled> isNfcSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider) {
    this.contextProvider = contextProvider;
    this.isLocationSettingEnabledProvider = isLocationSettingEnabledProvider;
    this.isNfcSettingEnabledProvider = isNfcSettingEnabledProvider;
    this.isBluetoothSettingEnabledProvider = isBluetoothSettingEnabledProvider;
  }

  // Resolves context, location, NFC and Bluetooth in that order. If a later provider throws, the
  // earlier ones have already been resolved, and no object is returned.
  @Override
  public ShouldAskForTTPPermission get() {
    return newInstance(contextProvider.get(), isLocationSettingEnabledProvider.get(), isNfcSettingEnabledProvider.get(), isBluetoothSettingEnabledProvider.get());
  }

  public static ShouldAskForTTPPermission_Factory create(Provider<Context> contextProvider,
      Provider<IsLocationSettingEnabled> isLocationSettingEnabledProvider,
      Provider<IsNfcSettingEnabled> isNfcSettingEnabledProvider,
      Provider<IsBluetoothSettingEnabled> isBluetoothSettingEnabledProvider) {
    return new ShouldAskForTTPPermission_Factory(contextProvider, isLocationSettingEnabledProvider, isNfcSettingEnabledProvider, isBluetoothSettingEnabledProvider);
  }

  // Takes already-resolved values, so tests or other wiring can build the object without any
  // providers.
  public static ShouldAskForTTPPermission newInstance(Context context,
      IsLocationSettingEnabled isLocationSettingEnabled, IsNfcSettingEnabled isNfcSettingEnabled,
      IsBluetoothSettingEnabled isBluetoothSettingEnabled) {
    return new ShouldAskForTTPPermission(context, isLocationSettingEnabled, isNfcSettingEnabled, isBluetoothSettingEnabled);
  }
}

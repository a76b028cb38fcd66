/*
 * Creates IsBluetoothSettingEnabled checks from an Android Context. Every get() fetches the
 * Context again and returns a new check object.
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBluetoothSettingEnabled_Factory implements Factory<IsBluetoothSettingEnabled> {
  private final Provider<Context> contextProvider;

  public IsBluetoothSettingEnabled_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsBluetoothSettingEnabled get() {
    return newInstance(contextProvider.get());
  }

  public static IsBluetoothSettingEnabled_Factory create(Provider<Context> contextProvider) {
    return new IsBluetoothSettingEnabled_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the check directly, skipping the provider.
   */
  public static IsBluetoothSettingEnabled newInstance(Context context) {
    return new IsBluetoothSettingEnabled(context);
  }
}

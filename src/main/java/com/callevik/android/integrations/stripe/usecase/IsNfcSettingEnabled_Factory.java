/*
 * Creates IsNfcSettingEnabled checks, each built around a Context that get() takes fresh from the
 * provider.
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNfcSettingEnabled_Factory implements Factory<IsNfcSettingEnabled> {
  private final Provider<Context> contextProvider;

  public IsNfcSettingEnabled_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNfcSettingEnabled get() {
    return newInstance(contextProvider.get());
  }

  public static IsNfcSettingEnabled_Factory create(Provider<Context> contextProvider) {
    return new IsNfcSettingEnabled_Factory(contextProvider);
  }

  /**
   * Static constructor path for callers that already hold a Context and need no provider.
   */
  public static IsNfcSettingEnabled newInstance(Context context) {
    return new IsNfcSettingEnabled(context);
  }
}

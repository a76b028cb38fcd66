/*
 * Creates IsLocationSettingEnabled checks. Each call to get() fetches a Context from the provider
 * and builds a fresh check around it.
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLocationSettingEnabled_Factory implements Factory<IsLocationSettingEnabled> {
  private final Provider<Context> contextProvider;

  public IsLocationSettingEnabled_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsLocationSettingEnabled get() {
    return newInstance(contextProvider.get());
  }

  public static IsLocationSettingEnabled_Factory create(Provider<Context> contextProvider) {
    return new IsLocationSettingEnabled_Factory(contextProvider);
  }

  /**
   * Builds the check straight from a resolved Context, bypassing the provider held by a factory
   * instance.
   */
  public static IsLocationSettingEnabled newInstance(Context context) {
    return new IsLocationSettingEnabled(context);
  }
}

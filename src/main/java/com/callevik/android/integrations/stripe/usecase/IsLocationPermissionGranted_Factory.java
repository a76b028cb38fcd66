/*
 * Creates IsLocationPermissionGranted checks. Each get() takes a Context from the provider and
 * wraps it in a new check instance.
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLocationPermissionGranted_Factory implements Factory<IsLocationPermissionGranted> {
  private final Provider<Context> contextProvider;

  public IsLocationPermissionGranted_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsLocationPermissionGranted get() {
    return newInstance(contextProvider.get());
  }

  public static IsLocationPermissionGranted_Factory create(Provider<Context> contextProvider) {
    return new IsLocationPermissionGranted_Factory(contextProvider);
  }

  /**
   * Static entry point for building the check from a Context the caller already has, without the
   * factory's provider.
   */
  public static IsLocationPermissionGranted newInstance(Context context) {
    return new IsLocationPermissionGranted(context);
  }
}

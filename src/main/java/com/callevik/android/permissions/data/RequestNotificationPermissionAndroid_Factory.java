/*
 * Builds RequestNotificationPermissionAndroid objects for Dagger from a Context supplied through a
 * Provider.
 */
package com.callevik.android.permissions.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNotificationPermissionAndroid_Factory implements Factory<RequestNotificationPermissionAndroid> {
  private final Provider<Context> contextProvider;

  public RequestNotificationPermissionAndroid_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestNotificationPermissionAndroid get() {
    // Each call asks the provider for a Context and builds a new object, so nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static RequestNotificationPermissionAndroid_Factory create(
      Provider<Context> contextProvider) {
    return new RequestNotificationPermissionAndroid_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context, without a provider.
   */
  public static RequestNotificationPermissionAndroid newInstance(Context context) {
    return new RequestNotificationPermissionAndroid(context);
  }
}

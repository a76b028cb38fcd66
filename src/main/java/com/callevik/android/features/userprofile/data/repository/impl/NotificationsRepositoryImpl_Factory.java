/*
 * Builds NotificationsRepositoryImpl objects for Dagger from a Provider of NotificationsApi;
 * create builds the factory, and newInstance skips the provider when the caller already holds an
 * api.
 */
package com.callevik.android.features.userprofile.data.repository.impl;

import com.callevik.android.features.userprofile.data.api.NotificationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsApi> apiProvider;

  public NotificationsRepositoryImpl_Factory(Provider<NotificationsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The provider is asked again on every call, and each call constructs a new repository around
    // the api it returns.
    return newInstance(apiProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(Provider<NotificationsApi> apiProvider) {
    return new NotificationsRepositoryImpl_Factory(apiProvider);
  }

  public static NotificationsRepositoryImpl newInstance(NotificationsApi api) {
    return new NotificationsRepositoryImpl(api);
  }
}

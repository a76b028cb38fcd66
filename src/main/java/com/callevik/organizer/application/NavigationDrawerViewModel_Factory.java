/*
 * Builds NavigationDrawerViewModel instances from three stored providers, for a Context, a
 * ClearCachedCredentials and a ClearDataStore. The constructor and create only keep the providers.
 * get() resolves all three in constructor-argument order and passes them to newInstance, which
 * calls the constructor, so each get() returns a new view model.
 */
package com.callevik.organizer.application;

import android.content.Context;

import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials;
import com.callevik.organizer.common.utilities.ClearDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ClearCachedCredentials> clearCachedCredentialsProvider;

  private final Provider<ClearDataStore> clearDataStoreProvider;

  public NavigationDrawerViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClearCachedCredentials> clearCachedCredentialsProvider,
      Provider<ClearDataStore> clearDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.clearCachedCredentialsProvider = clearCachedCredentialsProvider;
    this.clearDataStoreProvider = clearDataStoreProvider;
  }

  @Override
  public NavigationDrawerViewModel get() {
    // The providers are called left to right. If one throws, the providers after it are not
    // called, no view model is built, and the exception reaches the caller.
    return newInstance(contextProvider.get(), clearCachedCredentialsProvider.get(), clearDataStoreProvider.get());
  }

  public static NavigationDrawerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClearCachedCredentials> clearCachedCredentialsProvider,
      Provider<ClearDataStore> clearDataStoreProvider) {
    return new NavigationDrawerViewModel_Factory(contextProvider, clearCachedCredentialsProvider, clearDataStoreProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to skip the providers entirely.
   */
  public static NavigationDrawerViewModel newInstance(Context context,
      ClearCachedCredentials clearCachedCredentials, ClearDataStore clearDataStore) {
    return new NavigationDrawerViewModel(context, clearCachedCredentials, clearDataStore);
  }
}

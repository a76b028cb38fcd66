/*
 * Supplies a DataStore of Preferences by handing a Context from its provider to
 * UserSessionDataStoreModule.provideUserSessionDataStore and rejecting a null result.
 */
package com.callevik.features.ads.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionDataStoreModule_ProvideUserSessionDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final UserSessionDataStoreModule module;

  private final Provider<Context> contextProvider;

  public UserSessionDataStoreModule_ProvideUserSessionDataStoreFactory(
      UserSessionDataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The module is asked on every call. This class does no caching, so reuse of one DataStore
    // depends on the module or on how the binding is scoped.
    return provideUserSessionDataStore(module, contextProvider.get());
  }

  public static UserSessionDataStoreModule_ProvideUserSessionDataStoreFactory create(
      UserSessionDataStoreModule module, Provider<Context> contextProvider) {
    return new UserSessionDataStoreModule_ProvideUserSessionDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideUserSessionDataStore(
      UserSessionDataStoreModule instance, Context context) {
    // A null DataStore from the module causes an exception here instead of a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionDataStore(context));
  }
}

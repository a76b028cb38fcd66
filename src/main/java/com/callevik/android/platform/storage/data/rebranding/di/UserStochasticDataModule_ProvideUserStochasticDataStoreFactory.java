/*
 * Exposes the Preferences DataStore built by UserStochasticDataModule to Dagger. get() resolves an
 * Android Context from its provider and passes it, with the stored module, to the static
 * provideUserStochasticDataStore, which calls the module method and refuses a null result. The
 * invitation-store factory beside it has the same shape but targets a different module method.
 */
package com.callevik.android.platform.storage.data.rebranding.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStochasticDataModule_ProvideUserStochasticDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final UserStochasticDataModule module;

  private final Provider<Context> contextProvider;

  public UserStochasticDataModule_ProvideUserStochasticDataStoreFactory(
      UserStochasticDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is resolved on every call, before the module method runs, so the module always
    // receives the Context current at injection time.
    return provideUserStochasticDataStore(module, contextProvider.get());
  }

  public static UserStochasticDataModule_ProvideUserStochasticDataStoreFactory create(
      UserStochasticDataModule module, Provider<Context> contextProvider) {
    return new UserStochasticDataModule_ProvideUserStochasticDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideUserStochasticDataStore(UserStochasticDataModule instance,
      Context context) {
    // A null store from the module triggers a NullPointerException here rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStochasticDataStore(context));
  }
}

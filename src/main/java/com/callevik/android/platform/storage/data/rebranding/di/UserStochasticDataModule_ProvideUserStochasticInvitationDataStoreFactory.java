/*
 * Exposes the invitation-related Preferences DataStore from UserStochasticDataModule to Dagger.
 * get() obtains a Context from its provider and hands it, together with the module, to the static
 * provideUserStochasticInvitationDataStore, which invokes the module method and checks the result.
 * Both store factories return DataStore<Preferences>, so the two bindings differ only in the
 * module method each one calls.
 */
package com.callevik.android.platform.storage.data.rebranding.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStochasticDataModule_ProvideUserStochasticInvitationDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final UserStochasticDataModule module;

  private final Provider<Context> contextProvider;

  public UserStochasticDataModule_ProvideUserStochasticInvitationDataStoreFactory(
      UserStochasticDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // contextProvider.get() runs before the module method on every call; whether a new store
    // results each time depends on that module method.
    return provideUserStochasticInvitationDataStore(module, contextProvider.get());
  }

  public static UserStochasticDataModule_ProvideUserStochasticInvitationDataStoreFactory create(
      UserStochasticDataModule module, Provider<Context> contextProvider) {
    return new UserStochasticDataModule_ProvideUserStochasticInvitationDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideUserStochasticInvitationDataStore(
      UserStochasticDataModule instance, Context context) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException,
    // so consumers of this binding never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStochasticInvitationDataStore(context));
  }
}

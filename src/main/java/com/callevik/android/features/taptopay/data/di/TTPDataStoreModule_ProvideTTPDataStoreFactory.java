/*
 * Turns TTPDataStoreModule.provideTTPDataStore into a Dagger Factory for a preferences DataStore.
 * It keeps the module instance and a Context provider. Each get() fetches the Context, asks the
 * module for the DataStore and throws if the module returns null. The class itself stores no
 * DataStore, so every get() reaches the module method again.
 */
package com.callevik.android.features.taptopay.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTPDataStoreModule_ProvideTTPDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final TTPDataStoreModule module;

  private final Provider<Context> contextProvider;

  public TTPDataStoreModule_ProvideTTPDataStoreFactory(TTPDataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideTTPDataStore(module, contextProvider.get());
  }

  public static TTPDataStoreModule_ProvideTTPDataStoreFactory create(TTPDataStoreModule module,
      Provider<Context> contextProvider) {
    return new TTPDataStoreModule_ProvideTTPDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideTTPDataStore(TTPDataStoreModule instance,
      Context context) {
    // A null from the module stops here with a NullPointerException rather than reaching
    // TTPDataStoreManager_Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTTPDataStore(context));
  }
}

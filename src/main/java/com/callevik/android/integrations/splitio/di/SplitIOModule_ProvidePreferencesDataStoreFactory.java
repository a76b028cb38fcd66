/*
 * Provides a DataStore<Preferences>, the type that FeatureFlagDataStore and the feature-flag data
 * source factories in this package consume. It gets one by asking
 * SplitIOModule.providePreferencesDataStore to build it from an Android Context.
 */
package com.callevik.android.integrations.splitio.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitIOModule_ProvidePreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final SplitIOModule module;

  private final Provider<Context> contextProvider;

  public SplitIOModule_ProvidePreferencesDataStoreFactory(SplitIOModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // This factory does not cache, so each get() calls the module again; whether that yields a
    // shared store depends on the module method and on any scoping applied around this factory.
    return providePreferencesDataStore(module, contextProvider.get());
  }

  public static SplitIOModule_ProvidePreferencesDataStoreFactory create(SplitIOModule module,
      Provider<Context> contextProvider) {
    return new SplitIOModule_ProvidePreferencesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providePreferencesDataStore(SplitIOModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesDataStore(context));
  }
}

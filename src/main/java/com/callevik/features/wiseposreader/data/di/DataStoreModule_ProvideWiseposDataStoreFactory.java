/*
 * Produces the wisepos preferences DataStore for Dagger from an Android Context by calling
 * DataStoreModule.provideWiseposDataStore. get() resolves the Context from its provider and passes
 * it through the static helper, which throws if the module returns null.
 */
package com.callevik.features.wiseposreader.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvideWiseposDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideWiseposDataStoreFactory(DataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Calls the module on every get(), so whether the same DataStore comes back each time is
    // decided by the module method, not by this factory.
    return provideWiseposDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvideWiseposDataStoreFactory create(DataStoreModule module,
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideWiseposDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideWiseposDataStore(DataStoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWiseposDataStore(context));
  }
}

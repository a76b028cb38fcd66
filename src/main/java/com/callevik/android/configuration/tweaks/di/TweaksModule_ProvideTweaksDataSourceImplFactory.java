/*
 * Creates TweaksDataSourceImpl through TweaksModule.provideTweaksDataSourceImpl, combining a
 * preferences DataStore with the set of Tweak definitions. The result is the type that the
 * TweaksDataSource factory requests through its Provider<TweaksDataSourceImpl>. As in the other
 * module-backed factories here, a null result from the module is rejected.
 */
package com.callevik.android.configuration.tweaks.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.android.configuration.tweaks.datasource.TweaksDataSourceImpl;
import com.callevik.android.configuration.tweaks.model.Tweak;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class TweaksModule_ProvideTweaksDataSourceImplFactory implements Factory<TweaksDataSourceImpl> {
  private final TweaksModule module;

  /**
   * Preferences DataStore that is passed to the module together with the tweak set.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Set<Tweak>> tweaksProvider;

  public TweaksModule_ProvideTweaksDataSourceImplFactory(TweaksModule module,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Set<Tweak>> tweaksProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.tweaksProvider = tweaksProvider;
  }

  @Override
  public TweaksDataSourceImpl get() {
    // On every call, the DataStore is resolved before the tweak set, following Java's
    // left-to-right argument evaluation.
    return provideTweaksDataSourceImpl(module, dataStoreProvider.get(), tweaksProvider.get());
  }

  public static TweaksModule_ProvideTweaksDataSourceImplFactory create(TweaksModule module,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Set<Tweak>> tweaksProvider) {
    return new TweaksModule_ProvideTweaksDataSourceImplFactory(module, dataStoreProvider, tweaksProvider);
  }

  public static TweaksDataSourceImpl provideTweaksDataSourceImpl(TweaksModule instance,
      DataStore<Preferences> dataStore, Set<Tweak> tweaks) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTweaksDataSourceImpl(dataStore, tweaks));
  }
}

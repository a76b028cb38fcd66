/*
 * Produces the MultiSessionDataSource by handing a preferences DataStore and a Moshi instance to
 * providesMultiSessionDataSource on MultiSessionModule's INSTANCE. Both providers are read on each
 * get(), and the module's result is null-checked before it is returned.
 */
package com.callevik.organizer.multisession.data.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.organizer.multisession.data.local.MultiSessionDataSource;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiSessionModule_ProvidesMultiSessionDataSourceFactory implements Factory<MultiSessionDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Moshi> moshiProvider;

  public MultiSessionModule_ProvidesMultiSessionDataSourceFactory(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Moshi> moshiProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MultiSessionDataSource get() {
    // The DataStore comes first and Moshi second, matching the module method's parameters. A fresh
    // pair of provider values is taken on each call.
    return providesMultiSessionDataSource(dataStoreProvider.get(), moshiProvider.get());
  }

  public static MultiSessionModule_ProvidesMultiSessionDataSourceFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Moshi> moshiProvider) {
    return new MultiSessionModule_ProvidesMultiSessionDataSourceFactory(dataStoreProvider, moshiProvider);
  }

  public static MultiSessionDataSource providesMultiSessionDataSource(
      DataStore<Preferences> dataStore, Moshi moshi) {
    // A null from the module raises NullPointerException here instead of reaching callers as a
    // missing data source.
    return Preconditions.checkNotNullFromProvides(MultiSessionModule.INSTANCE.providesMultiSessionDataSource(dataStore, moshi));
  }
}

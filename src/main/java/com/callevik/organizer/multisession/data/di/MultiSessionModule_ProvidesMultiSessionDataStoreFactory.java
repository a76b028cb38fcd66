/*
 * Obtains the preferences DataStore for multisession data by passing a Context to
 * providesMultiSessionDataStore on MultiSessionModule's INSTANCE and rejecting a null result. Each
 * get() calls the module method again, so whether callers share one store depends on that method
 * and on how this factory is used.
 */
package com.callevik.organizer.multisession.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiSessionModule_ProvidesMultiSessionDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public MultiSessionModule_ProvidesMultiSessionDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesMultiSessionDataStore(contextProvider.get());
  }

  public static MultiSessionModule_ProvidesMultiSessionDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new MultiSessionModule_ProvidesMultiSessionDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesMultiSessionDataStore(Context context) {
    // Throws NullPointerException if the module returns null, and otherwise passes the store
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(MultiSessionModule.INSTANCE.providesMultiSessionDataStore(context));
  }
}

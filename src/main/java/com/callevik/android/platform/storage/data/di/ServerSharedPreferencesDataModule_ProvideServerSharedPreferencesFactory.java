/*
 * Supplies a ServerSharedPreferences value for Dagger by passing a SharedPreferences and a default
 * server string to ServerSharedPreferencesDataModule.provideServerSharedPreferences. The instance
 * get path and the static helper both end in the module method. The helper also rejects a null
 * result.
 */
package com.callevik.android.platform.storage.data.di;

import android.content.SharedPreferences;

import com.callevik.android.platform.storage.domain.ServerSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory implements Factory<ServerSharedPreferences> {
  private final ServerSharedPreferencesDataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<String> defaultServerProvider;

  public ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory(ServerSharedPreferencesDataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> defaultServerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultServerProvider = defaultServerProvider;
  }

  @Override
  public ServerSharedPreferences get() {
    // Both providers are read on every call, so each get asks the module for a new result instead
    // of reusing an earlier one.
    return provideServerSharedPreferences(module, sharedPreferencesProvider.get(), defaultServerProvider.get());
  }

  public static ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory create(
      ServerSharedPreferencesDataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<String> defaultServerProvider) {
    return new ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory(module, sharedPreferencesProvider, defaultServerProvider);
  }

  public static ServerSharedPreferences provideServerSharedPreferences(
      ServerSharedPreferencesDataModule instance, SharedPreferences sharedPreferences,
      String defaultServer) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerSharedPreferences(sharedPreferences, defaultServer));
  }
}

package com.callevik.android.platform.storage.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's default shared preferences through the module; the context is resolved on
 * each get() call, not when the factory is built.
 */
public final class ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ServerSharedPreferencesDataModule module;

  private final Provider<Context> contextProvider;

  public ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory(
      ServerSharedPreferencesDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory create(
      ServerSharedPreferencesDataModule module, Provider<Context> contextProvider) {
    return new ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws here, so injection sites never receive null.
   */
  public static SharedPreferences provideSharedPreferences(ServerSharedPreferencesDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}

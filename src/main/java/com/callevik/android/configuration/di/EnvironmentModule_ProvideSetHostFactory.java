/*
 * Builds SetHost from ServerSharedPreferences through EnvironmentModule.provideSetHost. It takes
 * the same preferences type as the GetHost factory. Whether a host written through SetHost is the
 * one read back by GetHost depends on both providers yielding the same or equivalent preferences
 * instance, which is decided by their scoping rather than here.
 */
package com.callevik.android.configuration.di;

import com.callevik.android.configuration.environment.usecase.SetHost;
import com.callevik.android.platform.storage.domain.ServerSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideSetHostFactory implements Factory<SetHost> {
  private final EnvironmentModule module;

  private final Provider<ServerSharedPreferences> appSharedPreferencesProvider;

  public EnvironmentModule_ProvideSetHostFactory(EnvironmentModule module,
      Provider<ServerSharedPreferences> appSharedPreferencesProvider) {
    this.module = module;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public SetHost get() {
    // The preferences object is resolved at call time and passed straight to the module, without
    // being cached in this factory.
    return provideSetHost(module, appSharedPreferencesProvider.get());
  }

  public static EnvironmentModule_ProvideSetHostFactory create(EnvironmentModule module,
      Provider<ServerSharedPreferences> appSharedPreferencesProvider) {
    return new EnvironmentModule_ProvideSetHostFactory(module, appSharedPreferencesProvider);
  }

  public static SetHost provideSetHost(EnvironmentModule instance,
      ServerSharedPreferences appSharedPreferences) {
    // checkNotNullFromProvides rejects a null SetHost from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSetHost(appSharedPreferences));
  }
}

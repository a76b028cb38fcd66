/*
 * Builds GetHost from ServerSharedPreferences by passing the resolved preferences object to
 * EnvironmentModule.provideGetHost. GetHost is then the input to the factories for the API host,
 * the web host and the environment, so this provider feeds several others. Each get() resolves the
 * preferences again and asks the module for a new result.
 */
package com.callevik.android.configuration.di;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.platform.storage.domain.ServerSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideGetHostFactory implements Factory<GetHost> {
  private final EnvironmentModule module;

  /**
   * The preferences object is obtained lazily in get(), so constructing this factory does not
   * touch storage.
   */
  private final Provider<ServerSharedPreferences> appSharedPreferencesProvider;

  public EnvironmentModule_ProvideGetHostFactory(EnvironmentModule module,
      Provider<ServerSharedPreferences> appSharedPreferencesProvider) {
    this.module = module;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public GetHost get() {
    return provideGetHost(module, appSharedPreferencesProvider.get());
  }

  public static EnvironmentModule_ProvideGetHostFactory create(EnvironmentModule module,
      Provider<ServerSharedPreferences> appSharedPreferencesProvider) {
    return new EnvironmentModule_ProvideGetHostFactory(module, appSharedPreferencesProvider);
  }

  public static GetHost provideGetHost(EnvironmentModule instance,
      ServerSharedPreferences appSharedPreferences) {
    // Throws if the module returns null. Factories that take GetHost as input can therefore rely
    // on receiving a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideGetHost(appSharedPreferences));
  }
}

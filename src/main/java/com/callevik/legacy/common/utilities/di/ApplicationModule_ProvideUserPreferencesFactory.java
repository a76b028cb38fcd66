/*
 * Supplies SharedPreferences to Dagger. On each get, a Context comes from the provider, and the
 * static provideUserPreferences forwards it to ApplicationModule's provideUserPreferences. create
 * builds a factory from the module and the Context provider.
 */
package com.callevik.legacy.common.utilities.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUserPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory stores only the module and provider, so every get asks the module again for the
    // preferences object.
    return provideUserPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideUserPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideUserPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideUserPreferences(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null module result into an exception here rather than at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(context));
  }
}

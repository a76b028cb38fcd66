package com.callevik.android.shared.bindings.environment;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides String from EnvironmentModule.provideDefaultServer(), with each argument read from its provider on get().
 */
public final class EnvironmentModule_ProvideDefaultServerFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<Context> contextProvider;

  public EnvironmentModule_ProvideDefaultServerFactory(EnvironmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDefaultServer(module, contextProvider.get());
  }

  public static EnvironmentModule_ProvideDefaultServerFactory create(EnvironmentModule module, Provider<Context> contextProvider) {
    return new EnvironmentModule_ProvideDefaultServerFactory(module, contextProvider);
  }

  public static String provideDefaultServer(EnvironmentModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultServer(context));
  }
}

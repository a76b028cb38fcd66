package com.callevik.shared.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides CoroutineScope from ApplicationModule.provideApplicationScope(), with each argument read from its provider on get().
 */
public final class ApplicationModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final ApplicationModule module;

  private final Provider<CoroutineScope> scopeProvider;

  public ApplicationModule_ProvideApplicationScopeFactory(ApplicationModule module, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module, scopeProvider.get());
  }

  public static ApplicationModule_ProvideApplicationScopeFactory create(ApplicationModule module, Provider<CoroutineScope> scopeProvider) {
    return new ApplicationModule_ProvideApplicationScopeFactory(module, scopeProvider);
  }

  public static CoroutineScope provideApplicationScope(ApplicationModule instance, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope(scope));
  }
}

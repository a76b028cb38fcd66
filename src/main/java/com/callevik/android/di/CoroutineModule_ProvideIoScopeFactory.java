/*
 * Provides a CoroutineScope by calling the stored CoroutineModule's provideIoScope on every get(),
 * with no caching. The static helper checks the result, so a null scope surfaces as
 * NullPointerException rather than reaching consumers.
 */
package com.callevik.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideIoScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideIoScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideIoScope(module);
  }

  public static CoroutineModule_ProvideIoScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideIoScopeFactory(module);
  }

  public static CoroutineScope provideIoScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScope());
  }
}

/*
 * Yields a CoroutineScope from provideMainScope of the CoroutineModule captured at construction.
 * Each get() passes through the static method, which throws NullPointerException on a null result;
 * the factory itself keeps no instance between calls.
 */
package com.callevik.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideMainScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideMainScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideMainScope(module);
  }

  public static CoroutineModule_ProvideMainScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideMainScopeFactory(module);
  }

  public static CoroutineScope provideMainScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScope());
  }
}

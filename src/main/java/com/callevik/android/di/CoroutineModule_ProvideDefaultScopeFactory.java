/*
 * Supplies a CoroutineScope to a Dagger graph from the CoroutineModule held since construction,
 * via provideDefaultScope. Both get() and the static helper end in checkNotNullFromProvides, so a
 * module returning null throws as soon as the scope is requested.
 */
package com.callevik.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideDefaultScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideDefaultScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideDefaultScope(module);
  }

  public static CoroutineModule_ProvideDefaultScopeFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideDefaultScopeFactory(module);
  }

  public static CoroutineScope provideDefaultScope(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultScope());
  }
}

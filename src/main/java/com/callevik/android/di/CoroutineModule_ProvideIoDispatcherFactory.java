/*
 * Hands out a CoroutineDispatcher by forwarding to provideIoDispatcher on the stored
 * CoroutineModule. get() is a thin wrapper over the static method, which throws
 * NullPointerException if the module returns null; no instance is kept, so each call reaches the
 * module.
 */
package com.callevik.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvideIoDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static CoroutineModule_ProvideIoDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(CoroutineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}

package com.callevik.organizer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides CoroutineDispatcher from CoroutineDispatchersModule.providesMainDispatcher().
 */
public final class CoroutineDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineDispatchersModule_ProvidesMainDispatcherFactory() {
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineDispatchersModule_ProvidesMainDispatcherFactory create() {
    return new CoroutineDispatchersModule_ProvidesMainDispatcherFactory();
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.providesMainDispatcher());
  }
}

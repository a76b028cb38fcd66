/*
 * Exposes MultiSessionModule's repository method as a factory. get() reads a data source and an IO
 * dispatcher from its providers and passes them to providedMultiSessionRepository on the module's
 * INSTANCE. The static method wraps the module's result in a null check, so a null repository
 * fails when it is resolved rather than later when it is used.
 */
package com.callevik.organizer.multisession.data.di;

import com.callevik.organizer.multisession.data.local.MultiSessionDataSource;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiSessionModule_ProvidedMultiSessionRepositoryFactory implements Factory<MultiSessionRepository> {
  private final Provider<MultiSessionDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MultiSessionModule_ProvidedMultiSessionRepositoryFactory(
      Provider<MultiSessionDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MultiSessionRepository get() {
    // The arguments go in data source then dispatcher order, matching the module method's
    // parameters. The module method runs again on every call.
    return providedMultiSessionRepository(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static MultiSessionModule_ProvidedMultiSessionRepositoryFactory create(
      Provider<MultiSessionDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MultiSessionModule_ProvidedMultiSessionRepositoryFactory(dataSourceProvider, ioDispatcherProvider);
  }

  public static MultiSessionRepository providedMultiSessionRepository(
      MultiSessionDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(MultiSessionModule.INSTANCE.providedMultiSessionRepository(dataSource, ioDispatcher));
  }
}

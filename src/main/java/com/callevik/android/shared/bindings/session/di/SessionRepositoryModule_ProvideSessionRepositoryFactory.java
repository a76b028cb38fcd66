/*
 * Turns the provideSessionRepository method of SessionRepositoryModule into a Dagger factory for
 * SessionRepository. The factory keeps the module plus providers for a CoroutineDispatcher and a
 * SessionMemoryDatasource. get resolves both providers and passes them, with the module, to the
 * static helper, which calls the module and rejects a null result.
 */
package com.callevik.android.shared.bindings.session.di;

import com.callevik.android.session.data.SessionMemoryDatasource;
import com.callevik.android.session.domain.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionRepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final SessionRepositoryModule module;

  /**
   * Both dependencies are stored as providers and are resolved only inside get, once each per
   * call.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SessionMemoryDatasource> sessionMemoryDatasourceProvider;

  public SessionRepositoryModule_ProvideSessionRepositoryFactory(SessionRepositoryModule module,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SessionMemoryDatasource> sessionMemoryDatasourceProvider) {
    this.module = module;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.sessionMemoryDatasourceProvider = sessionMemoryDatasourceProvider;
  }

  @Override
  public SessionRepository get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked before the
    // datasource provider. Whatever each provider returns is passed on unchanged.
    return provideSessionRepository(module, coroutineDispatcherProvider.get(), sessionMemoryDatasourceProvider.get());
  }

  public static SessionRepositoryModule_ProvideSessionRepositoryFactory create(
      SessionRepositoryModule module, Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SessionMemoryDatasource> sessionMemoryDatasourceProvider) {
    return new SessionRepositoryModule_ProvideSessionRepositoryFactory(module, coroutineDispatcherProvider, sessionMemoryDatasourceProvider);
  }

  public static SessionRepository provideSessionRepository(SessionRepositoryModule instance,
      CoroutineDispatcher coroutineDispatcher, SessionMemoryDatasource sessionMemoryDatasource) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides
    // rather than a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(coroutineDispatcher, sessionMemoryDatasource));
  }
}

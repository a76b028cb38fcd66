/*
 * Builds GetEventSessions from a DestinationEventRepository provider and a CoroutineDispatcher
 * provider. The factory holds only the providers; get() resolves both at call time and passes
 * them, repository first, to newInstance, which returns a new GetEventSessions each time.
 */
package com.callevik.android.features.eventdetail.domain.usecase;

import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetEventSessions_Factory implements Factory<GetEventSessions> {
  private final Provider<DestinationEventRepository> repositoryProvider;

  /**
   * The dispatcher comes from injection rather than being fixed here, so whatever
   * CoroutineDispatcher the graph binds is what the use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetEventSessions_Factory(Provider<DestinationEventRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEventSessions get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEventSessions_Factory create(
      Provider<DestinationEventRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEventSessions_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetEventSessions newInstance(DestinationEventRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetEventSessions(repository, dispatcher);
  }
}

/*
 * Builds a GetEventByEventId from an OrganizerEventRepository and a CoroutineDispatcher, passed to
 * its constructor in that order. create only stores the two providers; get resolves both on each
 * call and returns a new instance through newInstance.
 */
package com.callevik.organizer.database.usecase;

import com.callevik.organizer.database.repository.OrganizerEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetEventByEventId_Factory implements Factory<GetEventByEventId> {
  private final Provider<OrganizerEventRepository> organizerEventRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetEventByEventId_Factory(Provider<OrganizerEventRepository> organizerEventRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.organizerEventRepositoryProvider = organizerEventRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEventByEventId get() {
    // The repository is resolved before the dispatcher; neither is cached here, so separate calls
    // may see different instances if the providers are unscoped.
    return newInstance(organizerEventRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEventByEventId_Factory create(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetEventByEventId_Factory(organizerEventRepositoryProvider, dispatcherProvider);
  }

  public static GetEventByEventId newInstance(OrganizerEventRepository organizerEventRepository,
      CoroutineDispatcher dispatcher) {
    return new GetEventByEventId(organizerEventRepository, dispatcher);
  }
}

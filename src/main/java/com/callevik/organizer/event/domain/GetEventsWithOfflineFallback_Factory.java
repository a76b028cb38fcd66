/*
 * Creates GetEventsWithOfflineFallback objects for Dagger from an OrganizerEventRepository
 * provider. get() resolves the repository and forwards it to newInstance, the one place the
 * constructor is called here. create() keeps resolution lazy behind the provider, while
 * newInstance() takes a repository that is already resolved.
 */
package com.callevik.organizer.event.domain;

import com.callevik.organizer.database.repository.OrganizerEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventsWithOfflineFallback_Factory implements Factory<GetEventsWithOfflineFallback> {
  private final Provider<OrganizerEventRepository> organizerEventRepositoryProvider;

  public GetEventsWithOfflineFallback_Factory(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    this.organizerEventRepositoryProvider = organizerEventRepositoryProvider;
  }

  @Override
  public GetEventsWithOfflineFallback get() {
    // Nothing is cached, so every call asks the provider again and builds a new object.
    return newInstance(organizerEventRepositoryProvider.get());
  }

  public static GetEventsWithOfflineFallback_Factory create(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    return new GetEventsWithOfflineFallback_Factory(organizerEventRepositoryProvider);
  }

  public static GetEventsWithOfflineFallback newInstance(
      OrganizerEventRepository organizerEventRepository) {
    return new GetEventsWithOfflineFallback(organizerEventRepository);
  }
}

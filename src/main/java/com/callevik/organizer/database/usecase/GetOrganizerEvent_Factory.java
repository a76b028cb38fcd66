/*
 * Builds a GetOrganizerEvent from an OrganizerEventRepository. get resolves the repository
 * provider on every call and passes the result to newInstance, which calls the constructor; create
 * only wraps the provider and resolves nothing.
 */
package com.callevik.organizer.database.usecase;

import com.callevik.organizer.database.repository.OrganizerEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrganizerEvent_Factory implements Factory<GetOrganizerEvent> {
  private final Provider<OrganizerEventRepository> organizerEventRepositoryProvider;

  public GetOrganizerEvent_Factory(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    this.organizerEventRepositoryProvider = organizerEventRepositoryProvider;
  }

  @Override
  public GetOrganizerEvent get() {
    // Nothing is kept between calls, so each one returns a new use case object.
    return newInstance(organizerEventRepositoryProvider.get());
  }

  public static GetOrganizerEvent_Factory create(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    return new GetOrganizerEvent_Factory(organizerEventRepositoryProvider);
  }

  public static GetOrganizerEvent newInstance(OrganizerEventRepository organizerEventRepository) {
    return new GetOrganizerEvent(organizerEventRepository);
  }
}

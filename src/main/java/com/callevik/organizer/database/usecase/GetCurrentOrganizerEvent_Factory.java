/*
 * Builds a GetCurrentOrganizerEvent from an OrganizerEventRepository through its constructor. get
 * resolves the repository provider on every call and passes it to newInstance, which can also be
 * used directly with an existing repository.
 */
package com.callevik.organizer.database.usecase;

import com.callevik.organizer.database.repository.OrganizerEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentOrganizerEvent_Factory implements Factory<GetCurrentOrganizerEvent> {
  private final Provider<OrganizerEventRepository> organizerEventRepositoryProvider;

  public GetCurrentOrganizerEvent_Factory(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    this.organizerEventRepositoryProvider = organizerEventRepositoryProvider;
  }

  @Override
  public GetCurrentOrganizerEvent get() {
    // A new use case object per call; whether the repository is shared depends on how its provider
    // is scoped.
    return newInstance(organizerEventRepositoryProvider.get());
  }

  public static GetCurrentOrganizerEvent_Factory create(
      Provider<OrganizerEventRepository> organizerEventRepositoryProvider) {
    return new GetCurrentOrganizerEvent_Factory(organizerEventRepositoryProvider);
  }

  public static GetCurrentOrganizerEvent newInstance(
      OrganizerEventRepository organizerEventRepository) {
    return new GetCurrentOrganizerEvent(organizerEventRepository);
  }
}

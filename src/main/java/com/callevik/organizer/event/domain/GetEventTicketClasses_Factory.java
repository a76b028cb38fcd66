/*
 * Creates GetEventTicketClasses objects for Dagger from an EventRepository provider, building a
 * new instance on every get() call.
 */
package com.callevik.organizer.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventTicketClasses_Factory implements Factory<GetEventTicketClasses> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public GetEventTicketClasses_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GetEventTicketClasses get() {
    // The repository is fetched again on each call, so whether instances share one depends on what
    // the supplied provider returns.
    return newInstance(eventRepositoryProvider.get());
  }

  public static GetEventTicketClasses_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new GetEventTicketClasses_Factory(eventRepositoryProvider);
  }

  public static GetEventTicketClasses newInstance(EventRepository eventRepository) {
    return new GetEventTicketClasses(eventRepository);
  }
}

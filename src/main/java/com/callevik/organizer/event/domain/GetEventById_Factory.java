/*
 * Supplies GetEventById objects for Dagger. get() asks the stored provider for an EventRepository
 * and hands it to newInstance, which calls the constructor, so every call yields a new object.
 */
package com.callevik.organizer.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventById_Factory implements Factory<GetEventById> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public GetEventById_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GetEventById get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static GetEventById_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new GetEventById_Factory(eventRepositoryProvider);
  }

  public static GetEventById newInstance(EventRepository eventRepository) {
    return new GetEventById(eventRepository);
  }
}

/*
 * Builds GetCheckInCounts objects for Dagger by taking an EventRepository from a stored provider
 * and passing it to the constructor, so each get() call returns a new instance.
 */
package com.callevik.organizer.event.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckInCounts_Factory implements Factory<GetCheckInCounts> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public GetCheckInCounts_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GetCheckInCounts get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static GetCheckInCounts_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new GetCheckInCounts_Factory(eventRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider and call the constructor through
   * one shared path.
   */
  public static GetCheckInCounts newInstance(EventRepository eventRepository) {
    return new GetCheckInCounts(eventRepository);
  }
}

/*
 * Creates GetTickets use cases, supplying an EventTicketsRepository taken from the injected
 * provider to the constructor.
 */
package com.obvilio.tickets.detail.usecase;

import com.obvilio.tickets.detail.model.eventtickets.EventTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTickets_Factory implements Factory<GetTickets> {
  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  public GetTickets_Factory(Provider<EventTicketsRepository> eventTicketsRepositoryProvider) {
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
  }

  @Override
  public GetTickets get() {
    // Each get returns a new GetTickets. Whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(eventTicketsRepositoryProvider.get());
  }

  public static GetTickets_Factory create(
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider) {
    return new GetTickets_Factory(eventTicketsRepositoryProvider);
  }

  public static GetTickets newInstance(EventTicketsRepository eventTicketsRepository) {
    return new GetTickets(eventTicketsRepository);
  }
}

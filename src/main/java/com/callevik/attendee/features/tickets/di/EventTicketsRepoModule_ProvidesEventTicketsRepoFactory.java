/*
 * Supplies an EventTicketsRepository by handing an EventTicketsDataSource from a provider to
 * EventTicketsRepoModule.providesEventTicketsRepo. The factory keeps one module instance and one
 * provider, and get resolves the data source each time. It then goes through the static helper,
 * which fails fast on a null result.
 */
package com.callevik.attendee.features.tickets.di;

import com.obvilio.tickets.detail.model.eventtickets.EventTicketsRepository;
import com.callevik.attendee.features.tickets.datasources.EventTicketsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsRepoModule_ProvidesEventTicketsRepoFactory implements Factory<EventTicketsRepository> {
  private final EventTicketsRepoModule module;

  private final Provider<EventTicketsDataSource> dataSourceProvider;

  public EventTicketsRepoModule_ProvidesEventTicketsRepoFactory(EventTicketsRepoModule module,
      Provider<EventTicketsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EventTicketsRepository get() {
    return providesEventTicketsRepo(module, dataSourceProvider.get());
  }

  public static EventTicketsRepoModule_ProvidesEventTicketsRepoFactory create(
      EventTicketsRepoModule module, Provider<EventTicketsDataSource> dataSourceProvider) {
    return new EventTicketsRepoModule_ProvidesEventTicketsRepoFactory(module, dataSourceProvider);
  }

  /**
   * Can also be called directly with a module and a data source. A null return from the module
   * becomes a NullPointerException instead of being handed to callers.
   */
  public static EventTicketsRepository providesEventTicketsRepo(EventTicketsRepoModule instance,
      EventTicketsDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventTicketsRepo(dataSource));
  }
}

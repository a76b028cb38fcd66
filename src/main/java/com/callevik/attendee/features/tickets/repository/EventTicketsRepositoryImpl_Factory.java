/*
 * Constructs EventTicketsRepositoryImpl objects from an EventTicketsDataSource obtained through a
 * provider. get fetches the data source and calls newInstance, so each call yields a new
 * repository. create builds the factory from a provider, and newInstance skips providers entirely.
 */
package com.callevik.attendee.features.tickets.repository;

import com.callevik.attendee.features.tickets.datasources.EventTicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketsRepositoryImpl_Factory implements Factory<EventTicketsRepositoryImpl> {
  private final Provider<EventTicketsDataSource> dataSourceProvider;

  public EventTicketsRepositoryImpl_Factory(Provider<EventTicketsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Two get calls give two distinct repositories, though they may share a data source if its
   * provider does.
   */
  @Override
  public EventTicketsRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EventTicketsRepositoryImpl_Factory create(
      Provider<EventTicketsDataSource> dataSourceProvider) {
    return new EventTicketsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static EventTicketsRepositoryImpl newInstance(EventTicketsDataSource dataSource) {
    return new EventTicketsRepositoryImpl(dataSource);
  }
}

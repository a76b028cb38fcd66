/*
 * Constructs RefundRequestRepositoryImpl objects from a RefundRequestDataSource obtained through a
 * provider. get fetches the data source and calls newInstance, so each call yields a new
 * repository. create builds the factory from a provider, and newInstance skips providers entirely.
 */
package com.callevik.attendee.features.tickets.repository;

import com.callevik.attendee.features.tickets.datasources.RefundRequestDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundRequestRepositoryImpl_Factory implements Factory<RefundRequestRepositoryImpl> {
  private final Provider<RefundRequestDataSource> dataSourceProvider;

  public RefundRequestRepositoryImpl_Factory(Provider<RefundRequestDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Two get calls give two distinct repositories, though they may share a data source if its
   * provider does.
   */
  @Override
  public RefundRequestRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static RefundRequestRepositoryImpl_Factory create(
      Provider<RefundRequestDataSource> dataSourceProvider) {
    return new RefundRequestRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RefundRequestRepositoryImpl newInstance(RefundRequestDataSource dataSource) {
    return new RefundRequestRepositoryImpl(dataSource);
  }
}

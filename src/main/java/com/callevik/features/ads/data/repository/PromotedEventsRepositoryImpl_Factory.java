/*
 * Builds PromotedEventsRepositoryImpl objects for dependency injection by pulling a
 * PromotedEventsRemoteDatasource from its provider and passing it to the repository constructor.
 */
package com.callevik.features.ads.data.repository;

import com.callevik.features.ads.data.network.PromotedEventsRemoteDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotedEventsRepositoryImpl_Factory implements Factory<PromotedEventsRepositoryImpl> {
  private final Provider<PromotedEventsRemoteDatasource> promotedEventsRemoteDatasourceProvider;

  public PromotedEventsRepositoryImpl_Factory(
      Provider<PromotedEventsRemoteDatasource> promotedEventsRemoteDatasourceProvider) {
    this.promotedEventsRemoteDatasourceProvider = promotedEventsRemoteDatasourceProvider;
  }

  @Override
  public PromotedEventsRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository, so any sharing of one
    // instance has to come from whatever scopes or caches this factory.
    return newInstance(promotedEventsRemoteDatasourceProvider.get());
  }

  public static PromotedEventsRepositoryImpl_Factory create(
      Provider<PromotedEventsRemoteDatasource> promotedEventsRemoteDatasourceProvider) {
    return new PromotedEventsRepositoryImpl_Factory(promotedEventsRemoteDatasourceProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a datasource.
   */
  public static PromotedEventsRepositoryImpl newInstance(
      PromotedEventsRemoteDatasource promotedEventsRemoteDatasource) {
    return new PromotedEventsRepositoryImpl(promotedEventsRemoteDatasource);
  }
}

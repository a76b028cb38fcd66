/*
 * Builds StripeApiRepository objects for the object graph from a provider of StripeApiDataSource.
 * get() resolves the data source at call time and hands it to newInstance, which always constructs
 * a new repository, so every call yields a fresh one; whether the data source inside is shared
 * depends on how its provider is scoped.
 */
package com.callevik.android.integrations.stripe.data.repository;

import com.callevik.android.integrations.stripe.data.datasources.StripeApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripeApiRepository_Factory implements Factory<StripeApiRepository> {
  private final Provider<StripeApiDataSource> stripeApiDataSourceProvider;

  public StripeApiRepository_Factory(Provider<StripeApiDataSource> stripeApiDataSourceProvider) {
    this.stripeApiDataSourceProvider = stripeApiDataSourceProvider;
  }

  @Override
  public StripeApiRepository get() {
    return newInstance(stripeApiDataSourceProvider.get());
  }

  public static StripeApiRepository_Factory create(
      Provider<StripeApiDataSource> stripeApiDataSourceProvider) {
    return new StripeApiRepository_Factory(stripeApiDataSourceProvider);
  }

  public static StripeApiRepository newInstance(StripeApiDataSource stripeApiDataSource) {
    return new StripeApiRepository(stripeApiDataSource);
  }
}

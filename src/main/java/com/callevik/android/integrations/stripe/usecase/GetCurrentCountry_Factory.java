/*
 * Creates GetCurrentCountry use cases, each given the StripeDataStore taken from the injected
 * provider at construction time.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentCountry_Factory implements Factory<GetCurrentCountry> {
  private final Provider<StripeDataStore> stripeDataStoreProvider;

  public GetCurrentCountry_Factory(Provider<StripeDataStore> stripeDataStoreProvider) {
    this.stripeDataStoreProvider = stripeDataStoreProvider;
  }

  @Override
  public GetCurrentCountry get() {
    // A new GetCurrentCountry is built on every call. Whether those instances share one data store
    // depends on how the StripeDataStore binding is scoped.
    return newInstance(stripeDataStoreProvider.get());
  }

  public static GetCurrentCountry_Factory create(
      Provider<StripeDataStore> stripeDataStoreProvider) {
    return new GetCurrentCountry_Factory(stripeDataStoreProvider);
  }

  public static GetCurrentCountry newInstance(StripeDataStore stripeDataStore) {
    return new GetCurrentCountry(stripeDataStore);
  }
}

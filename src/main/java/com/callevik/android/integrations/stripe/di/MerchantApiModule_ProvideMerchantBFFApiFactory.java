/*
 * Supplies the MerchantBFFApi binding: get() resolves a Retrofit from its provider and passes it
 * with the held MerchantApiModule to provideMerchantBFFApi, whose result must be non-null.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.api.MerchantBFFApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MerchantApiModule_ProvideMerchantBFFApiFactory implements Factory<MerchantBFFApi> {
  private final MerchantApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MerchantApiModule_ProvideMerchantBFFApiFactory(MerchantApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantBFFApi get() {
    return provideMerchantBFFApi(module, retrofitProvider.get());
  }

  public static MerchantApiModule_ProvideMerchantBFFApiFactory create(MerchantApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MerchantApiModule_ProvideMerchantBFFApiFactory(module, retrofitProvider);
  }

  public static MerchantBFFApi provideMerchantBFFApi(MerchantApiModule instance,
      Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit build the API without a factory; a
    // null return from the module method is still rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantBFFApi(retrofit));
  }
}

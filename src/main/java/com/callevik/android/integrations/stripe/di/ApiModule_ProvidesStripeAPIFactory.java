/*
 * Supplies the StripeApi binding by passing a Retrofit, fetched from its provider at call time, to
 * ApiModule.providesStripeAPI.
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.api.StripeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesStripeAPIFactory implements Factory<StripeApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesStripeAPIFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripeApi get() {
    return providesStripeAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesStripeAPIFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesStripeAPIFactory(module, retrofitProvider);
  }

  public static StripeApi providesStripeAPI(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null StripeApi fails here rather than at its first use by a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesStripeAPI(retrofit));
  }
}

/*
 * Obtains a PromotedApi by passing the Retrofit from its provider to
 * PromotedApiModule.providePromotedApi and refusing a null result.
 */
package com.callevik.features.ads.data.di;

import com.callevik.features.ads.data.network.api.PromotedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromotedApiModule_ProvidePromotedApiFactory implements Factory<PromotedApi> {
  private final PromotedApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PromotedApiModule_ProvidePromotedApiFactory(PromotedApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotedApi get() {
    // The Retrofit is fetched on every call, so the module is asked for a PromotedApi each time as
    // well.
    return providePromotedApi(module, retrofitProvider.get());
  }

  public static PromotedApiModule_ProvidePromotedApiFactory create(PromotedApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PromotedApiModule_ProvidePromotedApiFactory(module, retrofitProvider);
  }

  public static PromotedApi providePromotedApi(PromotedApiModule instance, Retrofit retrofit) {
    // Static, so a caller that already holds a Retrofit can reach the module without building this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providePromotedApi(retrofit));
  }
}

/*
 * Supplies a Retrofit instance built by ApiModule.provideWalletRetrofit from another Retrofit and
 * a Converter.Factory. Both inputs come from providers read on every get call, and the module's
 * result then passes through checkNotNullFromProvides, which throws if the module returned null.
 */
package com.callevik.platform.wallet.data.datasource.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideWalletRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiModule_ProvideWalletRetrofitFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are resolved in argument order, base Retrofit first and then the converter factory,
    // each time get runs.
    return provideWalletRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvideWalletRetrofitFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiModule_ProvideWalletRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
  }

  /**
   * Callers that already hold both values can use this directly and skip the providers.
   */
  public static Retrofit provideWalletRetrofit(ApiModule module, Retrofit retrofit,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideWalletRetrofit(retrofit, converterFactory));
  }
}

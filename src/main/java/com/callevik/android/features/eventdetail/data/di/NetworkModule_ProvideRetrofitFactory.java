/*
 * Yields a Retrofit by giving NetworkModule.provideRetrofit an existing Retrofit plus a
 * Converter.Factory. On get(), the Retrofit provider is resolved first, then the converter
 * factory, and both go to the module. A null result is rejected, and no Retrofit is cached, so
 * each call produces whatever the module returns for that pair.
 */
package com.callevik.android.features.eventdetail.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so a failure in the Retrofit provider means the
    // converter provider is never asked.
    return provideRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
  }

  /**
   * This helper throws NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit retrofit,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit, converterFactory));
  }
}

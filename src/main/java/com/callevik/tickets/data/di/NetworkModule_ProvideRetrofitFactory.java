/*
 * Yields a Retrofit by passing three resolved values to the module's provideRetrofit: a Retrofit,
 * an OkHttpClient and a Converter.Factory. The converter factory has the type produced by
 * DeserializationModule_ProvideConverterFactoryFactory. The client has the type produced by
 * NetworkModule_ProvideOkHttpClientFactory. get resolves all three and then delegates to the
 * static helper, which throws on a null result.
 */
package com.callevik.tickets.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * This field is a separate Retrofit input to the module method, distinct from the Retrofit that
   * get returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in argument order (Retrofit, client, converter factory), and each get
    // builds a new Retrofit from them.
    return provideRetrofit(module, retrofitProvider.get(), clientProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, clientProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit retrofit,
      OkHttpClient client, Converter.Factory factory) {
    // The module receives all three values and its result is returned unchanged unless it is null,
    // in which case checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit, client, factory));
  }
}

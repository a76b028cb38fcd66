/*
 * Supplies Retrofit for Dagger by passing an injected Retrofit and a Converter.Factory to
 * NetworkModule.provideRetrofit and returning what that method gives back. The factory stores the
 * module and both providers. get() resolves them when called and routes them through the static
 * helper, which adds a null check on the module's result.
 */
package com.callevik.features.wiseposreader.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Retrofit is resolved before the converter factory, because Java evaluates arguments left to
    // right, and both are resolved again on every call.
    return provideRetrofit(module, retrofitProvider.get(), converterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, retrofitProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit retrofit,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit, converterFactory));
  }
}

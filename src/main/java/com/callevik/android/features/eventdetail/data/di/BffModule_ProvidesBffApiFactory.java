/*
 * Builds a BffApi through BffModule.providesBffApi, which takes a Retrofit, a GetHost and a
 * Converter.Factory. The factory stores one provider for each of these. On every get it asks all
 * three providers for values and passes them to the module in a fixed order. A null result is
 * rejected before it is returned.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.features.eventdetail.data.api.BffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BffModule_ProvidesBffApiFactory implements Factory<BffApi> {
  private final BffModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<GetHost> getHostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public BffModule_ProvidesBffApiFactory(BffModule module, Provider<Retrofit> retrofitProvider,
      Provider<GetHost> getHostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.getHostProvider = getHostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BffApi get() {
    // Java evaluates the arguments from left to right, so Retrofit is requested first, then
    // GetHost, then the converter factory. If an earlier provider throws, the later providers are
    // not called.
    return providesBffApi(module, retrofitProvider.get(), getHostProvider.get(), converterFactoryProvider.get());
  }

  public static BffModule_ProvidesBffApiFactory create(BffModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new BffModule_ProvidesBffApiFactory(module, retrofitProvider, getHostProvider, converterFactoryProvider);
  }

  public static BffApi providesBffApi(BffModule instance, Retrofit retrofit, GetHost getHost,
      Converter.Factory converterFactory) {
    // Wraps the module call so that a null BffApi throws at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesBffApi(retrofit, getHost, converterFactory));
  }
}

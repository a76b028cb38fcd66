/*
 * Supplies a LineupApi through BffModule.providesLineupApi, which uses the same three inputs as
 * the BffApi binding: Retrofit, GetHost and Converter.Factory. Each get asks all three providers
 * for fresh values and calls the module with them. The result must be non-null, or this method
 * throws. The module instance itself is fixed at construction.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.features.eventdetail.data.api.LineupApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BffModule_ProvidesLineupApiFactory implements Factory<LineupApi> {
  private final BffModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<GetHost> getHostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public BffModule_ProvidesLineupApiFactory(BffModule module, Provider<Retrofit> retrofitProvider,
      Provider<GetHost> getHostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.getHostProvider = getHostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public LineupApi get() {
    // Provider calls run in argument order, Retrofit, then GetHost, then the converter factory,
    // and this happens on every get call.
    return providesLineupApi(module, retrofitProvider.get(), getHostProvider.get(), converterFactoryProvider.get());
  }

  public static BffModule_ProvidesLineupApiFactory create(BffModule module,
      Provider<Retrofit> retrofitProvider, Provider<GetHost> getHostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new BffModule_ProvidesLineupApiFactory(module, retrofitProvider, getHostProvider, converterFactoryProvider);
  }

  public static LineupApi providesLineupApi(BffModule instance, Retrofit retrofit, GetHost getHost,
      Converter.Factory converterFactory) {
    // Null from providesLineupApi is turned into an exception, so LineupNetworkDataSource never
    // receives a null LineupApi through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesLineupApi(retrofit, getHost, converterFactory));
  }
}

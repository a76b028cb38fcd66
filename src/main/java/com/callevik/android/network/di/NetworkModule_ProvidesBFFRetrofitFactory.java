/*
 * Supplies a second Retrofit binding by passing an existing Retrofit and a GetHost use case to
 * NetworkModule.providesBFFRetrofit. get() resolves both providers on each call, and the static
 * helper rejects a null result from the module.
 */
package com.callevik.android.network.di;

import com.callevik.android.configuration.environment.usecase.GetHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesBFFRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Has the same Retrofit type as this factory's output. The input comes from whichever provider
   * create() receives and is passed to the module together with GetHost.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<GetHost> getHostProvider;

  public NetworkModule_ProvidesBFFRetrofitFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<GetHost> getHostProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public Retrofit get() {
    return providesBFFRetrofit(module, retrofitProvider.get(), getHostProvider.get());
  }

  public static NetworkModule_ProvidesBFFRetrofitFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<GetHost> getHostProvider) {
    return new NetworkModule_ProvidesBFFRetrofitFactory(module, retrofitProvider, getHostProvider);
  }

  public static Retrofit providesBFFRetrofit(NetworkModule instance, Retrofit retrofit,
      GetHost getHost) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBFFRetrofit(retrofit, getHost));
  }
}

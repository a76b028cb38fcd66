package com.callevik.android.features.ticketselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  /**
   * This input has the same Retrofit type as the factory's output, so if this provider pointed
   * back at this factory, get() would recurse without end.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, okHttpProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpProvider, retrofitProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, retrofit));
  }
}

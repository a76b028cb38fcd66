package com.callevik.android.features.ticketselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The input and the factory's output are both OkHttpClient, so if this provider resolved to this
   * same factory, get() would call itself without end.
   */
  private final Provider<OkHttpClient> okHttpProvider;

  public NetworkModule_ProvidesClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesClient(module, okHttpProvider.get());
  }

  public static NetworkModule_ProvidesClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new NetworkModule_ProvidesClientFactory(module, okHttpProvider);
  }

  public static OkHttpClient providesClient(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesClient(okHttpClient));
  }
}

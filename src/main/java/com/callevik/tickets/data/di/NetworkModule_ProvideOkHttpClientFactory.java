/*
 * Yields an OkHttpClient by taking an OkHttpClient from okHttpClientProvider, passing it to the
 * module's provideOkHttpClient, and returning that result. The result is null-checked first.
 */
package com.callevik.tickets.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The incoming client is resolved again on every get, and the module's output, not the input,
    // is what callers receive.
    return provideOkHttpClient(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, okHttpClientProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient okHttpClient) {
    // This helper throws a NullPointerException if the module returns null, so no null client is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClient));
  }
}

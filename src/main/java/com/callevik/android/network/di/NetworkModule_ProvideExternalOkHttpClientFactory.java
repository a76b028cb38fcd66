/*
 * Supplies an OkHttpClient to Dagger by delegating to NetworkModule.provideExternalOkHttpClient.
 * The constructor or create() stores the module and four providers. get() resolves the network
 * config, the cache, one user-agent interceptor and the audience-specific interceptor list, then
 * hands them to the static helper. That helper calls the module and rejects a null result. No
 * instance is kept here, so each get() call runs the module method again.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.config.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideExternalOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Holds a single interceptor, unlike the common-interceptor list taken by
   * NetworkModule_ProvideOkHttpClientFactory, and the module receives it as its own argument.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<ArrayList<Interceptor>> audienceSpecificInterceptorsProvider;

  public NetworkModule_ProvideExternalOkHttpClientFactory(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<ArrayList<Interceptor>> audienceSpecificInterceptorsProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.cacheProvider = cacheProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.audienceSpecificInterceptorsProvider = audienceSpecificInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If any
    // of them throws, the module is never called.
    return provideExternalOkHttpClient(module, networkConfigProvider.get(), cacheProvider.get(), userAgentInterceptorProvider.get(), audienceSpecificInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideExternalOkHttpClientFactory create(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<ArrayList<Interceptor>> audienceSpecificInterceptorsProvider) {
    return new NetworkModule_ProvideExternalOkHttpClientFactory(module, networkConfigProvider, cacheProvider, userAgentInterceptorProvider, audienceSpecificInterceptorsProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * client fails at injection rather than at first use.
   */
  public static OkHttpClient provideExternalOkHttpClient(NetworkModule instance,
      NetworkConfig networkConfig, Cache cache, Interceptor userAgentInterceptor,
      ArrayList<Interceptor> audienceSpecificInterceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalOkHttpClient(networkConfig, cache, userAgentInterceptor, audienceSpecificInterceptors));
  }
}

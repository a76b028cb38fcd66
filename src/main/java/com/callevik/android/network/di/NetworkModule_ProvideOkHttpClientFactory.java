/*
 * Supplies an OkHttpClient to Dagger through NetworkModule.provideOkHttpClient. get() resolves the
 * network config, the cache and two interceptor lists, common first and then audience-specific,
 * and passes them to the static helper. That helper invokes the module and throws if it returns
 * null. The factory keeps no instance, so every get() call runs the module method again.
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

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Both list providers have the type ArrayList<Interceptor>, so only their position tells them
   * apart. Swapping them in get() would still compile but would give the module the lists in the
   * wrong roles.
   */
  private final Provider<ArrayList<Interceptor>> commonInterceptorsProvider;

  private final Provider<ArrayList<Interceptor>> audienceSpecificInterceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<Cache> cacheProvider,
      Provider<ArrayList<Interceptor>> commonInterceptorsProvider,
      Provider<ArrayList<Interceptor>> audienceSpecificInterceptorsProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.cacheProvider = cacheProvider;
    this.commonInterceptorsProvider = commonInterceptorsProvider;
    this.audienceSpecificInterceptorsProvider = audienceSpecificInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved again on each call, in argument order, and nothing is stored
    // between calls.
    return provideOkHttpClient(module, networkConfigProvider.get(), cacheProvider.get(), commonInterceptorsProvider.get(), audienceSpecificInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<Cache> cacheProvider,
      Provider<ArrayList<Interceptor>> commonInterceptorsProvider,
      Provider<ArrayList<Interceptor>> audienceSpecificInterceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, networkConfigProvider, cacheProvider, commonInterceptorsProvider, audienceSpecificInterceptorsProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException at
   * injection time.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      NetworkConfig networkConfig, Cache cache, ArrayList<Interceptor> commonInterceptors,
      ArrayList<Interceptor> audienceSpecificInterceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(networkConfig, cache, commonInterceptors, audienceSpecificInterceptors));
  }
}

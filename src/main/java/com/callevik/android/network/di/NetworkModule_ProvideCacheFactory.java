/*
 * Supplies an OkHttp Cache from NetworkModule.provideCache, which takes an Android Context and a
 * NetworkConfig. Both come from injected providers that are resolved inside get(), Context first.
 * They are passed with the module to the static helper, which calls the module and checks the
 * Cache for null.
 */
package com.callevik.android.network.di;

import android.content.Context;

import com.callevik.android.network.config.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<NetworkConfig> networkConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public Cache get() {
    // This class keeps no Cache between calls, so two get() calls make two calls to the module.
    return provideCache(module, contextProvider.get(), networkConfigProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<NetworkConfig> networkConfigProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider, networkConfigProvider);
  }

  public static Cache provideCache(NetworkModule instance, Context context,
      NetworkConfig networkConfig) {
    // Throws NullPointerException if the module returns a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(context, networkConfig));
  }
}

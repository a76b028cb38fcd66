/*
 * Supplies the OkHttpClient binding by collecting a NetworkConfig, an application Context and a
 * Logger and handing them, with the held NetworkModule, to provideOkHttpClient. The factory keeps
 * no client itself: every get() asks the three providers again and has the module build a result,
 * so whether one client is shared rests on how this binding is scoped.
 */
package com.callevik.android.integrations.stripe.di;

import android.content.Context;

import com.callevik.android.network.config.NetworkConfig;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider, Provider<Context> applicationContextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the config is resolved before the context and
    // the logger; a provider that throws stops the later ones from running.
    return provideOkHttpClient(module, networkConfigProvider.get(), applicationContextProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider, Provider<Context> applicationContextProvider,
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, networkConfigProvider, applicationContextProvider, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, NetworkConfig networkConfig,
      Context applicationContext, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(networkConfig, applicationContext, logger));
  }
}

/*
 * Supplies the EitherCallFactory from NetworkModule.provideEitherCallAdapterFactory, which takes a
 * Moshi instance and a NetworkLogger. get() resolves Moshi first and then the logger. It passes
 * them with the module to the static helper, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.calladapters.EitherCallFactory;
import com.callevik.android.network.logging.NetworkLogger;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideEitherCallAdapterFactoryFactory implements Factory<EitherCallFactory> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  /**
   * Has the same NetworkLogger type that LoggingModule_ProvideNetworkFailureLoggerFactory
   * supplies, even though the field name says only logger.
   */
  private final Provider<NetworkLogger> loggerProvider;

  public NetworkModule_ProvideEitherCallAdapterFactoryFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<NetworkLogger> loggerProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EitherCallFactory get() {
    // Because arguments are evaluated left to right, a failure in the Moshi provider means the
    // logger provider is never queried.
    return provideEitherCallAdapterFactory(module, moshiProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_ProvideEitherCallAdapterFactoryFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<NetworkLogger> loggerProvider) {
    return new NetworkModule_ProvideEitherCallAdapterFactoryFactory(module, moshiProvider, loggerProvider);
  }

  public static EitherCallFactory provideEitherCallAdapterFactory(NetworkModule instance,
      Moshi moshi, NetworkLogger logger) {
    // A null EitherCallFactory from the module fails here rather than when Retrofit uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideEitherCallAdapterFactory(moshi, logger));
  }
}

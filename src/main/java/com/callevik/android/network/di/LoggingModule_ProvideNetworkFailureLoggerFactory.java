/*
 * Produces a NetworkLogger from LoggingModule.provideNetworkFailureLogger, which needs both a
 * Moshi instance and a Develytics instance. get() resolves the two providers, Moshi first and then
 * Develytics. It passes them with the module to the static helper, which calls the module and
 * checks the logger for null.
 */
package com.callevik.android.network.di;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.network.logging.NetworkLogger;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideNetworkFailureLoggerFactory implements Factory<NetworkLogger> {
  private final LoggingModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Develytics> develyticsProvider;

  public LoggingModule_ProvideNetworkFailureLoggerFactory(LoggingModule module,
      Provider<Moshi> moshiProvider, Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public NetworkLogger get() {
    // Java evaluates arguments left to right, so the Moshi provider is queried before the
    // Develytics provider; if the first throws, the second is never asked.
    return provideNetworkFailureLogger(module, moshiProvider.get(), develyticsProvider.get());
  }

  public static LoggingModule_ProvideNetworkFailureLoggerFactory create(LoggingModule module,
      Provider<Moshi> moshiProvider, Provider<Develytics> develyticsProvider) {
    return new LoggingModule_ProvideNetworkFailureLoggerFactory(module, moshiProvider, develyticsProvider);
  }

  public static NetworkLogger provideNetworkFailureLogger(LoggingModule instance, Moshi moshi,
      Develytics develytics) {
    // A null NetworkLogger from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkFailureLogger(moshi, develytics));
  }
}

/*
 * Constructs StartStatsig from six dependencies: the Application, an app-wide CoroutineScope, a
 * String API key, the Statsig object, an ObserveCurrentUserId source and a Logger. The fields hold
 * Providers rather than values, so each dependency is resolved only inside get(). get() then
 * passes the values in the same order to newInstance, which calls the StartStatsig constructor.
 */
package com.callevik.android.integrations.statsig;

import android.app.Application;

import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.platform.logger.Logger;
import com.statsig.androidsdk.Statsig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StartStatsig_Factory implements Factory<StartStatsig> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * A bare String binding; the key's value is set wherever this Provider is bound, and this
   * factory neither checks nor changes it.
   */
  private final Provider<String> statsigApiKeyProvider;

  private final Provider<Statsig> statsigProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  private final Provider<Logger> loggerProvider;

  public StartStatsig_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<String> statsigApiKeyProvider,
      Provider<Statsig> statsigProvider, Provider<ObserveCurrentUserId> observeCurrentUserIdProvider,
      Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.appScopeProvider = appScopeProvider;
    this.statsigApiKeyProvider = statsigApiKeyProvider;
    this.statsigProvider = statsigProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartStatsig get() {
    // Resolves all six providers on each call, so get() builds a new StartStatsig every time it is
    // invoked.
    return newInstance(applicationProvider.get(), appScopeProvider.get(), statsigApiKeyProvider.get(), statsigProvider.get(), observeCurrentUserIdProvider.get(), loggerProvider.get());
  }

  public static StartStatsig_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<String> statsigApiKeyProvider,
      Provider<Statsig> statsigProvider, Provider<ObserveCurrentUserId> observeCurrentUserIdProvider,
      Provider<Logger> loggerProvider) {
    return new StartStatsig_Factory(applicationProvider, appScopeProvider, statsigApiKeyProvider, statsigProvider, observeCurrentUserIdProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold the six values build a StartStatsig without going through
   * Providers.
   */
  public static StartStatsig newInstance(Application application, CoroutineScope appScope,
      String statsigApiKey, Statsig statsig, ObserveCurrentUserId observeCurrentUserId,
      Logger logger) {
    return new StartStatsig(application, appScope, statsigApiKey, statsig, observeCurrentUserId, logger);
  }
}

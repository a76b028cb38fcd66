/*
 * Produces a StartExperimentsClient by having StatsigModule.provideStartStatsig assemble it from
 * six inputs: an app CoroutineScope, the Statsig API key String, the Statsig object, the
 * Application, an ObserveCurrentUserId source and a Logger. StartStatsig_Factory constructs
 * StartStatsig directly, whereas this path goes through the module and its result is typed as
 * StartExperimentsClient. All six dependencies are held as Providers and fetched only when get()
 * runs.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import android.app.Application;

import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient;
import com.callevik.platform.logger.Logger;
import com.statsig.androidsdk.Statsig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StatsigModule_ProvideStartStatsigFactory implements Factory<StartExperimentsClient> {
  private final StatsigModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * An unqualified String provider; the module receives whatever String this binding yields as the
   * API key, and this class does not inspect it.
   */
  private final Provider<String> statsigApiKeyProvider;

  private final Provider<Statsig> statsigProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  private final Provider<Logger> loggerProvider;

  public StatsigModule_ProvideStartStatsigFactory(StatsigModule module,
      Provider<CoroutineScope> appScopeProvider, Provider<String> statsigApiKeyProvider,
      Provider<Statsig> statsigProvider, Provider<Application> applicationProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.statsigApiKeyProvider = statsigApiKeyProvider;
    this.statsigProvider = statsigProvider;
    this.applicationProvider = applicationProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartExperimentsClient get() {
    // The module's parameter order puts the API key and Statsig before the Application, which
    // differs from StartStatsig_Factory's order; this call follows the module signature.
    return provideStartStatsig(module, appScopeProvider.get(), statsigApiKeyProvider.get(), statsigProvider.get(), applicationProvider.get(), observeCurrentUserIdProvider.get(), loggerProvider.get());
  }

  public static StatsigModule_ProvideStartStatsigFactory create(StatsigModule module,
      Provider<CoroutineScope> appScopeProvider, Provider<String> statsigApiKeyProvider,
      Provider<Statsig> statsigProvider, Provider<Application> applicationProvider,
      Provider<ObserveCurrentUserId> observeCurrentUserIdProvider,
      Provider<Logger> loggerProvider) {
    return new StatsigModule_ProvideStartStatsigFactory(module, appScopeProvider, statsigApiKeyProvider, statsigProvider, applicationProvider, observeCurrentUserIdProvider, loggerProvider);
  }

  public static StartExperimentsClient provideStartStatsig(StatsigModule instance,
      CoroutineScope appScope, String statsigApiKey, Statsig statsig, Application application,
      ObserveCurrentUserId observeCurrentUserId, Logger logger) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never see a
    // null StartExperimentsClient.
    return Preconditions.checkNotNullFromProvides(instance.provideStartStatsig(appScope, statsigApiKey, statsig, application, observeCurrentUserId, logger));
  }
}

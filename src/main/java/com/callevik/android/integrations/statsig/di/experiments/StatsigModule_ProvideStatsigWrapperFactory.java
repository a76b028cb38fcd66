package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.integrations.statsig.StatsigWrapper;
import com.statsig.androidsdk.Statsig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provides StatsigWrapper from StatsigModule.provideStatsigWrapper(), with each argument read from its provider on get().
 */
public final class StatsigModule_ProvideStatsigWrapperFactory implements Factory<StatsigWrapper> {
  private final StatsigModule module;

  private final Provider<Statsig> statsigProvider;

  private final Provider<ObserveCurrentUserId> observeCurrentUserIdProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public StatsigModule_ProvideStatsigWrapperFactory(StatsigModule module, Provider<Statsig> statsigProvider, Provider<ObserveCurrentUserId> observeCurrentUserIdProvider, Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.statsigProvider = statsigProvider;
    this.observeCurrentUserIdProvider = observeCurrentUserIdProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public StatsigWrapper get() {
    return provideStatsigWrapper(module, statsigProvider.get(), observeCurrentUserIdProvider.get(), applicationScopeProvider.get());
  }

  public static StatsigModule_ProvideStatsigWrapperFactory create(StatsigModule module, Provider<Statsig> statsigProvider, Provider<ObserveCurrentUserId> observeCurrentUserIdProvider, Provider<CoroutineScope> applicationScopeProvider) {
    return new StatsigModule_ProvideStatsigWrapperFactory(module, statsigProvider, observeCurrentUserIdProvider, applicationScopeProvider);
  }

  public static StatsigWrapper provideStatsigWrapper(StatsigModule instance, Statsig statsig, ObserveCurrentUserId observeCurrentUserId, CoroutineScope applicationScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatsigWrapper(statsig, observeCurrentUserId, applicationScope));
  }
}

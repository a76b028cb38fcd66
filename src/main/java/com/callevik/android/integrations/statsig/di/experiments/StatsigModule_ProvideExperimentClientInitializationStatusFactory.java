/*
 * Builds the ObserveExperimentClientInitializationStatus use case by calling
 * StatsigModule.provideExperimentClientInitializationStatus, reading the Statsig instance from its
 * Provider on each get().
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus;
import com.statsig.androidsdk.Statsig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsigModule_ProvideExperimentClientInitializationStatusFactory implements Factory<ObserveExperimentClientInitializationStatus> {
  private final StatsigModule module;

  private final Provider<Statsig> statsigProvider;

  public StatsigModule_ProvideExperimentClientInitializationStatusFactory(StatsigModule module,
      Provider<Statsig> statsigProvider) {
    this.module = module;
    this.statsigProvider = statsigProvider;
  }

  @Override
  public ObserveExperimentClientInitializationStatus get() {
    // Statsig is fetched here rather than in the constructor, so it is not resolved until a use
    // case is actually requested.
    return provideExperimentClientInitializationStatus(module, statsigProvider.get());
  }

  public static StatsigModule_ProvideExperimentClientInitializationStatusFactory create(
      StatsigModule module, Provider<Statsig> statsigProvider) {
    return new StatsigModule_ProvideExperimentClientInitializationStatusFactory(module, statsigProvider);
  }

  public static ObserveExperimentClientInitializationStatus provideExperimentClientInitializationStatus(
      StatsigModule instance, Statsig statsig) {
    // Throws a NullPointerException if the module returns null, so consumers can rely on a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentClientInitializationStatus(statsig));
  }
}

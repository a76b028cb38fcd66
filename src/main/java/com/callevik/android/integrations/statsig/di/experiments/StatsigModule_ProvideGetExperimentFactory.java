/*
 * Provides the GetExperiment use case by passing the ExperimentClient from its Provider to
 * StatsigModule.provideGetExperiment on each call to get(), then checking that the result is not
 * null.
 */
package com.callevik.android.integrations.statsig.di.experiments;

import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatsigModule_ProvideGetExperimentFactory implements Factory<GetExperiment> {
  private final StatsigModule module;

  private final Provider<ExperimentClient> experimentClientProvider;

  public StatsigModule_ProvideGetExperimentFactory(StatsigModule module,
      Provider<ExperimentClient> experimentClientProvider) {
    this.module = module;
    this.experimentClientProvider = experimentClientProvider;
  }

  @Override
  public GetExperiment get() {
    // The client is resolved on every call, so the returned GetExperiment wraps whatever instance
    // the client binding yields at that moment.
    return provideGetExperiment(module, experimentClientProvider.get());
  }

  public static StatsigModule_ProvideGetExperimentFactory create(StatsigModule module,
      Provider<ExperimentClient> experimentClientProvider) {
    return new StatsigModule_ProvideGetExperimentFactory(module, experimentClientProvider);
  }

  public static GetExperiment provideGetExperiment(StatsigModule instance,
      ExperimentClient experimentClient) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetExperiment(experimentClient));
  }
}

/*
 * Creates a GetExperimentClient that wraps the ExperimentClient its single Provider supplies at
 * the moment get() runs.
 */
package com.callevik.android.integrations.statsig;

import com.callevik.android.configuration.experiment.ExperimentClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExperimentClient_Factory implements Factory<GetExperimentClient> {
  private final Provider<ExperimentClient> experimentClientProvider;

  public GetExperimentClient_Factory(Provider<ExperimentClient> experimentClientProvider) {
    this.experimentClientProvider = experimentClientProvider;
  }

  @Override
  public GetExperimentClient get() {
    // A new GetExperimentClient is built on every call, and the provider is asked each time, so
    // the wrapped client follows the provider's binding.
    return newInstance(experimentClientProvider.get());
  }

  public static GetExperimentClient_Factory create(
      Provider<ExperimentClient> experimentClientProvider) {
    return new GetExperimentClient_Factory(experimentClientProvider);
  }

  public static GetExperimentClient newInstance(ExperimentClient experimentClient) {
    return new GetExperimentClient(experimentClient);
  }
}

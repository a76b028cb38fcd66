/*
 * Creates ReduceLogoutExposureExperiment objects for Dagger, each wrapping a GetExperiment taken
 * from the held provider. get() resolves the provider on every call and hands the value to
 * newInstance, so each call yields a new experiment object.
 */
package com.callevik.android.features.userprofile.domain.usecase.interestsexperiment;

import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReduceLogoutExposureExperiment_Factory implements Factory<ReduceLogoutExposureExperiment> {
  private final Provider<GetExperiment> getExperimentProvider;

  public ReduceLogoutExposureExperiment_Factory(Provider<GetExperiment> getExperimentProvider) {
    this.getExperimentProvider = getExperimentProvider;
  }

  @Override
  public ReduceLogoutExposureExperiment get() {
    return newInstance(getExperimentProvider.get());
  }

  public static ReduceLogoutExposureExperiment_Factory create(
      Provider<GetExperiment> getExperimentProvider) {
    return new ReduceLogoutExposureExperiment_Factory(getExperimentProvider);
  }

  /**
   * Builds the experiment directly when a GetExperiment is already at hand, with no provider
   * involved.
   */
  public static ReduceLogoutExposureExperiment newInstance(GetExperiment getExperiment) {
    return new ReduceLogoutExposureExperiment(getExperiment);
  }
}

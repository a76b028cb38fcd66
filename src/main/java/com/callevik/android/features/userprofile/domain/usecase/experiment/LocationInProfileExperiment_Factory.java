/*
 * Creates LocationInProfileExperiment objects for Dagger, each wrapping a GetExperiment taken from
 * the held provider. get() resolves the provider on every call and hands the value to newInstance,
 * so each call yields a new experiment object.
 */
package com.callevik.android.features.userprofile.domain.usecase.experiment;

import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInProfileExperiment_Factory implements Factory<LocationInProfileExperiment> {
  private final Provider<GetExperiment> getExperimentProvider;

  public LocationInProfileExperiment_Factory(Provider<GetExperiment> getExperimentProvider) {
    this.getExperimentProvider = getExperimentProvider;
  }

  @Override
  public LocationInProfileExperiment get() {
    return newInstance(getExperimentProvider.get());
  }

  public static LocationInProfileExperiment_Factory create(
      Provider<GetExperiment> getExperimentProvider) {
    return new LocationInProfileExperiment_Factory(getExperimentProvider);
  }

  /**
   * Builds the experiment directly when a GetExperiment is already at hand.
   */
  public static LocationInProfileExperiment newInstance(GetExperiment getExperiment) {
    return new LocationInProfileExperiment(getExperiment);
  }
}

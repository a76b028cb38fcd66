/*
 * Creates InterestsInProfileExperiment objects for Dagger, each wrapping a GetExperiment taken
 * from the held provider. get() resolves the provider on every call and hands the value to
 * newInstance, so each call yields a new experiment object.
 */
package com.callevik.android.features.userprofile.domain.usecase.experiment;

import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsInProfileExperiment_Factory implements Factory<InterestsInProfileExperiment> {
  private final Provider<GetExperiment> getExperimentProvider;

  public InterestsInProfileExperiment_Factory(Provider<GetExperiment> getExperimentProvider) {
    this.getExperimentProvider = getExperimentProvider;
  }

  @Override
  public InterestsInProfileExperiment get() {
    return newInstance(getExperimentProvider.get());
  }

  /**
   * Static entry that builds the factory from a provider.
   */
  public static InterestsInProfileExperiment_Factory create(
      Provider<GetExperiment> getExperimentProvider) {
    return new InterestsInProfileExperiment_Factory(getExperimentProvider);
  }

  public static InterestsInProfileExperiment newInstance(GetExperiment getExperiment) {
    return new InterestsInProfileExperiment(getExperiment);
  }
}

/*
 * Supplies OnboardingOrderExperiment instances to dependency injection, each wrapping a
 * GetExperiment taken from the provider given at construction.
 */
package com.callevik.features.onboarding.domain.experiment;

import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingOrderExperiment_Factory implements Factory<OnboardingOrderExperiment> {
  private final Provider<GetExperiment> getExperimentProvider;

  public OnboardingOrderExperiment_Factory(Provider<GetExperiment> getExperimentProvider) {
    this.getExperimentProvider = getExperimentProvider;
  }

  @Override
  public OnboardingOrderExperiment get() {
    // The GetExperiment is fetched on each call and a new experiment object is returned every
    // time; newInstance builds one directly from an existing GetExperiment.
    return newInstance(getExperimentProvider.get());
  }

  public static OnboardingOrderExperiment_Factory create(
      Provider<GetExperiment> getExperimentProvider) {
    return new OnboardingOrderExperiment_Factory(getExperimentProvider);
  }

  public static OnboardingOrderExperiment newInstance(GetExperiment getExperiment) {
    return new OnboardingOrderExperiment(getExperiment);
  }
}

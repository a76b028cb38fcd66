/*
 * Supplies OnboardingNavigationExperiment instances to dependency injection, each built around a
 * GetExperiment obtained from the stored provider.
 */
package com.callevik.features.onboarding.domain.experiment;

import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigationExperiment_Factory implements Factory<OnboardingNavigationExperiment> {
  private final Provider<GetExperiment> getExperimentProvider;

  public OnboardingNavigationExperiment_Factory(Provider<GetExperiment> getExperimentProvider) {
    this.getExperimentProvider = getExperimentProvider;
  }

  @Override
  public OnboardingNavigationExperiment get() {
    // The provider is read lazily here rather than in the constructor, so a GetExperiment is only
    // obtained when an experiment object is requested, and each request yields a new object.
    return newInstance(getExperimentProvider.get());
  }

  public static OnboardingNavigationExperiment_Factory create(
      Provider<GetExperiment> getExperimentProvider) {
    return new OnboardingNavigationExperiment_Factory(getExperimentProvider);
  }

  public static OnboardingNavigationExperiment newInstance(GetExperiment getExperiment) {
    return new OnboardingNavigationExperiment(getExperiment);
  }
}

/*
 * Builds OnboardingOrderExperimentLogger objects for dependency injection by wrapping an
 * ExperimentLogger taken from the held provider.
 */
package com.callevik.features.onboarding.domain.experiment;

import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingOrderExperimentLogger_Factory implements Factory<OnboardingOrderExperimentLogger> {
  private final Provider<ExperimentLogger> experimentLoggerProvider;

  public OnboardingOrderExperimentLogger_Factory(
      Provider<ExperimentLogger> experimentLoggerProvider) {
    this.experimentLoggerProvider = experimentLoggerProvider;
  }

  @Override
  public OnboardingOrderExperimentLogger get() {
    // get() resolves the ExperimentLogger on every call and constructs a fresh logger; create()
    // only stores the provider, so nothing is resolved until get() runs.
    return newInstance(experimentLoggerProvider.get());
  }

  public static OnboardingOrderExperimentLogger_Factory create(
      Provider<ExperimentLogger> experimentLoggerProvider) {
    return new OnboardingOrderExperimentLogger_Factory(experimentLoggerProvider);
  }

  public static OnboardingOrderExperimentLogger newInstance(
      ExperimentLogger experimentLogger) {
    return new OnboardingOrderExperimentLogger(experimentLogger);
  }
}

/*
 * Creates ProfileExperimentLogger objects for Dagger around an ExperimentLogger taken from the
 * held provider. get() resolves the provider on every call and passes the value to newInstance, so
 * each call returns a new ProfileExperimentLogger instance.
 */
package com.callevik.android.features.userprofile.domain.usecase.experiment;

import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileExperimentLogger_Factory implements Factory<ProfileExperimentLogger> {
  private final Provider<ExperimentLogger> experimentLoggerProvider;

  public ProfileExperimentLogger_Factory(Provider<ExperimentLogger> experimentLoggerProvider) {
    this.experimentLoggerProvider = experimentLoggerProvider;
  }

  @Override
  public ProfileExperimentLogger get() {
    return newInstance(experimentLoggerProvider.get());
  }

  public static ProfileExperimentLogger_Factory create(
      Provider<ExperimentLogger> experimentLoggerProvider) {
    return new ProfileExperimentLogger_Factory(experimentLoggerProvider);
  }

  /**
   * Builds the logger directly when an ExperimentLogger is already at hand.
   */
  public static ProfileExperimentLogger newInstance(ExperimentLogger experimentLogger) {
    return new ProfileExperimentLogger(experimentLogger);
  }
}

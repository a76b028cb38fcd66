/*
 * Supplies an OnboardingLoginExperimentLogger by handing an OnboardingOrderExperimentLogger from a
 * provider to the module's providesOnboardingLoginExperimentLogger method. The module instance is
 * held for the factory's lifetime, get resolves the dependency on each call, and the static helper
 * makes sure the module's result is not null before it is returned.
 */
package com.callevik.android.shared.bindings.onboarding;

import com.callevik.features.onboarding.domain.experiment.OnboardingOrderExperimentLogger;
import com.callevik.shared.login.di.OnboardingLoginExperimentLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingLoginExperimentLoggerBinding_ProvidesOnboardingLoginExperimentLoggerFactory implements Factory<OnboardingLoginExperimentLogger> {
  /**
   * The module does the actual conversion. It is passed in rather than created here, so the same
   * module object serves every get call.
   */
  private final OnboardingLoginExperimentLoggerBinding module;

  private final Provider<OnboardingOrderExperimentLogger> onboardingOrderExperimentLoggerProvider;

  public OnboardingLoginExperimentLoggerBinding_ProvidesOnboardingLoginExperimentLoggerFactory(
      OnboardingLoginExperimentLoggerBinding module,
      Provider<OnboardingOrderExperimentLogger> onboardingOrderExperimentLoggerProvider) {
    this.module = module;
    this.onboardingOrderExperimentLoggerProvider = onboardingOrderExperimentLoggerProvider;
  }

  @Override
  public OnboardingLoginExperimentLogger get() {
    return providesOnboardingLoginExperimentLogger(module, onboardingOrderExperimentLoggerProvider.get());
  }

  public static OnboardingLoginExperimentLoggerBinding_ProvidesOnboardingLoginExperimentLoggerFactory create(
      OnboardingLoginExperimentLoggerBinding module,
      Provider<OnboardingOrderExperimentLogger> onboardingOrderExperimentLoggerProvider) {
    return new OnboardingLoginExperimentLoggerBinding_ProvidesOnboardingLoginExperimentLoggerFactory(module, onboardingOrderExperimentLoggerProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
   * if the module method returns null, so a null never reaches the code being injected.
   */
  public static OnboardingLoginExperimentLogger providesOnboardingLoginExperimentLogger(
      OnboardingLoginExperimentLoggerBinding instance,
      OnboardingOrderExperimentLogger onboardingOrderExperimentLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingLoginExperimentLogger(onboardingOrderExperimentLogger));
  }
}

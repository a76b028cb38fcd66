/*
 * Creates OnboardingAnalytics for dependency injection from two providers, one for Analytics and
 * one for OnboardingOrderExperimentLogger. Both values are resolved only when get() runs and are
 * then passed straight to the constructor.
 */
package com.callevik.features.onboarding.domain.analytics;

import com.callevik.android.analytics.Analytics;
import com.callevik.features.onboarding.domain.experiment.OnboardingOrderExperimentLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OnboardingOrderExperimentLogger> onboardingOrderExperimentLoggerProvider;

  public OnboardingAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<OnboardingOrderExperimentLogger> onboardingOrderExperimentLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.onboardingOrderExperimentLoggerProvider = onboardingOrderExperimentLoggerProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    // Both providers are queried on each call, analytics first, and a new OnboardingAnalytics is
    // built every time; the arguments go to newInstance in the same order its parameters declare,
    // and since their types differ a swapped order would not compile.
    return newInstance(analyticsProvider.get(), onboardingOrderExperimentLoggerProvider.get());
  }

  public static OnboardingAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OnboardingOrderExperimentLogger> onboardingOrderExperimentLoggerProvider) {
    return new OnboardingAnalytics_Factory(analyticsProvider, onboardingOrderExperimentLoggerProvider);
  }

  public static OnboardingAnalytics newInstance(Analytics analytics,
      OnboardingOrderExperimentLogger onboardingOrderExperimentLogger) {
    return new OnboardingAnalytics(analytics, onboardingOrderExperimentLogger);
  }
}

/*
 * Fills the five dependency fields of an InnerSplitLoginFragment that already exists. A caller
 * builds the injector through create, giving one Provider per dependency, and then calls
 * injectMembers on each fragment. injectMembers asks each provider for a value in turn and writes
 * it through the matching static inject method. The static methods can also be called on their own
 * to set a single field, for example with a test double.
 */
package com.callevik.shared.login;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.logger.Logger;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime;
import com.callevik.shared.login.analytics.LoginAnalytics;
import com.callevik.shared.login.di.OnboardingScreenBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitLoginFragment_MembersInjector implements MembersInjector<InnerSplitLoginFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OnboardingScreenBuilder> onboardingScreenBuilderProvider;

  private final Provider<TrackStopStartupTime> trackStopStartupTimeProvider;

  /**
   * Only stores the providers. None of them is asked for a value here, so resolution waits until
   * injectMembers.
   */
  public InnerSplitLoginFragment_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<OnboardingScreenBuilder> onboardingScreenBuilderProvider,
      Provider<TrackStopStartupTime> trackStopStartupTimeProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
    this.loggerProvider = loggerProvider;
    this.onboardingScreenBuilderProvider = onboardingScreenBuilderProvider;
    this.trackStopStartupTimeProvider = trackStopStartupTimeProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<InnerSplitLoginFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<OnboardingScreenBuilder> onboardingScreenBuilderProvider,
      Provider<TrackStopStartupTime> trackStopStartupTimeProvider) {
    return new InnerSplitLoginFragment_MembersInjector(loginAnalyticsProvider, develyticsProvider, loggerProvider, onboardingScreenBuilderProvider, trackStopStartupTimeProvider);
  }

  @Override
  public void injectMembers(InnerSplitLoginFragment instance) {
    // Fields are set in a fixed order: analytics, develytics, logger, screen builder, then the
    // startup-time tracker. If a provider throws, the fields after it stay unset and the earlier
    // ones keep their new values.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectOnboardingScreenBuilder(instance, onboardingScreenBuilderProvider.get());
    injectTrackStopStartupTime(instance, trackStopStartupTimeProvider.get());
  }

  public static void injectLoginAnalytics(InnerSplitLoginFragment instance,
      LoginAnalytics loginAnalytics) {
    // Writes the field directly, so the field must be visible to this package. A null argument is
    // stored as it is.
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(InnerSplitLoginFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectLogger(InnerSplitLoginFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOnboardingScreenBuilder(InnerSplitLoginFragment instance,
      OnboardingScreenBuilder onboardingScreenBuilder) {
    instance.onboardingScreenBuilder = onboardingScreenBuilder;
  }

  public static void injectTrackStopStartupTime(InnerSplitLoginFragment instance,
      TrackStopStartupTime trackStopStartupTime) {
    instance.trackStopStartupTime = trackStopStartupTime;
  }
}

/*
 * Injects an InnerSplitOnboardingFragmentRebrand under Dagger's MembersInjector contract. It keeps
 * one Provider each for Develytics and LoginAnalytics. On injectMembers, it writes their current
 * values into the fragment's fields of the same names.
 */
package com.callevik.shared.login.rebranding.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitOnboardingFragmentRebrand_MembersInjector implements MembersInjector<InnerSplitOnboardingFragmentRebrand> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InnerSplitOnboardingFragmentRebrand_MembersInjector(Provider<Develytics> develyticsProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.develyticsProvider = develyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  /**
   * Equivalent to the public constructor, but it returns the interface type, so callers see only
   * injectMembers.
   */
  public static MembersInjector<InnerSplitOnboardingFragmentRebrand> create(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InnerSplitOnboardingFragmentRebrand_MembersInjector(develyticsProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitOnboardingFragmentRebrand instance) {
    // Develytics is fetched and assigned before LoginAnalytics. If the second get fails,
    // develytics has already been set.
    injectDevelytics(instance, develyticsProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectDevelytics(InnerSplitOnboardingFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectLoginAnalytics(InnerSplitOnboardingFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

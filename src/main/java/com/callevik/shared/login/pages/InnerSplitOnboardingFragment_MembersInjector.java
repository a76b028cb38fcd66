/*
 * Fills the LoginAnalytics and Develytics fields of an existing InnerSplitOnboardingFragment.
 * create keeps one Provider per field. injectMembers resolves both and assigns them through static
 * setters that can also be called directly.
 */
package com.callevik.shared.login.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitOnboardingFragment_MembersInjector implements MembersInjector<InnerSplitOnboardingFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  public InnerSplitOnboardingFragment_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<InnerSplitOnboardingFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    return new InnerSplitOnboardingFragment_MembersInjector(loginAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitOnboardingFragment instance) {
    // Analytics is assigned before develytics. A failure in the first provider leaves the second
    // field untouched.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectLoginAnalytics(InnerSplitOnboardingFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(InnerSplitOnboardingFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}

/*
 * Assigns develytics and loginAnalytics on an InnerSplitLoginPasswordlessFragmentRebrand.
 * injectMembers asks each stored Provider for a value and routes it through the matching static
 * setter, which writes the field directly.
 */
package com.callevik.shared.login.rebranding.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector implements MembersInjector<InnerSplitLoginPasswordlessFragmentRebrand> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.develyticsProvider = develyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InnerSplitLoginPasswordlessFragmentRebrand> create(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector(develyticsProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitLoginPasswordlessFragmentRebrand instance) {
    // A null instance is not rejected up front. get is still called on the develytics provider,
    // and the NullPointerException comes only at the assignment.
    injectDevelytics(instance, develyticsProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectDevelytics(InnerSplitLoginPasswordlessFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  /**
   * Sets only loginAnalytics and leaves develytics untouched, so code using the setters directly
   * must call each one it needs.
   */
  public static void injectLoginAnalytics(InnerSplitLoginPasswordlessFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

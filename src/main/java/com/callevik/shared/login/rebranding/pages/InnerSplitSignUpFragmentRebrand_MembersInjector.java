/*
 * Wires Develytics and LoginAnalytics into an InnerSplitSignUpFragmentRebrand. The two Providers
 * given at construction are read on each injectMembers call. Their results are stored through
 * static setters that assign the fragment's fields directly.
 */
package com.callevik.shared.login.rebranding.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the two final provider references, so one instance can inject any number
 * of fragments.
 */
public final class InnerSplitSignUpFragmentRebrand_MembersInjector implements MembersInjector<InnerSplitSignUpFragmentRebrand> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InnerSplitSignUpFragmentRebrand_MembersInjector(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.develyticsProvider = develyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InnerSplitSignUpFragmentRebrand> create(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InnerSplitSignUpFragmentRebrand_MembersInjector(develyticsProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitSignUpFragmentRebrand instance) {
    injectDevelytics(instance, develyticsProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectDevelytics(InnerSplitSignUpFragmentRebrand instance,
      Develytics develytics) {
    // Plain assignment with no null check, so passing null clears the field instead of failing.
    instance.develytics = develytics;
  }

  public static void injectLoginAnalytics(InnerSplitSignUpFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

/*
 * Fills the develytics and loginAnalytics fields of an InnerSplitEmailVerificationFragmentRebrand
 * under Dagger's MembersInjector contract. The constructor or create stores one Provider per
 * field. injectMembers pulls a value from each Provider and hands it to the matching static
 * setter, which can also be called alone to set one field.
 */
package com.callevik.shared.login.rebranding.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitEmailVerificationFragmentRebrand_MembersInjector implements MembersInjector<InnerSplitEmailVerificationFragmentRebrand> {
  /**
   * Queried on every injectMembers call. Whether each call yields a fresh or a shared Develytics
   * depends on how this provider is bound.
   */
  private final Provider<Develytics> develyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public InnerSplitEmailVerificationFragmentRebrand_MembersInjector(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.develyticsProvider = develyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<InnerSplitEmailVerificationFragmentRebrand> create(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new InnerSplitEmailVerificationFragmentRebrand_MembersInjector(develyticsProvider, loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitEmailVerificationFragmentRebrand instance) {
    // Both providers are queried in order on each call, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that moment.
    injectDevelytics(instance, develyticsProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectDevelytics(InnerSplitEmailVerificationFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectLoginAnalytics(InnerSplitEmailVerificationFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

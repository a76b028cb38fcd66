/*
 * Fills the LoginAnalytics and Develytics fields of an existing
 * InnerSplitEmailVerificationFragment. The injector keeps one Provider per field. Each
 * injectMembers call resolves both providers and assigns the results through the static setters,
 * which callers may also use on their own.
 */
package com.callevik.shared.login.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitEmailVerificationFragment_MembersInjector implements MembersInjector<InnerSplitEmailVerificationFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  public InnerSplitEmailVerificationFragment_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<InnerSplitEmailVerificationFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    return new InnerSplitEmailVerificationFragment_MembersInjector(loginAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitEmailVerificationFragment instance) {
    // Analytics is resolved and assigned first. If that provider throws, develytics keeps whatever
    // value it had before.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectLoginAnalytics(InnerSplitEmailVerificationFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(InnerSplitEmailVerificationFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}

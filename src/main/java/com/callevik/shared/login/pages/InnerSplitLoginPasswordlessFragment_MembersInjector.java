/*
 * Fills the LoginAnalytics and Develytics fields of an existing
 * InnerSplitLoginPasswordlessFragment. The two stored providers are resolved on every
 * injectMembers call, and each value is written through the matching static setter, which also
 * works on its own.
 */
package com.callevik.shared.login.pages;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerSplitLoginPasswordlessFragment_MembersInjector implements MembersInjector<InnerSplitLoginPasswordlessFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  public InnerSplitLoginPasswordlessFragment_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<InnerSplitLoginPasswordlessFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    return new InnerSplitLoginPasswordlessFragment_MembersInjector(loginAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(InnerSplitLoginPasswordlessFragment instance) {
    // Analytics comes first. If its provider fails, develytics is never resolved or assigned.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectLoginAnalytics(InnerSplitLoginPasswordlessFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(InnerSplitLoginPasswordlessFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}

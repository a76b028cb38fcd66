/*
 * Gives a RateLimitFragment its loginAnalytics field. injectMembers takes a value from the stored
 * provider and hands it to the static setter, which writes the field without any null check.
 */
package com.callevik.shared.fragments;

import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateLimitFragment_MembersInjector implements MembersInjector<RateLimitFragment> {
  /**
   * Kept unresolved until injectMembers, so creating this injector fetches no LoginAnalytics.
   */
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public RateLimitFragment_MembersInjector(Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<RateLimitFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new RateLimitFragment_MembersInjector(loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(RateLimitFragment instance) {
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectLoginAnalytics(RateLimitFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

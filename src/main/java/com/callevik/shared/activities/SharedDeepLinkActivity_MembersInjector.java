/*
 * Fills the loginAnalytics field of a SharedDeepLinkActivity. injectMembers reads a LoginAnalytics
 * from the provider each time it runs and hands it to the static injectLoginAnalytics, which
 * assigns the field directly, so that field must be visible from this package.
 */
package com.callevik.shared.activities;

import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedDeepLinkActivity_MembersInjector implements MembersInjector<SharedDeepLinkActivity> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public SharedDeepLinkActivity_MembersInjector(Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<SharedDeepLinkActivity> create(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new SharedDeepLinkActivity_MembersInjector(loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(SharedDeepLinkActivity instance) {
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  /**
   * Overwrites any value already in the field, and no null check is made.
   */
  public static void injectLoginAnalytics(SharedDeepLinkActivity instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

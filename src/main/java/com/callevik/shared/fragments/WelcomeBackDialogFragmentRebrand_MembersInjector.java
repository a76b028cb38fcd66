/*
 * Sets the loginAnalytics field of a WelcomeBackDialogFragmentRebrand. The provider is kept from
 * construction until injectMembers, which fetches one value and passes it to the static setter.
 * Calling injectMembers again replaces the field with a newly fetched value.
 */
package com.callevik.shared.fragments;

import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeBackDialogFragmentRebrand_MembersInjector implements MembersInjector<WelcomeBackDialogFragmentRebrand> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public WelcomeBackDialogFragmentRebrand_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<WelcomeBackDialogFragmentRebrand> create(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new WelcomeBackDialogFragmentRebrand_MembersInjector(loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeBackDialogFragmentRebrand instance) {
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  /**
   * Can be used alone when a LoginAnalytics is already at hand, without going through the
   * provider.
   */
  public static void injectLoginAnalytics(WelcomeBackDialogFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

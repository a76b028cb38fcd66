/*
 * Fills a WelcomeBackDialogFragment's injected field. injectMembers pulls a LoginAnalytics from
 * the held provider and hands it to the static injectLoginAnalytics, which assigns the fragment's
 * loginAnalytics field directly.
 */
package com.callevik.shared.fragments;

import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeBackDialogFragment_MembersInjector implements MembersInjector<WelcomeBackDialogFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public WelcomeBackDialogFragment_MembersInjector(Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<WelcomeBackDialogFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new WelcomeBackDialogFragment_MembersInjector(loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(WelcomeBackDialogFragment instance) {
    // The provider is queried on every call, so each injection receives whatever instance the
    // binding yields at that moment.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectLoginAnalytics(WelcomeBackDialogFragment instance,
      LoginAnalytics loginAnalytics) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.loginAnalytics = loginAnalytics;
  }
}

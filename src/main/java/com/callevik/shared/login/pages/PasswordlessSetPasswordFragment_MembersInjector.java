/*
 * Fills the LoginAnalytics field of an existing PasswordlessSetPasswordFragment. create stores the
 * provider, and each injectMembers call resolves it and writes the value through the static
 * setter. The setter can also be called directly to assign a chosen instance.
 */
package com.callevik.shared.login.pages;

import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordlessSetPasswordFragment_MembersInjector implements MembersInjector<PasswordlessSetPasswordFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  public PasswordlessSetPasswordFragment_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
  }

  public static MembersInjector<PasswordlessSetPasswordFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider) {
    return new PasswordlessSetPasswordFragment_MembersInjector(loginAnalyticsProvider);
  }

  @Override
  public void injectMembers(PasswordlessSetPasswordFragment instance) {
    // Resolves the provider on every call, so a fragment injected twice may receive a different
    // LoginAnalytics.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
  }

  public static void injectLoginAnalytics(PasswordlessSetPasswordFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }
}

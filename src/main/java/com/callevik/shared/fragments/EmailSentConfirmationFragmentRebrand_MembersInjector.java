/*
 * Fills the loginAnalytics and develytics fields of an EmailSentConfirmationFragmentRebrand from
 * two providers. injectMembers fetches each value and passes it to a static setter that assigns
 * the field directly, so those fields cannot be private. Each static setter can also be called on
 * its own to set a single field.
 */
package com.callevik.shared.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSentConfirmationFragmentRebrand_MembersInjector implements MembersInjector<EmailSentConfirmationFragmentRebrand> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  public EmailSentConfirmationFragmentRebrand_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<EmailSentConfirmationFragmentRebrand> create(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    return new EmailSentConfirmationFragmentRebrand_MembersInjector(loginAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(EmailSentConfirmationFragmentRebrand instance) {
    // Login analytics is fetched and assigned before develytics, and each provider's get runs once
    // per injectMembers call.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectLoginAnalytics(EmailSentConfirmationFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(EmailSentConfirmationFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}

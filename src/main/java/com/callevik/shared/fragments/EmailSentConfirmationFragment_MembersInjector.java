/*
 * Injects a LoginAnalytics and a Develytics into an EmailSentConfirmationFragment. The constructor
 * and create only store the two providers. Values are pulled when injectMembers runs and are
 * written by static setters that assign the fields directly, which requires those fields to be
 * visible within this package.
 */
package com.callevik.shared.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSentConfirmationFragment_MembersInjector implements MembersInjector<EmailSentConfirmationFragment> {
  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  public EmailSentConfirmationFragment_MembersInjector(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
  }

  public static MembersInjector<EmailSentConfirmationFragment> create(
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider) {
    return new EmailSentConfirmationFragment_MembersInjector(loginAnalyticsProvider, develyticsProvider);
  }

  @Override
  public void injectMembers(EmailSentConfirmationFragment instance) {
    // Runs the setters in a fixed order, login analytics then develytics. If the second provider
    // throws, the field already set keeps its new value.
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
  }

  public static void injectLoginAnalytics(EmailSentConfirmationFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(EmailSentConfirmationFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }
}

/*
 * Fills the four dependency fields of a ResetPasswordDeepLinkFragment from Providers that are held
 * from construction onward. A caller builds the injector through create or the constructor and
 * then calls injectMembers on a fragment that already exists. injectMembers asks each Provider for
 * a value and passes it to a static setter, which assigns one field directly. The static setters
 * need no injector instance, so a single field can also be set on its own.
 */
package com.callevik.shared.deeplink;

import com.callevik.android.analytics.Develytics;
import com.callevik.auth.CredentialsStorage;
import com.callevik.shared.login.analytics.LoginAnalytics;
import com.callevik.shared.login.usecase.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordDeepLinkFragment_MembersInjector implements MembersInjector<ResetPasswordDeepLinkFragment> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Login> loginProvider;

  public ResetPasswordDeepLinkFragment_MembersInjector(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider,
      Provider<Login> loginProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.develyticsProvider = develyticsProvider;
    this.loginProvider = loginProvider;
  }

  /**
   * Does the same as the constructor; it only gives callers a static entry point that returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<ResetPasswordDeepLinkFragment> create(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider, Provider<Develytics> develyticsProvider,
      Provider<Login> loginProvider) {
    return new ResetPasswordDeepLinkFragment_MembersInjector(credentialsStorageProvider, loginAnalyticsProvider, develyticsProvider, loginProvider);
  }

  @Override
  public void injectMembers(ResetPasswordDeepLinkFragment instance) {
    // Each get() runs at injection time, so an unscoped Provider may hand every fragment a new
    // object. The fields are set in this fixed order, so if any get() throws, the fields after it
    // stay unset.
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectLogin(instance, loginProvider.get());
  }

  public static void injectCredentialsStorage(ResetPasswordDeepLinkFragment instance,
      CredentialsStorage credentialsStorage) {
    // Assigns the field with no null check, so the fragment's field must not be private and must
    // be visible from this package.
    instance.credentialsStorage = credentialsStorage;
  }

  public static void injectLoginAnalytics(ResetPasswordDeepLinkFragment instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectDevelytics(ResetPasswordDeepLinkFragment instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectLogin(ResetPasswordDeepLinkFragment instance, Login login) {
    instance.login = login;
  }
}

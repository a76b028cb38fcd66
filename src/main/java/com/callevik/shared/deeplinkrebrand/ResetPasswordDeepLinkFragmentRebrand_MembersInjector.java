/*
 * Fills five dependency fields of a ResetPasswordDeepLinkFragmentRebrand, including a Logger, from
 * Providers captured at construction. A caller gets the injector from create or the constructor
 * and then calls injectMembers on an existing fragment. injectMembers pulls one value from each
 * Provider and hands it to a matching static setter, which writes the field directly. Because the
 * setters are static and take the target as an argument, any one of them can be called without an
 * injector. No field is checked for null at any step.
 */
package com.callevik.shared.deeplinkrebrand;

import com.callevik.android.analytics.Develytics;
import com.callevik.auth.CredentialsStorage;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.login.analytics.LoginAnalytics;
import com.callevik.shared.login.usecase.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordDeepLinkFragmentRebrand_MembersInjector implements MembersInjector<ResetPasswordDeepLinkFragmentRebrand> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Login> loginProvider;

  /**
   * Keeps the Providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ResetPasswordDeepLinkFragmentRebrand_MembersInjector(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Login> loginProvider) {
    this.develyticsProvider = develyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<ResetPasswordDeepLinkFragmentRebrand> create(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Login> loginProvider) {
    return new ResetPasswordDeepLinkFragmentRebrand_MembersInjector(develyticsProvider, loginAnalyticsProvider, loggerProvider, credentialsStorageProvider, loginProvider);
  }

  @Override
  public void injectMembers(ResetPasswordDeepLinkFragmentRebrand instance) {
    // The values are fetched one after another: develytics first, login last. If a get() call
    // throws, every field after it keeps whatever value it held before. For example, a failure in
    // loggerProvider leaves credentialsStorage and login unset.
    injectDevelytics(instance, develyticsProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    injectLogin(instance, loginProvider.get());
  }

  public static void injectDevelytics(ResetPasswordDeepLinkFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectLoginAnalytics(ResetPasswordDeepLinkFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectLogger(ResetPasswordDeepLinkFragmentRebrand instance, Logger logger) {
    // A plain field write; the logger field must be reachable from this package for this
    // assignment to compile.
    instance.logger = logger;
  }

  public static void injectCredentialsStorage(ResetPasswordDeepLinkFragmentRebrand instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  /**
   * Login is fetched after all the other dependencies, so it is the last field to be set.
   */
  public static void injectLogin(ResetPasswordDeepLinkFragmentRebrand instance, Login login) {
    instance.login = login;
  }
}

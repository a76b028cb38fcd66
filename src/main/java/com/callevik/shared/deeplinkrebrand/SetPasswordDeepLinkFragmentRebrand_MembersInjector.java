/*
 * Fills four dependency fields of a SetPasswordDeepLinkFragmentRebrand (analytics, login
 * analytics, logger and credential storage) from Providers captured at construction. There is no
 * Login dependency here. A caller obtains the injector through create or the constructor and then
 * calls injectMembers on an existing fragment. injectMembers reads each Provider once and passes
 * the value to a static setter that assigns the field directly.
 */
package com.callevik.shared.deeplinkrebrand;

import com.callevik.android.analytics.Develytics;
import com.callevik.auth.CredentialsStorage;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.login.analytics.LoginAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordDeepLinkFragmentRebrand_MembersInjector implements MembersInjector<SetPasswordDeepLinkFragmentRebrand> {
  private final Provider<Develytics> develyticsProvider;

  private final Provider<LoginAnalytics> loginAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  /**
   * The constructor only stores the Providers; nothing is resolved until injectMembers is called.
   */
  public SetPasswordDeepLinkFragmentRebrand_MembersInjector(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<CredentialsStorage> credentialsStorageProvider) {
    this.develyticsProvider = develyticsProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  public static MembersInjector<SetPasswordDeepLinkFragmentRebrand> create(
      Provider<Develytics> develyticsProvider, Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<CredentialsStorage> credentialsStorageProvider) {
    return new SetPasswordDeepLinkFragmentRebrand_MembersInjector(develyticsProvider, loginAnalyticsProvider, loggerProvider, credentialsStorageProvider);
  }

  @Override
  public void injectMembers(SetPasswordDeepLinkFragmentRebrand instance) {
    // The get() calls run in this order, and an exception from any of them leaves the later fields
    // unassigned. A new value may be produced per call unless the binding is scoped.
    injectDevelytics(instance, develyticsProvider.get());
    injectLoginAnalytics(instance, loginAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
  }

  public static void injectDevelytics(SetPasswordDeepLinkFragmentRebrand instance,
      Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectLoginAnalytics(SetPasswordDeepLinkFragmentRebrand instance,
      LoginAnalytics loginAnalytics) {
    instance.loginAnalytics = loginAnalytics;
  }

  public static void injectLogger(SetPasswordDeepLinkFragmentRebrand instance, Logger logger) {
    // Writes the field directly with no null check, so a null supplied by loggerProvider would be
    // stored as it is.
    instance.logger = logger;
  }

  public static void injectCredentialsStorage(SetPasswordDeepLinkFragmentRebrand instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }
}

/*
 * Creates the PushNotificationsRepository by passing eleven dependencies to
 * PushNotificationsDataModule: an Android Context, the network and storage datasources,
 * GetApplicationInfo, GetPhoneInfo, LocaleResolver, TimeZoneResolver, an IsUserLogged check, a
 * CoroutineDispatcher, a Logger and Develytics. Each dependency is a Provider resolved only inside
 * get(), in the module method's parameter order. The static helper rejects a null repository with
 * NullPointerException. Nothing is cached between calls, so each get() resolves all eleven
 * providers and calls the module method again.
 */
package com.callevik.android.pushnotifications.di;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.domain.GetPhoneInfo;
import com.callevik.android.pushnotifications.data.GetApplicationInfo;
import com.callevik.android.pushnotifications.data.LocaleResolver;
import com.callevik.android.pushnotifications.data.TimeZoneResolver;
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource;
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.auth.IsUserLogged;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory implements Factory<PushNotificationsRepository> {
  private final PushNotificationsDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationsNetworkDatasource> pushNotificationsNetworkDatasourceProvider;

  private final Provider<PushChannelsStorageDatasource> pushChannelsStorageDatasourceProvider;

  /**
   * GetApplicationInfo comes from this feature's data package and GetPhoneInfo from the
   * configuration domain package; both are forwarded to the module unchanged.
   */
  private final Provider<GetApplicationInfo> getApplicationInfoProvider;

  private final Provider<GetPhoneInfo> getPhoneInfoProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<TimeZoneResolver> timeZoneResolverProvider;

  /**
   * Named isUserAuthenticatedProvider but holds a Provider<IsUserLogged>; its value reaches the
   * module as the isUserAuthenticated argument.
   */
  private final Provider<IsUserLogged> isUserAuthenticatedProvider;

  /**
   * Binds the repository to whichever CoroutineDispatcher backs this provider; this class does not
   * choose one.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  /**
   * Only stores the twelve arguments. The datasources, resolvers and other dependencies are looked
   * up on each get(), not here.
   */
  public PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory(
      PushNotificationsDataModule module, Provider<Context> contextProvider,
      Provider<PushNotificationsNetworkDatasource> pushNotificationsNetworkDatasourceProvider,
      Provider<PushChannelsStorageDatasource> pushChannelsStorageDatasourceProvider,
      Provider<GetApplicationInfo> getApplicationInfoProvider,
      Provider<GetPhoneInfo> getPhoneInfoProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<TimeZoneResolver> timeZoneResolverProvider,
      Provider<IsUserLogged> isUserAuthenticatedProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushNotificationsNetworkDatasourceProvider = pushNotificationsNetworkDatasourceProvider;
    this.pushChannelsStorageDatasourceProvider = pushChannelsStorageDatasourceProvider;
    this.getApplicationInfoProvider = getApplicationInfoProvider;
    this.getPhoneInfoProvider = getPhoneInfoProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.timeZoneResolverProvider = timeZoneResolverProvider;
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public PushNotificationsRepository get() {
    // Resolution follows the argument order, Context first and Develytics last. If any provider
    // throws, the later providers are not queried and the module method is not called.
    return providePushNotificationsRepository(module, contextProvider.get(), pushNotificationsNetworkDatasourceProvider.get(), pushChannelsStorageDatasourceProvider.get(), getApplicationInfoProvider.get(), getPhoneInfoProvider.get(), localeResolverProvider.get(), timeZoneResolverProvider.get(), isUserAuthenticatedProvider.get(), dispatcherProvider.get(), loggerProvider.get(), develyticsProvider.get());
  }

  /**
   * Takes the same twelve arguments as the constructor, in the same order. All eleven dependency
   * types differ, so exchanging any two arguments here is a compile error rather than a silent
   * miswire.
   */
  public static PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory create(
      PushNotificationsDataModule module, Provider<Context> contextProvider,
      Provider<PushNotificationsNetworkDatasource> pushNotificationsNetworkDatasourceProvider,
      Provider<PushChannelsStorageDatasource> pushChannelsStorageDatasourceProvider,
      Provider<GetApplicationInfo> getApplicationInfoProvider,
      Provider<GetPhoneInfo> getPhoneInfoProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<TimeZoneResolver> timeZoneResolverProvider,
      Provider<IsUserLogged> isUserAuthenticatedProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider) {
    return new PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory(module, contextProvider, pushNotificationsNetworkDatasourceProvider, pushChannelsStorageDatasourceProvider, getApplicationInfoProvider, getPhoneInfoProvider, localeResolverProvider, timeZoneResolverProvider, isUserAuthenticatedProvider, dispatcherProvider, loggerProvider, develyticsProvider);
  }

  /**
   * Passes every argument to the module unchanged and without a check; only the repository it
   * returns is null-checked.
   */
  public static PushNotificationsRepository providePushNotificationsRepository(
      PushNotificationsDataModule instance, Context context,
      PushNotificationsNetworkDatasource pushNotificationsNetworkDatasource,
      PushChannelsStorageDatasource pushChannelsStorageDatasource,
      GetApplicationInfo getApplicationInfo, GetPhoneInfo getPhoneInfo,
      LocaleResolver localeResolver, TimeZoneResolver timeZoneResolver,
      IsUserLogged isUserAuthenticated, CoroutineDispatcher dispatcher, Logger logger,
      Develytics develytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsRepository(context, pushNotificationsNetworkDatasource, pushChannelsStorageDatasource, getApplicationInfo, getPhoneInfo, localeResolver, timeZoneResolver, isUserAuthenticated, dispatcher, logger, develytics));
  }
}

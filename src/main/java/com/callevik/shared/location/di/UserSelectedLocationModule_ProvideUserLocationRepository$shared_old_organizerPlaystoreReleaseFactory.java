/*
 * Builds a UserSelectedLocationRepository by delegating to the UserSelectedLocationModule's
 * provides method. The factory holds the module plus five providers. get() resolves each provider
 * in argument order and passes the values to the static helper, which calls the module and rejects
 * a null result. create() and the public constructor are equivalent ways to build the factory, and
 * the static helper lets callers that already hold the dependencies skip the providers.
 */
package com.callevik.shared.location.di;

import com.callevik.legacy.network.geo.GeoService;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource;
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory implements Factory<UserSelectedLocationRepository> {
  // Module instance whose method actually constructs the repository; the factory only gathers its
  // arguments.
  private final UserSelectedLocationModule module;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserSelectedLocationStorageDataSource> storageDataSourceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GeoService> geoServiceProvider;

  public UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory(
      UserSelectedLocationModule module,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserSelectedLocationStorageDataSource> storageDataSourceProvider,
      Provider<Logger> loggerProvider, Provider<GeoService> geoServiceProvider) {
    this.module = module;
    this.applicationScopeProvider = applicationScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  @Override
  public UserSelectedLocationRepository get() {
    // No result is cached here. Each call resolves all five providers again and asks the module
    // for a repository, so sharing one instance depends on any scoping applied around this
    // factory.
    return provideUserLocationRepository$shared_old_organizerPlaystoreRelease(module, applicationScopeProvider.get(), dispatcherProvider.get(), storageDataSourceProvider.get(), loggerProvider.get(), geoServiceProvider.get());
  }

  public static UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory create(
      UserSelectedLocationModule module,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserSelectedLocationStorageDataSource> storageDataSourceProvider,
      Provider<Logger> loggerProvider, Provider<GeoService> geoServiceProvider) {
    return new UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory(module, applicationScopeProvider, dispatcherProvider, storageDataSourceProvider, loggerProvider, geoServiceProvider);
  }

  // Parameters after the module follow the same order as the module method's own parameters, and
  // the call below relies on that order.
  public static UserSelectedLocationRepository provideUserLocationRepository$shared_old_organizerPlaystoreRelease(
      UserSelectedLocationModule instance, CoroutineScope applicationScope,
      CoroutineDispatcher dispatcher,
      UserSelectedLocationStorageDataSource storageDataSource, Logger logger,
      GeoService geoService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocationRepository$shared_old_organizerPlaystoreRelease(applicationScope, dispatcher, storageDataSource, logger, geoService));
  }
}

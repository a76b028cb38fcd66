/*
 * Supplies OrganizationsListViewModel instances as a Dagger Factory. The constructor and the
 * equivalent static create both store four Providers. Each get() call resolves all four and passes
 * them to newInstance, which calls the view model constructor, so every call returns a new view
 * model.
 */
package com.callevik.organizer.organization.viewmodel;

import android.content.Context;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials;
import com.callevik.organizer.sync.IsEnableOfflineSyncEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrganizationsListViewModel_Factory implements Factory<OrganizationsListViewModel> {
  // Providers are stored in place of values, so each dependency is resolved only when get() runs
  // and is resolved again on every call.
  private final Provider<Develytics> develyticsProvider;

  private final Provider<ClearCachedCredentials> clearCachedCredentialsProvider;

  private final Provider<IsEnableOfflineSyncEnabled> enableOfflineSyncEnabledProvider;

  private final Provider<Context> appContextProvider;

  public OrganizationsListViewModel_Factory(Provider<Develytics> develyticsProvider,
      Provider<ClearCachedCredentials> clearCachedCredentialsProvider,
      Provider<IsEnableOfflineSyncEnabled> enableOfflineSyncEnabledProvider,
      Provider<Context> appContextProvider) {
    this.develyticsProvider = develyticsProvider;
    this.clearCachedCredentialsProvider = clearCachedCredentialsProvider;
    this.enableOfflineSyncEnabledProvider = enableOfflineSyncEnabledProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OrganizationsListViewModel get() {
    // The argument order must match the view model constructor: Develytics,
    // ClearCachedCredentials, IsEnableOfflineSyncEnabled, then Context.
    return newInstance(develyticsProvider.get(), clearCachedCredentialsProvider.get(), enableOfflineSyncEnabledProvider.get(), appContextProvider.get());
  }

  public static OrganizationsListViewModel_Factory create(
      Provider<Develytics> develyticsProvider,
      Provider<ClearCachedCredentials> clearCachedCredentialsProvider,
      Provider<IsEnableOfflineSyncEnabled> enableOfflineSyncEnabledProvider,
      Provider<Context> appContextProvider) {
    return new OrganizationsListViewModel_Factory(develyticsProvider, clearCachedCredentialsProvider, enableOfflineSyncEnabledProvider, appContextProvider);
  }

  // Builds the view model from values that are already resolved and bypasses the providers
  // entirely. get() relies on this path, so both ways of building stay the same.
  public static OrganizationsListViewModel newInstance(Develytics develytics,
      ClearCachedCredentials clearCachedCredentials,
      IsEnableOfflineSyncEnabled enableOfflineSyncEnabled, Context appContext) {
    return new OrganizationsListViewModel(develytics, clearCachedCredentials, enableOfflineSyncEnabled, appContext);
  }
}

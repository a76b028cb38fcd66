/*
 * Fills seven dependency fields of a MainSellFragment by taking one value from each stored
 * javax.inject Provider. The providers are captured once, through the constructor or create, and
 * kept for the life of the injector, so one injector can fill many fragment instances.
 * injectMembers does the work: it calls get on each provider in turn and passes the result to a
 * matching static setter that writes straight into the fragment's field. Because these setters
 * assign the fields from another class, those fields on MainSellFragment cannot be private, and
 * renaming one means changing its setter here too.
 */
package com.callevik.organizer.sell.fragments;

import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainSellFragment_MembersInjector implements MembersInjector<MainSellFragment> {
  // Providers are held instead of values so that every injectMembers call asks for a new get;
  // whether that returns a shared or a new object depends on how each provider is built.
  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  // Stores the seven providers as given and calls none of them, so nothing is resolved until
  // injectMembers runs; no null check is made, so a null provider only fails later, on its get
  // call.
  public MainSellFragment_MembersInjector(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<Develytics> develyticsProvider, Provider<StripeCache> stripeCacheProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
    this.develyticsProvider = develyticsProvider;
    this.stripeCacheProvider = stripeCacheProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  // Static factory that does the same as the constructor, taking the providers in the same order
  // and returning the injector typed as the MembersInjector interface.
  public static MembersInjector<MainSellFragment> create(Provider<TapToPayAnalytics> analyticsProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<Develytics> develyticsProvider, Provider<StripeCache> stripeCacheProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider,
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new MainSellFragment_MembersInjector(analyticsProvider, organizerAnalyticsProvider, commonExternalNavigationProvider, develyticsProvider, stripeCacheProvider, isNightModeEnabledProvider, getFeatureFlagStatusProvider);
  }

  // Assigns fields in the listed order, analytics first and getFeatureFlagStatus last; if one get
  // call throws partway, fields already set stay set and later ones keep their earlier values. A
  // null instance fails on the first assignment, after analyticsProvider.get has already run.
  @Override
  public void injectMembers(MainSellFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectDevelytics(instance, develyticsProvider.get());
    injectStripeCache(instance, stripeCacheProvider.get());
    injectIsNightModeEnabled(instance, isNightModeEnabledProvider.get());
    injectGetFeatureFlagStatus(instance, getFeatureFlagStatusProvider.get());
  }

  // Each static setter can be called alone, for example from a test, to set one field without any
  // provider; it overwrites whatever the field held, and a null argument is stored as is.
  public static void injectAnalytics(MainSellFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectOrganizerAnalytics(MainSellFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }

  public static void injectCommonExternalNavigation(MainSellFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  public static void injectDevelytics(MainSellFragment instance, Develytics develytics) {
    instance.develytics = develytics;
  }

  public static void injectStripeCache(MainSellFragment instance, StripeCache stripeCache) {
    instance.stripeCache = stripeCache;
  }

  public static void injectIsNightModeEnabled(MainSellFragment instance,
      IsNightModeEnabled isNightModeEnabled) {
    instance.isNightModeEnabled = isNightModeEnabled;
  }

  public static void injectGetFeatureFlagStatus(MainSellFragment instance,
      GetFeatureFlagStatus getFeatureFlagStatus) {
    instance.getFeatureFlagStatus = getFeatureFlagStatus;
  }
}

/*
 * Fills three fields of an OrdersFragment: the timed-entry check, the external navigation helper
 * and the organizer analytics. create wraps one Provider per dependency in a new injector, and
 * injectMembers resolves each provider and hands the value to its static setter, which assigns the
 * fragment field directly. Those fields therefore have to stay non-private and non-final.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.session.IsTimedEntryEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  public OrdersFragment_MembersInjector(Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider) {
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached here.
   */
  public static MembersInjector<OrdersFragment> create(
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<OrganizerAnalytics> organizerAnalyticsProvider) {
    return new OrdersFragment_MembersInjector(isTimedEntryEnabledProvider, commonExternalNavigationProvider, organizerAnalyticsProvider);
  }

  /**
   * Resolves providers in the order timed entry, navigation, analytics; every injection asks the
   * providers again, so unscoped bindings give each fragment its own objects.
   */
  @Override
  public void injectMembers(OrdersFragment instance) {
    injectIsTimedEntryEnabled(instance, isTimedEntryEnabledProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
  }

  /**
   * Public static setter lets other injectors set this one field without building an
   * OrdersFragment_MembersInjector.
   */
  public static void injectIsTimedEntryEnabled(OrdersFragment instance,
      IsTimedEntryEnabled isTimedEntryEnabled) {
    instance.isTimedEntryEnabled = isTimedEntryEnabled;
  }

  public static void injectCommonExternalNavigation(OrdersFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  public static void injectOrganizerAnalytics(OrdersFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }
}

/*
 * Fills the six dependency fields of a DashboardFragment after the fragment already exists, rather
 * than through its constructor. The injector keeps one provider per field. On every call,
 * injectMembers pulls a value from each provider and hands it to a matching static inject method,
 * which assigns the field directly. Because those static methods write the fields by name from
 * another class in the same package, the fields on DashboardFragment cannot be private. create()
 * builds an injector from the six providers, and the static methods let callers set single fields
 * with values they already have.
 */
package com.callevik.organizer.dashboard.fragments;

import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.dashboard.usecase.GetEventStatistics;
import com.callevik.organizer.event.domain.GetCheckInCounts;
import com.callevik.organizer.printing.domain.GetFulfillmentSummary;
import com.callevik.organizer.session.IsTimedEntryEnabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<CommonExternalNavigation> commonExternalNavigationProvider;

  private final Provider<GetEventStatistics> getEventStatisticsProvider;

  private final Provider<GetCheckInCounts> getCheckInCountsProvider;

  private final Provider<GetFulfillmentSummary> getFulfillmentSummaryProvider;

  public DashboardFragment_MembersInjector(
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<GetEventStatistics> getEventStatisticsProvider,
      Provider<GetCheckInCounts> getCheckInCountsProvider,
      Provider<GetFulfillmentSummary> getFulfillmentSummaryProvider) {
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.commonExternalNavigationProvider = commonExternalNavigationProvider;
    this.getEventStatisticsProvider = getEventStatisticsProvider;
    this.getCheckInCountsProvider = getCheckInCountsProvider;
    this.getFulfillmentSummaryProvider = getFulfillmentSummaryProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector<DashboardFragment>, so holders of the
   * result reach it through injectMembers rather than the concrete class.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CommonExternalNavigation> commonExternalNavigationProvider,
      Provider<GetEventStatistics> getEventStatisticsProvider,
      Provider<GetCheckInCounts> getCheckInCountsProvider,
      Provider<GetFulfillmentSummary> getFulfillmentSummaryProvider) {
    return new DashboardFragment_MembersInjector(organizerAnalyticsProvider, isTimedEntryEnabledProvider, commonExternalNavigationProvider, getEventStatisticsProvider, getCheckInCountsProvider, getFulfillmentSummaryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Fields are set in a fixed order: analytics, timed-entry check, navigation, statistics,
    // check-in counts, fulfillment summary. Each provider is queried just before its field is
    // written. If one provider throws, the fields before it are already set and the later ones
    // keep their previous values.
    injectOrganizerAnalytics(instance, organizerAnalyticsProvider.get());
    injectIsTimedEntryEnabled(instance, isTimedEntryEnabledProvider.get());
    injectCommonExternalNavigation(instance, commonExternalNavigationProvider.get());
    injectGetEventStatistics(instance, getEventStatisticsProvider.get());
    injectGetCheckInCounts(instance, getCheckInCountsProvider.get());
    injectGetFulfillmentSummary(instance, getFulfillmentSummaryProvider.get());
  }

  /**
   * Each static inject method assigns its field with no null check, so passing null sets the field
   * to null. Calling a method again simply overwrites the earlier value.
   */
  public static void injectOrganizerAnalytics(DashboardFragment instance,
      OrganizerAnalytics organizerAnalytics) {
    instance.organizerAnalytics = organizerAnalytics;
  }

  public static void injectIsTimedEntryEnabled(DashboardFragment instance,
      IsTimedEntryEnabled isTimedEntryEnabled) {
    instance.isTimedEntryEnabled = isTimedEntryEnabled;
  }

  public static void injectCommonExternalNavigation(DashboardFragment instance,
      CommonExternalNavigation commonExternalNavigation) {
    instance.commonExternalNavigation = commonExternalNavigation;
  }

  public static void injectGetEventStatistics(DashboardFragment instance,
      GetEventStatistics getEventStatistics) {
    instance.getEventStatistics = getEventStatistics;
  }

  public static void injectGetCheckInCounts(DashboardFragment instance,
      GetCheckInCounts getCheckInCounts) {
    instance.getCheckInCounts = getCheckInCounts;
  }

  public static void injectGetFulfillmentSummary(DashboardFragment instance,
      GetFulfillmentSummary getFulfillmentSummary) {
    instance.getFulfillmentSummary = getFulfillmentSummary;
  }
}

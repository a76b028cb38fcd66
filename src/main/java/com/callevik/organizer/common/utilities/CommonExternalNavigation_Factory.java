/*
 * Supplies CommonExternalNavigation objects to Dagger from an OrganizerAnalytics, a
 * SwitchCurrentOrganizerEvent and a CoroutineScope passed on as appScope. Providers are held
 * rather than values, so nothing is resolved until get() runs. Each get() call resolves all three
 * again and constructs a new CommonExternalNavigation through newInstance. create() is a static
 * alias for the constructor, and newInstance() serves callers that hold ready dependencies.
 */
package com.callevik.organizer.common.utilities;

import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.database.usecase.SwitchCurrentOrganizerEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommonExternalNavigation_Factory implements Factory<CommonExternalNavigation> {
  private final Provider<OrganizerAnalytics> organizerAnalyticsProvider;

  private final Provider<SwitchCurrentOrganizerEvent> switchCurrentOrganizerEventProvider;

  /**
   * The scope from this provider goes unchanged into the constructor's appScope parameter. This
   * factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public CommonExternalNavigation_Factory(Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<SwitchCurrentOrganizerEvent> switchCurrentOrganizerEventProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.organizerAnalyticsProvider = organizerAnalyticsProvider;
    this.switchCurrentOrganizerEventProvider = switchCurrentOrganizerEventProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public CommonExternalNavigation get() {
    // Provider order here matches the constructor's parameter order. Because the three types all
    // differ, passing them in the wrong order would fail to compile rather than silently swap
    // values.
    return newInstance(organizerAnalyticsProvider.get(), switchCurrentOrganizerEventProvider.get(), appScopeProvider.get());
  }

  public static CommonExternalNavigation_Factory create(
      Provider<OrganizerAnalytics> organizerAnalyticsProvider,
      Provider<SwitchCurrentOrganizerEvent> switchCurrentOrganizerEventProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new CommonExternalNavigation_Factory(organizerAnalyticsProvider, switchCurrentOrganizerEventProvider, appScopeProvider);
  }

  public static CommonExternalNavigation newInstance(OrganizerAnalytics organizerAnalytics,
      SwitchCurrentOrganizerEvent switchCurrentOrganizerEvent, CoroutineScope appScope) {
    return new CommonExternalNavigation(organizerAnalytics, switchCurrentOrganizerEvent, appScope);
  }
}

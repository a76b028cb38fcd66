/*
 * Builds SessionSelectionViewModel objects that need both injected services and values known only
 * at the call site. The constructor keeps ten providers for use cases, repositories, a feature
 * check and analytics. get() takes the event id, initial view state, navigation source and
 * single-session flag, reads every provider once, and hands all fourteen arguments to
 * newInstance(), which calls the constructor. It does not implement Dagger's Factory, since its
 * get() needs arguments. SessionSelectionViewModel_Factory_Impl wraps it to serve
 * SessionSelectionViewModel.Factory.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel;

import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled;
import com.callevik.organizer.multisession.domain.GetMultiSessionEventSalesStatistics;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.session.domain.usecase.FetchInitialDataForTimedEntryEvent;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.session.domain.usecase.GetTimedEntrySessionsForDate;
import com.callevik.organizer.session.domain.usecase.SaveSelectedSessions;
import com.callevik.organizer.session.domain.usecase.SavedSessionIdsToSessionTimeUiModel;
import com.callevik.organizer.session.ui.contract.NavigationSource;
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState;

import javax.inject.Provider;

public final class SessionSelectionViewModel_Factory {
  /**
   * Each field holds a provider rather than a value, so every get() call obtains its dependencies
   * again. Whether those are new or shared objects depends on the provider's scoping.
   */
  private final Provider<FetchInitialDataForTimedEntryEvent> fetchInitialDataProvider;

  private final Provider<GetTimedEntrySessionsForDate> getSessionsForDateProvider;

  private final Provider<GetMultiSessionEventSalesStatistics> getMultiSessionEventSalesStatisticsProvider;

  private final Provider<SaveSelectedSessions> saveSelectedSessionsProvider;

  private final Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

  /**
   * Some field names differ from their types. restoreSessionsProvider supplies
   * SavedSessionIdsToSessionTimeUiModel, and isMultiSessionEnabledProvider supplies
   * IsEnableMultiSessionCheckInEnabled, so match fields to arguments by type.
   */
  private final Provider<SavedSessionIdsToSessionTimeUiModel> restoreSessionsProvider;

  private final Provider<IsEnableMultiSessionCheckInEnabled> isMultiSessionEnabledProvider;

  private final Provider<MultiSessionRepository> multiSessionRepositoryProvider;

  private final Provider<MultiSessionBarcodeSyncRepository> barcodeSyncRepositoryProvider;

  private final Provider<OrganizerAnalytics> analyticsProvider;

  /**
   * Stores the providers without checks. A null provider only fails, with a NullPointerException,
   * when get() calls it.
   */
  public SessionSelectionViewModel_Factory(
      Provider<FetchInitialDataForTimedEntryEvent> fetchInitialDataProvider,
      Provider<GetTimedEntrySessionsForDate> getSessionsForDateProvider,
      Provider<GetMultiSessionEventSalesStatistics> getMultiSessionEventSalesStatisticsProvider,
      Provider<SaveSelectedSessions> saveSelectedSessionsProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<SavedSessionIdsToSessionTimeUiModel> restoreSessionsProvider,
      Provider<IsEnableMultiSessionCheckInEnabled> isMultiSessionEnabledProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<MultiSessionBarcodeSyncRepository> barcodeSyncRepositoryProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    this.fetchInitialDataProvider = fetchInitialDataProvider;
    this.getSessionsForDateProvider = getSessionsForDateProvider;
    this.getMultiSessionEventSalesStatisticsProvider = getMultiSessionEventSalesStatisticsProvider;
    this.saveSelectedSessionsProvider = saveSelectedSessionsProvider;
    this.getSelectedSessionIdsProvider = getSelectedSessionIdsProvider;
    this.restoreSessionsProvider = restoreSessionsProvider;
    this.isMultiSessionEnabledProvider = isMultiSessionEnabledProvider;
    this.multiSessionRepositoryProvider = multiSessionRepositoryProvider;
    this.barcodeSyncRepositoryProvider = barcodeSyncRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The four runtime arguments pass through unchecked, so a null eventId reaches the view model
   * constructor as is. Each call builds a new view model, so two calls with the same event id
   * still give two distinct objects.
   */
  public SessionSelectionViewModel get(String eventId, SessionSelectionViewState initialState,
      NavigationSource source, boolean forceSingleSessionMode) {
    // Order matters here. Positions 1 to 10 are the provider values in field order, and positions
    // 11 to 14 are eventId, initialState, source and forceSingleSessionMode, matching
    // newInstance().
    return newInstance(fetchInitialDataProvider.get(), getSessionsForDateProvider.get(), getMultiSessionEventSalesStatisticsProvider.get(), saveSelectedSessionsProvider.get(), getSelectedSessionIdsProvider.get(), restoreSessionsProvider.get(), isMultiSessionEnabledProvider.get(), multiSessionRepositoryProvider.get(), barcodeSyncRepositoryProvider.get(), analyticsProvider.get(), eventId, initialState, source, forceSingleSessionMode);
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static SessionSelectionViewModel_Factory create(
      Provider<FetchInitialDataForTimedEntryEvent> fetchInitialDataProvider,
      Provider<GetTimedEntrySessionsForDate> getSessionsForDateProvider,
      Provider<GetMultiSessionEventSalesStatistics> getMultiSessionEventSalesStatisticsProvider,
      Provider<SaveSelectedSessions> saveSelectedSessionsProvider,
      Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider,
      Provider<SavedSessionIdsToSessionTimeUiModel> restoreSessionsProvider,
      Provider<IsEnableMultiSessionCheckInEnabled> isMultiSessionEnabledProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider,
      Provider<MultiSessionBarcodeSyncRepository> barcodeSyncRepositoryProvider,
      Provider<OrganizerAnalytics> analyticsProvider) {
    return new SessionSelectionViewModel_Factory(fetchInitialDataProvider, getSessionsForDateProvider, getMultiSessionEventSalesStatisticsProvider, saveSelectedSessionsProvider, getSelectedSessionIdsProvider, restoreSessionsProvider, isMultiSessionEnabledProvider, multiSessionRepositoryProvider, barcodeSyncRepositoryProvider, analyticsProvider);
  }

  /**
   * Calls the view model constructor with dependencies that are already resolved. Its parameter
   * list mirrors that constructor, so any change there must also be made here, in get(), in the
   * fields and in both provider lists.
   */
  public static SessionSelectionViewModel newInstance(
      FetchInitialDataForTimedEntryEvent fetchInitialDataForTimedEntryEvent,
      GetTimedEntrySessionsForDate getTimedEntrySessionsForDate,
      GetMultiSessionEventSalesStatistics getMultiSessionEventSalesStatistics,
      SaveSelectedSessions saveSelectedSessions, GetSelectedSessionIds getSelectedSessionIds,
      SavedSessionIdsToSessionTimeUiModel savedSessionIdsToSessionTimeUiModel,
      IsEnableMultiSessionCheckInEnabled isEnableMultiSessionCheckInEnabled,
      MultiSessionRepository multiSessionRepository,
      MultiSessionBarcodeSyncRepository multiSessionBarcodeSyncRepository,
      OrganizerAnalytics organizerAnalytics, String eventId,
      SessionSelectionViewState initialState, NavigationSource source,
      boolean forceSingleSessionMode) {
    return new SessionSelectionViewModel(fetchInitialDataForTimedEntryEvent, getTimedEntrySessionsForDate, getMultiSessionEventSalesStatistics, saveSelectedSessions, getSelectedSessionIds, savedSessionIdsToSessionTimeUiModel, isEnableMultiSessionCheckInEnabled, multiSessionRepository, multiSessionBarcodeSyncRepository, organizerAnalytics, eventId, initialState, source, forceSingleSessionMode);
  }
}

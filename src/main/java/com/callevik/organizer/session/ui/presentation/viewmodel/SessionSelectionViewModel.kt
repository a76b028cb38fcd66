/*
 * Drives the session-picking screen for a timed-entry event: it loads the event's dates, then the
 * sessions for one date, and lets the user pick one session or, in multi-session mode, several.
 * Each incoming event goes through handleEvent to a handler. The handler moves the screen state
 * through SessionSelectionReducer transitions and emits one-off effects for loading, warnings and
 * navigation. Loaded dates and per-date sessions are cached in memory, while the multi-session
 * toggle and the chosen session ids are persisted through repositories. A Load event must come
 * first, because the other handlers do nothing unless the state is already Content. The confirm
 * button's action is re-bound after every change to the selection.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.callevik.android.language.core.Either
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.events.EventsAnalyticsEvents
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled
import com.callevik.organizer.multisession.domain.GetMultiSessionEventSalesStatistics
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.domain.usecase.FetchInitialDataForTimedEntryEvent
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds
import com.callevik.organizer.session.domain.usecase.GetTimedEntrySessionsForDate
import com.callevik.organizer.session.domain.usecase.SaveSelectedSessions
import com.callevik.organizer.session.domain.usecase.SavedSessionIdsToSessionTimeUiModel
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.contract.SessionSelectionEffect
import com.callevik.organizer.session.ui.contract.SessionSelectionEvent
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Dagger supplies the four assisted values through Factory at creation. Setting
 * forceSingleSessionMode keeps multi-session mode off when loading and skips persisting the chosen
 * sessions on confirm.
 */
class SessionSelectionViewModel @AssistedInject constructor(
    private val fetchInitialData: FetchInitialDataForTimedEntryEvent,
    private val getSessionsForDate: GetTimedEntrySessionsForDate,
    private val getMultiSessionEventSalesStatistics: GetMultiSessionEventSalesStatistics,
    private val saveSelectedSessions: SaveSelectedSessions,
    private val getSelectedSessionIds: GetSelectedSessionIds,
    private val restoreSessions: SavedSessionIdsToSessionTimeUiModel,
    private val isMultiSessionEnabled: IsEnableMultiSessionCheckInEnabled,
    private val multiSessionRepository: MultiSessionRepository,
    private val barcodeSyncRepository: MultiSessionBarcodeSyncRepository,
    private val analytics: OrganizerAnalytics,
    @Assisted private val eventId: String,
    @Assisted private val initialState: SessionSelectionViewState,
    @Assisted private val source: NavigationSource,
    @Assisted private val forceSingleSessionMode: Boolean
) : MviViewModel<SessionSelectionViewState, SessionSelectionEvent, SessionSelectionEffect>(initialState), SessionSelectionReducer {

    /**
     * Starts false and takes the repository's first stored value once the init coroutine runs, so
     * a read made before then still sees false.
     */
    var hasMultiSessionOverlayShown: Boolean = false
        private set
    /**
     * Replaced on each successful load and passed to every sessions-loading transition, so the
     * date list stays intact while sessions change.
     */
    internal var cachedDates: List<TimedEntrySessionDateInfo> = emptyList()
        private set
    /**
     * Filled only after a successful lookup and never cleared, so returning to a date reuses its
     * list without a new request, while a failed lookup is retried next time. The whole map is
     * also handed to restoreSessions to match persisted ids.
     */
    private val cachedSessions: MutableMap<TimedEntrySessionDateInfo, List<TimedEntrySessionInfo>> = mutableMapOf()

    init {
        viewModelScope.launch {
            hasMultiSessionOverlayShown = multiSessionRepository.hasMultiSessionOverlayShown().first()
        }
    }

    override suspend fun handleEvent(event: SessionSelectionEvent) {
        when (event) {
            is SessionSelectionEvent.Load -> onLoad(event.selectedEventDate)
            is SessionSelectionEvent.OnDateChange -> onDateChange(event.date, event.isFromCalendar)
            is SessionSelectionEvent.OnDateChangeConfirmed -> onDateChangeConfirmed(event.date, event.isFromCalendar)
            is SessionSelectionEvent.OnSessionSelected -> onSessionSelected(event.time)
            is SessionSelectionEvent.OnMultiSessionToggle -> onMultiSessionToggle(event.enabled)
            SessionSelectionEvent.OnChangeDateClick -> onCalendarOpen()
            SessionSelectionEvent.OnBottomSheetDismiss -> onCalendarDismiss()
            // The local flag is set before persisting, so reads in this view model see the new
            // value at once.
            SessionSelectionEvent.OnMultiSessionOverlayShown -> {
                hasMultiSessionOverlayShown = true
                multiSessionRepository.setHasMultiSessionOverlayShown(true)
            }
            is SessionSelectionEvent.OnConfirmMultiSession -> onConfirmMultiSession(event.sessions)
        }
    }

    private suspend fun onConfirmMultiSession(sessions: List<SessionTimeUiModel>) {
        // The earliest-starting session becomes the primary one, which supplies the tracked date
        // and the navigation target.
        val primarySession = sessions.minByOrNull { it.sessionInfo.startDatetime } ?: sessions.first()
        val sessionIds = sessions.map { it.sessionInfo.id }
        // Loading is shown before the sales lookup. The warning path emits its own hide effect
        // after the warning, so the loader is cleared on both paths.
        effect(ConfirmMultiSessionShowLoading)
        // A null statistics result counts as 0 and passes. A total of 310_000 exceeds 300_000, so
        // the warning shows and nothing is saved or navigated.
        val attendeeCount = getEventSales(sessionIds)
        // Too many attendees across the chosen sessions to check in together
        if (attendeeCount > MAX_ATTENDEE_COUNT) {
            effect(ConfirmMultiSessionShowWarning)
            effect(ConfirmMultiSessionHideLoadingAgain)
            return
        }
        effect(ConfirmMultiSessionHideLoading)
        if (!forceSingleSessionMode) {
            saveSelectedSessions(sessionIds)
        }
        // For example, sessions at "10:00" and "11:30" are tracked as "10:00, 11:30".
        val name = sessions.joinToString(", ") { it.time }
        val date = primarySession.sessionInfo.startDatetime.toLocalDate().toString()
        trackConfirmClick(name, date)
        effect(ConfirmMultiSessionNavigate(primarySession, sessions))
    }

    /**
     * The toggle starts on only if single mode is not forced, the feature flag is on and the
     * stored preference is on. If the reducer still yields Error or Loading, the screen resets to
     * initialState. Otherwise the dates are shown, the list view is tracked and the selected
     * date's sessions are loaded with isFromCalendar false, so no calendar confirmation is
     * tracked.
     */
    private suspend fun onLoad(selectedDate: LocalDate?) {
        state { toLoading { effect(it) } }

        val isMultiSessionFeatureEnabled = isMultiSessionEnabled()
        when (val result = fetchInitialData(eventId, selectedDate)) {
            is Either.Left -> state { toDateLoadError(result.value, { event(it) }, { effect(it) }) }
            is Either.Right -> {
                val model = result.value
                cachedDates = model.cachedSessionDates
                val isMultiSessionToggledOn = !forceSingleSessionMode && isMultiSessionFeatureEnabled && multiSessionRepository.isMultiSessionEnabled().first()
                val loadingState = state.value.toDatesSuccess(
                    cachedDates,
                    model.datesToShow,
                    model.selectedDate,
                    isMultiSessionFeatureEnabled && !forceSingleSessionMode,
                    isMultiSessionToggledOn,
                    { event(it) },
                    { effect(it) }
                )
                when (loadingState) {
                    is SessionSelectionViewState.Error,
                    is SessionSelectionViewState.Loading -> state { initialState }
                    else -> {
                        state { loadingState }
                        trackSessionListView()
                        onDateChangeConfirmed(model.selectedDate, false)
                    }
                }
            }
        }
    }

    /**
     * Outside Content this only delegates, and onDateChangeConfirmed then returns at once.
     */
    private suspend fun onDateChange(date: TimedEntrySessionDateInfo, isFromCalendar: Boolean) {
        val contentState = state.value as? SessionSelectionViewState.Content ?: run {
            onDateChangeConfirmed(date, isFromCalendar)
            return
        }

        // For example, with two sessions picked on the 5th, tapping the 6th shows the warning,
        // while tapping the 5th again goes straight through.
        if (
            contentState.multiSessionState.isEnabled &&
            !contentState.multiSessionState.selectedSessions.isEmpty() &&
            contentState.selectedDate.sessionDateInfo.date != date.date
        ) {
            showDateChangeWarning(date, isFromCalendar, contentState)
            return
        }

        onDateChangeConfirmed(date, isFromCalendar)
    }

    private fun showDateChangeWarning(
        date: TimedEntrySessionDateInfo,
        isFromCalendar: Boolean,
        contentState: SessionSelectionViewState.Content
    ) {
        // The calendar sheet is closed first so the warning does not appear over it.
        if (contentState.sessionDateViewState.isBottomSheetShown) state { toCalendarDismissed() }

        effect(ShowDateChangeWarningEffect(date, isFromCalendar, this))
    }

    /**
     * Switching to a different calendar date in multi-session mode erases the persisted ids, so
     * restoreMultiSessionSelections finds nothing for the new date. During initial load the same
     * date is passed, so saved ids survive and are restored.
     */
    private suspend fun onDateChangeConfirmed(date: TimedEntrySessionDateInfo, isFromCalendar: Boolean) {
        val contentState = state.value as? SessionSelectionViewState.Content ?: return

        if (isFromCalendar) trackCalendarConfirm(date)

        if (contentState.multiSessionState.isEnabled && contentState.selectedDate.sessionDateInfo.date != date.date) {
            saveSelectedSessions(emptyList())
        }

        // The loading transition runs even when the sessions are already cached.
        state { toSessionsLoading(date, cachedDates, isFromCalendar) { event(it) } }

        // On failure, fetchSessions has already set the error state, so returning here leaves that
        // state in place.
        val sessions = cachedSessions[date] ?: fetchSessions(date) ?: return

        cachedSessions[date] = sessions
        state { toSessionsLoaded(sessions) { event(it) } }

        // The state is re-read because toSessionsLoaded may not produce Content.
        val currentState = state.value as? SessionSelectionViewState.Content ?: return
        val stateWithConfirmAction = if (currentState.multiSessionState.isEnabled) {
            restoreMultiSessionSelections(currentState).bindConfirmClick()
        } else {
            currentState.bindConfirmClick()
        }

        state { stateWithConfirmAction }
    }

    /**
     * Returns null only after putting the error state in place, so callers just stop.
     */
    private suspend fun fetchSessions(date: TimedEntrySessionDateInfo): List<TimedEntrySessionInfo>? {
        return when (val sessionsResult = getSessionsForDate(eventId, date.date)) {
            is Either.Left -> {
                state { toSessionLoadError(sessionsResult.value, date) { event(it) } }
                null
            }
            is Either.Right -> sessionsResult.value.sessions
        }
    }

    /**
     * Matches the persisted ids against every cached session. If none of them match, the stored
     * ids are erased so they are not tried again. A non-Content result from withRestoredSessions
     * falls back to the unchanged state.
     */
    private suspend fun restoreMultiSessionSelections(currentState: SessionSelectionViewState.Content): SessionSelectionViewState.Content {
        val selectedSessionIds = getSelectedSessionIds().first()
        if (selectedSessionIds.isEmpty()) return currentState
        val restoredSessions = restoreSessions(selectedSessionIds, cachedSessions)

        return if (restoredSessions.isNotEmpty()) {
            currentState.withRestoredSessions(restoredSessions) as? SessionSelectionViewState.Content ?: currentState
        } else {
            saveSelectedSessions(emptyList())
            currentState
        }
    }

    /**
     * The reducer decides between single and multi selection, then the confirm action is rebuilt
     * from the new selection.
     */
    private fun onSessionSelected(session: SessionTimeUiModel) {
        val contentState = state.value as? SessionSelectionViewState.Content ?: return
        val isMultiSessionMode = contentState.multiSessionState.isEnabled
        state { toSessionSelected(session, isMultiSessionMode) }
        val updatedState = state.value as? SessionSelectionViewState.Content ?: return
        state { updatedState.bindConfirmClick() }
    }

    /**
     * The preference is stored before the state changes. Turning the toggle off also erases the
     * persisted ids, and re-binding makes the button depend on selectedTime instead.
     */
    private suspend fun onMultiSessionToggle(enabled: Boolean) {
        (state.value as? SessionSelectionViewState.Content) ?: return
        multiSessionRepository.setIsMultiSessionEnabled(enabled)
        state { toMultiSessionToggled(enabled) }

        val updatedState = state.value as? SessionSelectionViewState.Content ?: return

        if (!enabled) {
            saveSelectedSessions(emptyList())
        }

        state { updatedState.bindConfirmClick() }
    }

    /**
     * Both analytics events are sent before the calendar opens, so they read the event name from
     * the pre-open state.
     */
    private fun onCalendarOpen() {
        trackChangeDateClick()
        trackCalendarView()
        state { toCalendarOpened() }
    }

    private fun onCalendarDismiss() {
        state { toCalendarDismissed() }
    }

    /**
     * Missing statistics or missing totals count as zero attendees.
     */
    private suspend fun getEventSales(sessionIds: List<String>): Int {
        val multiSessionSalesStatistics = getMultiSessionEventSalesStatistics(sessionIds)
        return multiSessionSalesStatistics?.totals?.quantity ?: 0
    }

    /**
     * Multi mode with selections routes to OnConfirmMultiSession, and single mode with a chosen
     * time confirms directly. Every other case yields null, for example multi mode with nothing
     * picked or single mode with no time. If withConfirmClick returns something other than
     * Content, the receiver is kept unchanged.
     */
    internal fun SessionSelectionViewState.Content.bindConfirmClick(): SessionSelectionViewState.Content {
        val selectedSession = selectedTime
        val onPrimaryCtaClick = when {
            multiSessionState.isEnabled && multiSessionState.selectedSessions.isNotEmpty() ->
                createMultiSessionConfirmClick(multiSessionState.selectedSessions)

            !multiSessionState.isEnabled && selectedSession != null ->
                createSingleSessionConfirmClick(selectedSession)

            else -> null
        }
        return withConfirmClick(onPrimaryCtaClick) as? SessionSelectionViewState.Content ?: this
    }

    /**
     * The session is captured when the action is bound. The tracked date is the start date in
     * LocalDate's year-month-day form.
     */
    private fun createSingleSessionConfirmClick(selectedSession: SessionTimeUiModel): () -> Unit = {
        val sessionTime = selectedSession.time
        val sessionDate = selectedSession.sessionInfo.startDatetime.toLocalDate().toString()
        trackConfirmClick(sessionTime, sessionDate)
        effect(SingleSessionConfirmClick(selectedSession))
    }

    /**
     * Goes back through event so the confirm runs in the suspending handler, which carries the
     * attendee check.
     */
    private fun createMultiSessionConfirmClick(selectedSessions: List<SessionTimeUiModel>): () -> Unit = {
        event(SessionSelectionEvent.OnConfirmMultiSession(selectedSessions))
    }

    /**
     * Each tracking helper reads eventName from the state at the moment it is called.
     */
    private fun trackSessionListView() {
        analytics.trackEvent(
            EventsAnalyticsEvents.SessionSelectionListView(
                parentEventId = eventId,
                parentEventName = state.value.eventName,
                source = source
            )
        )
    }

    private fun trackChangeDateClick() {
        analytics.trackEvent(
            EventsAnalyticsEvents.SessionSelectionChangeDateClick(
                parentEventId = eventId,
                parentEventName = state.value.eventName
            )
        )
    }

    private fun trackCalendarView() {
        analytics.trackEvent(
            EventsAnalyticsEvents.SessionSelectionCalendarView(
                parentEventId = eventId,
                parentEventName = state.value.eventName
            )
        )
    }

    /**
     * The date is tracked in LocalDate's year-month-day form.
     */
    private fun trackCalendarConfirm(date: TimedEntrySessionDateInfo) {
        analytics.trackEvent(
            EventsAnalyticsEvents.SessionSelectionCalendarConfirmClick(
                parentEventId = eventId,
                parentEventName = state.value.eventName,
                sessionDate = date.date.toString()
            )
        )
    }

    private fun trackConfirmClick(sessionTime: String, sessionDate: String) {
        analytics.trackEvent(
            EventsAnalyticsEvents.SessionSelectionConfirmClick(
                parentEventId = eventId,
                parentEventName = state.value.eventName,
                sessionDate = sessionDate,
                sessionTime = sessionTime,
                source = source
            )
        )
    }

    companion object {
        /**
         * The check uses strictly greater, so exactly 300_000 attendees still passes.
         */
        private const val MAX_ATTENDEE_COUNT = 300_000
        /**
         * The returned factory ignores modelClass and always builds this view model.
         * forceSingleSessionMode defaults to false.
         */
        fun providesFactory(
            assistedFactory: Factory,
            eventId: String,
            initialState: SessionSelectionViewState,
            source: NavigationSource,
            forceSingleSessionMode: Boolean = false
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast means asking for any other ViewModel class fails only
                    // where the result is used.
                    return assistedFactory.create(eventId, initialState, source, forceSingleSessionMode) as T
                }
            }
        }
    }

    /**
     * Dagger generates the implementation, adding the injected dependencies to the four values the
     * caller passes.
     */
    @AssistedFactory
    interface Factory {
        fun create(eventId: String, initialState: SessionSelectionViewState, source: NavigationSource, forceSingleSessionMode: Boolean): SessionSelectionViewModel
    }
}

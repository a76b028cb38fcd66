/*
 * Turns session-selection view state into the next state for each step of the flow. The steps are
 * loading, dates loaded, date errors, opening and closing the calendar sheet, sessions loading and
 * loaded, selection, check-in count results and multi-session toggling. Each transition is an
 * extension on SessionSelectionViewState that returns a new state, and most act only on Content,
 * returning any other state unchanged. Callbacks placed in the state forward SessionSelectionEvent
 * values to the event function, or effect factories to effect. Dates come from a cached list, with
 * a window of them shown at once, and sessions are grouped into morning, afternoon, evening and
 * night sections.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.ui.calendar.CalendarBottomSheetState
import com.callevik.android.ui.calendar.SessionInfo
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.slice
import com.callevik.legacy.network.utilities.transport.toConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.CheckInCountState
import com.callevik.organizer.session.ui.contract.MultiSessionState
import com.callevik.organizer.session.ui.contract.SessionDateUiModel
import com.callevik.organizer.session.ui.contract.SessionDateViewState
import com.callevik.organizer.session.ui.contract.SessionErrorUiModel
import com.callevik.organizer.session.ui.contract.SessionSelectionEffect
import com.callevik.organizer.session.ui.contract.SessionSelectionEvent
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import com.callevik.organizer.session.ui.contract.SessionTimeViewState
import com.callevik.organizer.session.ui.contract.SlotInfoUiModel
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Size of the visible date window that getUpdatedDateList rebuilds when the selected date falls
 * outside it.
 */
private const val NUMBER_OF_DATES_TO_SHOW = 10

internal interface SessionSelectionReducer {

    /**
     * Replaces any state with Loading, keeping only the event name and a back handler that emits
     * BackPressed.
     */
    fun SessionSelectionViewState.toLoading(
        effect: (() -> SessionSelectionEffect) -> Unit,
    ): SessionSelectionViewState {
        return SessionSelectionViewState.Loading(
            eventName,
            { effect { SessionSelectionEffect.BackPressed } },
        )
    }

    /**
     * Builds a fresh Content with the initial date selected and sessions marked Loading. No time
     * is chosen, the multi-session selection is empty and the check-in state is the default.
     * datesToShow fills the date strip, while all of cachedDates backs the calendar sheet.
     */
    fun SessionSelectionViewState.toDatesSuccess(
        cachedDates: List<TimedEntrySessionDateInfo>,
        datesToShow: List<TimedEntrySessionDateInfo>,
        initialSelectedDate: TimedEntrySessionDateInfo,
        isMultiSessionFeatureEnabled: Boolean,
        isMultiSessionToggleEnabled: Boolean,
        event: (SessionSelectionEvent) -> Unit,
        effect: (() -> SessionSelectionEffect) -> Unit,
    ): SessionSelectionViewState {
        // An empty cache returns this unchanged rather than an empty Content.
        if (cachedDates.isEmpty()) {
            return this
        }
        // The toggle starts from isMultiSessionToggleEnabled, and the feature flag is passed
        // through separately.
        return SessionSelectionViewState.Content(
            eventName = eventName,
            onBackClick = { effect { SessionSelectionEffect.BackPressed } },
            sessionDateViewState = SessionDateViewState(
                eventDates = datesToShow.map { it.toDateUiModel() },
                calendarState = createCalendarState(cachedDates, initialSelectedDate, event),
                isBottomSheetShown = false,
                onChangeDateClick = { event(SessionSelectionEvent.OnChangeDateClick) },
                onBottomSheetDismiss = { event(SessionSelectionEvent.OnBottomSheetDismiss) },
                onDateClick = { event(SessionSelectionEvent.OnDateChange(it.sessionDateInfo)) },
            ),
            sessionTimeViewState = SessionTimeViewState.Loading,
            selectedDate = initialSelectedDate.toDateUiModel(),
            selectedTime = null,
            multiSessionState = MultiSessionState(
                isEnabled = isMultiSessionToggleEnabled,
                isMultiSessionFFEnabled = isMultiSessionFeatureEnabled,
                selectedSessions = emptyList(),
                onToggle = { enabled -> event(SessionSelectionEvent.OnMultiSessionToggle(enabled)) },
            ),
            checkInCountState = CheckInCountState(),
        )
    }

    /**
     * Builds a full-screen Error. A non-null failure shows the date-load message with its
     * connection error code. A null failure shows the no-sessions message with no code. Try again
     * sends Load(null).
     */
    fun SessionSelectionViewState.toDateLoadError(
        networkFailure: NetworkFailure?,
        event: (SessionSelectionEvent) -> Unit,
        effect: (() -> SessionSelectionEffect) -> Unit,
    ): SessionSelectionViewState {
        return SessionSelectionViewState.Error(
            errorUI = SessionErrorUiModel(
                errorCode = networkFailure?.toConnectionException()?.errorCode?.name,
                errorTitle = if (networkFailure != null) {
                    R.string.unable_to_load_date_error_message
                } else {
                    R.string.no_sessions_error_message
                },
                primaryButtonCTA = R.string.try_again,
                primaryButtonClick = { event(SessionSelectionEvent.Load(null)) },
            ),
            eventName = eventName,
            onBackClick = { effect { SessionSelectionEffect.BackPressed } },
        )
    }

    /**
     * Only Content has a bottom sheet to open, so other states are returned unchanged;
     * toCalendarDismissed below follows the same rule.
     */
    fun SessionSelectionViewState.toCalendarOpened(): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(
                sessionDateViewState = sessionDateViewState.copy(isBottomSheetShown = true),
            )

            else -> this
        }
    }

    fun SessionSelectionViewState.toCalendarDismissed(): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(
                sessionDateViewState = sessionDateViewState.copy(isBottomSheetShown = false),
            )

            else -> this
        }
    }

    /**
     * Resets everything tied to the previous date before sessions for selectedDate arrive. The
     * time and the multi-session selection are cleared, the check-in state is reset, the confirm
     * action is removed and the sheet is closed. The calendar is rebuilt so that its selected date
     * matches. onConfirmClick stays null until withConfirmClick sets it again, because
     * toCheckInCountResult can only keep or clear it.
     */
    fun SessionSelectionViewState.toSessionsLoading(
        selectedDate: TimedEntrySessionDateInfo,
        cachedDates: List<TimedEntrySessionDateInfo>,
        fromCalendar: Boolean,
        event: (SessionSelectionEvent) -> Unit,
    ): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(
                sessionDateViewState = sessionDateViewState.copy(
                    eventDates = getUpdatedDateList(
                        selectedDate = selectedDate,
                        currentState = this,
                        cachedDates = cachedDates,
                    ),
                    calendarState = createCalendarState(cachedDates, selectedDate, event),
                    isBottomSheetShown = false,
                ),
                sessionTimeViewState = SessionTimeViewState.Loading,
                isDateChangeFromCalendar = fromCalendar,
                selectedDate = selectedDate.toDateUiModel(),
                selectedTime = null,
                multiSessionState = multiSessionState.copy(
                    selectedSessions = emptyList(),
                ),
                onConfirmClick = null,
                checkInCountState = CheckInCountState(),
            )

            else -> this
        }
    }

    fun SessionSelectionViewState.toSessionsLoaded(
        sessions: List<TimedEntrySessionInfo>,
        event: (SessionSelectionEvent) -> Unit,
    ): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> {
                // Groups come in the fixed order morning, afternoon, evening, night. So
                // firstSession is the first session, in input order, of the earliest non-empty
                // group.
                val timeOfDays = groupSessionsByTimeOfDay(sessions, event)
                val firstSession = timeOfDays.firstOrNull()?.slots?.firstOrNull()
                // Multi-session mode is forced off when the date has one session or none. For
                // example, with isEnabled true and a single session, isEnabled becomes false and
                // selectedSessions is empty.
                val hasMultipleSessions = sessions.size > 1

                this.copy(
                    sessionTimeViewState = SessionTimeViewState.Content(
                        slotInfoUiModel = timeOfDays,
                        onSessionSelected = { session ->
                            event(SessionSelectionEvent.OnSessionSelected(session))
                        },
                    ),
                    selectedTime = firstSession,
                    multiSessionState = multiSessionState.copy(
                        isEnabled = if (hasMultipleSessions) multiSessionState.isEnabled else false,
                        hasMultipleSessions = hasMultipleSessions,
                        selectedSessions = if (multiSessionState.isEnabled && hasMultipleSessions && firstSession != null) {
                            // When the mode stays on, the first session is preselected, so
                            // selectedTime and the selection agree.
                            listOf(firstSession)
                        } else {
                            emptyList()
                        },
                    ),
                )
            }

            else -> this
        }
    }

    /**
     * Keeps the date content and shows the error only in the session area. Try again resends
     * OnDateChange for the same date.
     */
    fun SessionSelectionViewState.toSessionLoadError(
        networkFailure: NetworkFailure?,
        selectedDate: TimedEntrySessionDateInfo,
        event: (SessionSelectionEvent) -> Unit,
    ): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(
                sessionTimeViewState = SessionTimeViewState.Error(
                    errorUI = SessionErrorUiModel(
                        errorCode = networkFailure?.toConnectionException()?.errorCode?.name,
                        errorTitle = R.string.unable_to_load_session_error_message,
                        primaryButtonCTA = R.string.try_again,
                        primaryButtonClick = { event(SessionSelectionEvent.OnDateChange(selectedDate)) },
                    ),
                ),
            )

            else -> this
        }
    }

    fun SessionSelectionViewState.toSessionSelected(
        session: SessionTimeUiModel,
        isMultiSessionMode: Boolean,
    ): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> {
                // In multi-session mode, a tap toggles the session in or out of the selection.
                // selectedTime becomes the last selected session, or the tapped one when the
                // selection is now empty. A non-empty selection marks the check-in count as
                // checking, and an empty one resets it. For example, tapping A in [A, B] gives [B]
                // with selectedTime B, and then tapping B gives [] with selectedTime B.
                if (isMultiSessionMode) {
                    val updatedSessions = toggleSession(multiSessionState.selectedSessions, session)
                    val newSelectedTime = updatedSessions.lastOrNull() ?: session
                    this.copy(
                        selectedTime = newSelectedTime,
                        multiSessionState = multiSessionState.copy(
                            selectedSessions = updatedSessions,
                        ),
                        checkInCountState = if (updatedSessions.isNotEmpty()) {
                            CheckInCountState(isChecking = true)
                        } else {
                            CheckInCountState()
                        },
                    )
                } else {
                    // In single mode only selectedTime changes, and the check-in state is left as
                    // it was.
                    this.copy(selectedTime = session)
                }
            }

            else -> this
        }
    }

    /**
     * Stores the warning and ends the check. disableConfirm removes the confirm action; otherwise
     * the current action is kept exactly as it is, including when it is null.
     */
    fun SessionSelectionViewState.toCheckInCountResult(
        warningResId: Int?,
        disableConfirm: Boolean,
    ): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(
                checkInCountState = CheckInCountState(
                    warning = warningResId,
                    isChecking = false,
                ),
                onConfirmClick = if (disableConfirm) null else onConfirmClick,
            )

            else -> this
        }
    }

    fun SessionSelectionViewState.toMultiSessionToggled(enabled: Boolean): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> {
                // Turning the mode on seeds the selection with the current time, if there is one.
                // Turning it off keeps the first selected session as the single selectedTime,
                // clears the selection and resets the check-in state. For example, a selection of
                // [B, C] with selectedTime C leaves selectedTime B.
                if (enabled) {
                    this.copy(
                        multiSessionState = multiSessionState.copy(
                            isEnabled = true,
                            selectedSessions = listOfNotNull(selectedTime),
                        ),
                    )
                } else {
                    this.copy(
                        selectedTime = multiSessionState.selectedSessions.firstOrNull() ?: selectedTime,
                        multiSessionState = multiSessionState.copy(
                            isEnabled = false,
                            selectedSessions = emptyList(),
                        ),
                        checkInCountState = CheckInCountState(),
                    )
                }
            }

            else -> this
        }
    }

    /**
     * Sets the confirm action on Content, or clears it when given null.
     */
    fun SessionSelectionViewState.withConfirmClick(onConfirmClick: (() -> Unit)?): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(onConfirmClick = onConfirmClick)
            else -> this
        }
    }

    /**
     * Replaces the selection with restoredSessions and makes the last one selectedTime. An empty
     * list clears the selection but keeps the current selectedTime.
     */
    fun SessionSelectionViewState.withRestoredSessions(restoredSessions: List<SessionTimeUiModel>): SessionSelectionViewState {
        return when (this) {
            is SessionSelectionViewState.Content -> this.copy(
                selectedTime = restoredSessions.lastOrNull() ?: selectedTime,
                multiSessionState = multiSessionState.copy(
                    selectedSessions = restoredSessions,
                ),
            )

            else -> this
        }
    }

    private fun toggleSession(
        current: List<SessionTimeUiModel>,
        session: SessionTimeUiModel,
    ): List<SessionTimeUiModel> {
        // Matches by sessionInfo.id. If the id is present, every entry with that id is removed;
        // otherwise the session is appended, so the selection order follows tap order.
        return if (current.any { it.sessionInfo.id == session.sessionInfo.id }) {
            current.filter { it.sessionInfo.id != session.sessionInfo.id }
        } else {
            current + session
        }
    }

    private fun getUpdatedDateList(
        selectedDate: TimedEntrySessionDateInfo,
        currentState: SessionSelectionViewState.Content,
        cachedDates: List<TimedEntrySessionDateInfo>,
    ): List<SessionDateUiModel> {
        val currentDates = currentState.sessionDateViewState.eventDates
        // Picking a date already in the strip leaves the strip where it is. Otherwise the window
        // restarts at the selected date's position in cachedDates: slice gets that index and the
        // index plus NUMBER_OF_DATES_TO_SHOW, for example 12 and 22. Any null elements it yields
        // are dropped.
        return if (currentDates.any { it.sessionDateInfo == selectedDate }) {
            // Date is already in the visible list, no need to update
            currentDates
        } else {
            // Date is not in the list, we need to shift our window to include it.
            val selectedIndex = cachedDates.indexOf(selectedDate)
            cachedDates.slice(selectedIndex, selectedIndex + NUMBER_OF_DATES_TO_SHOW)
                .mapNotNull { it?.toDateUiModel() }
        }
    }

    private fun createCalendarState(
        cachedDates: List<TimedEntrySessionDateInfo>,
        selectedDate: TimedEntrySessionDateInfo,
        event: (SessionSelectionEvent) -> Unit,
    ): CalendarBottomSheetState.Content {
        // availableDates is built from cachedDates in the same order, so the index the sheet
        // reports maps back to the same date. An index outside the list is ignored, and selected
        // dates are sent with isFromCalendar set to true.
        return CalendarBottomSheetState.Content(
            availableDates = cachedDates.map { it.toCalendarSession() },
            selectedDate = selectedDate.toCalendarSession(),
            onDateSelected = { index ->
                val date = cachedDates.getOrNull(index)
                if (date != null) {
                    event(SessionSelectionEvent.OnDateChange(date, isFromCalendar = true))
                }
            },
        )
    }

    /**
     * Each session lands in exactly one group by its start hour, and each group is split on the
     * hour. Night puts hours 20 to 23 before hours 0 to 3, keeping input order inside each part.
     * For example, sessions at 21:00, 02:00 and 09:00 give a morning group [09:00] followed by a
     * night group [21:00, 02:00].
     */
    private fun groupSessionsByTimeOfDay(
        sessions: List<TimedEntrySessionInfo>,
        event: (SessionSelectionEvent) -> Unit,
    ): List<SlotInfoUiModel> {
        // Morning: 04:00 - 11:59 (split on the hour)
        val morningSessions = sessions
            .filter { it.startDatetime.hour in 4..11 }
            .nullIfNullOrEmpty()
        // Afternoon: 12:00 - 15:59 (split on the hour)
        val afterNoonSessions = sessions
            .filter { it.startDatetime.hour in 12..15 }
            .nullIfNullOrEmpty()
        // Evening: 16:00 - 19:59 (split on the hour)
        val eveningSessions = sessions
            .filter { it.startDatetime.hour in 16..19 }
            .nullIfNullOrEmpty()
        // Night: 20:00 - 03:59 (split on the hour)
        val nightSessions = (sessions.filter { it.startDatetime.hour >= 20 } + sessions.filter { it.startDatetime.hour < 4 })
            .nullIfNullOrEmpty()

        // Only groups whose list is non-null are added, each expanded, in the fixed order morning,
        // afternoon, evening, night.
        return buildList {
            morningSessions?.let {
                add(
                    SlotInfoUiModel(
                        title = R.string.morning_time_of_day,
                        slots = it.toUiModels(),
                        isExpanded = true,
                    ),
                )
            }
            afterNoonSessions?.let {
                add(
                    SlotInfoUiModel(
                        title = R.string.after_noon_time_of_day,
                        slots = it.toUiModels(),
                        isExpanded = true,
                    ),
                )
            }
            eveningSessions?.let {
                add(
                    SlotInfoUiModel(
                        title = R.string.evening_time_of_day,
                        slots = it.toUiModels(),
                        isExpanded = true,
                    ),
                )
            }
            nightSessions?.let {
                add(
                    SlotInfoUiModel(
                        title = R.string.night_time_of_day,
                        slots = it.toUiModels(),
                        isExpanded = true,
                    ),
                )
            }
        }
    }

    private fun List<TimedEntrySessionInfo>.toUiModels(): List<SessionTimeUiModel> {
        return map { session ->
            SessionTimeUiModel(
                time = session.startDatetime.format(getTimeFormatter()),
                sessionInfo = session,
            )
        }
    }

    /**
     * The pattern gives a zero-padded 12-hour time with an AM/PM marker and no space. For example,
     * 14:05 formats as 02:05PM under an English default locale. A new formatter is built on each
     * call.
     */
    private fun getTimeFormatter(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern("hh:mma")
    }

    /**
     * Day and month names are cut to the first three characters of the full localized name, then
     * lowercased with only the first character capitalized. For example, Monday 9 September
     * becomes "Mon", "Sep" and "9".
     */
    private fun TimedEntrySessionDateInfo.toDateUiModel() = SessionDateUiModel(
        dayOfWeek = date.dayOfWeek
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
            .take(3)
            .lowercase()
            .replaceFirstChar { it.uppercaseChar() },
        monthOfYear = date.month
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
            .take(3)
            .lowercase()
            .replaceFirstChar { it.uppercaseChar() },
        dayOfMonth = date.dayOfMonth.toString(),
        sessionDateInfo = this,
    )

    /**
     * Unlike the date strip, the calendar gets the full localized month name, and the year and day
     * are plain unpadded numbers.
     */
    private fun TimedEntrySessionDateInfo.toCalendarSession() = SessionInfo(
        year = date.year.toString(),
        day = date.dayOfMonth.toString(),
        month = date.month.getDisplayName(TextStyle.FULL, Locale.getDefault()),
        subtitle = "",
    )
}

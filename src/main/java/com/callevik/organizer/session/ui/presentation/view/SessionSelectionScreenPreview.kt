/*
 * Builds fixed sample view states for the session selection screen and renders them through
 * composable functions, each wrapped in the app theme. Shared fixtures come first: date chip
 * models, one timed session, four lists of time labels and a calendar entry. Three Content states
 * then combine these fixtures in different sizes and options. Each composable passes one state to
 * SessionSelectionScreen, except the loading one. Class property initializers run top to bottom on
 * construction, so every fixture must stay declared above any state that reads it.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.android.ui.calendar.CalendarBottomSheetState
import com.callevik.android.ui.calendar.SessionInfo
import com.callevik.organizer.R
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.CheckInCountState
import com.callevik.organizer.session.ui.contract.MultiSessionState
import com.callevik.organizer.session.ui.contract.SessionDateUiModel
import com.callevik.organizer.session.ui.contract.SessionDateViewState
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import com.callevik.organizer.session.ui.contract.SessionTimeViewState
import com.callevik.organizer.session.ui.contract.SlotInfoUiModel
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Marked for exclusion from the Jacoco coverage report; the class holds only object construction
 * and composable calls, with no branching logic of its own.
 */
@ExcludeFromJacocoGeneratedReport
class SessionSelectionScreenPreview {

    /**
     * Evaluated once per instance at construction, so the sample date is the current day rather
     * than a fixed one; all three date models below share it as their sessionDateInfo.date.
     */
    private val sessionDate1 = LocalDate.now()
    /**
     * First date chip: its display strings are fixed text, independent of sessionDate1, and
     * numberOfSessions 3 is likewise a literal count, not derived from the session lists below.
     */
    private val sessionDates1UiModel = SessionDateUiModel(
        dayOfWeek = "Mon",
        month = "January",
        dayOfMonth = "1",
        sessionDateInfo = TimedEntrySessionDateInfo(
            date = sessionDate1,
            numberOfSessions = 3
        )
    )

    /**
     * Differs from the first model only in dayOfMonth "2"; sessionDateInfo holds the same date and
     * count, so the label is the only thing that tells them apart on screen. This model is passed
     * as selectedSteppedSessionDate in every Content state.
     */
    private val sessionDates2 = SessionDateUiModel(
        dayOfWeek = "Mon",
        month = "January",
        dayOfMonth = "2",
        sessionDateInfo = TimedEntrySessionDateInfo(
            date = sessionDate1,
            numberOfSessions = 3
        )
    )

    /**
     * Third chip and also the template for later ones: the states copy it and change only
     * dayOfMonth, giving labels "4" to "10" that still carry this same sessionDateInfo.
     */
    private val sessionDates3 = SessionDateUiModel(
        dayOfWeek = "Mon",
        month = "January",
        dayOfMonth = "3",
        sessionDateInfo = TimedEntrySessionDateInfo(
            date = sessionDate1,
            numberOfSessions = 3
        )
    )

    private val startTime = LocalDateTime.now()
    /**
     * Read with its own now() call, so endTime lands one hour after startTime plus whatever tiny
     * interval passed between the two reads.
     */
    private val endTime = LocalDateTime.now().plusHours(1)
    /**
     * The single session that every time label below wraps; its start and end are the construction
     * moment and an hour later, whatever the label text says, and isSelectable is set to true.
     */
    private val timedEntrySessionInfo = TimedEntrySessionInfo(
        eventSessionId = "1234",
        startDate = startTime,
        endDate = endTime,
        isSelectable = true
    )

    /**
     * Six morning entries that differ only in startTime; each wraps the same timedEntrySessionInfo
     * instance, so the label is the only per-entry data. The states index this list up to [2] and
     * call first(), which returns the "8:00am" entry.
     */
    private val morningSessions = listOf(
        SessionTimeUiModel(
            startTime = "8:00am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "9:00am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "10:00am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "10:30am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "11:00am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "11:30am",
            date = timedEntrySessionInfo
        )
    )
    /**
     * Six afternoon labels; warningState reads indexes 0 to 2 ("1:00pm", "2:00pm", "2:30pm") while
     * multiSessionState reads only index 0.
     */
    private val afternoonSessions = listOf(
        SessionTimeUiModel(
            startTime = "1:00pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "2:00pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "2:30pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "3:00pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "3:30pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "4:00pm",
            date = timedEntrySessionInfo
        )
    )
    /**
     * Five evening labels, used as the third slot in every Content state; warningState also picks
     * index 0 ("7:00pm") for its session list.
     */
    private val eveningSessions = listOf(
        SessionTimeUiModel(
            startTime = "7:00pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "7:30pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "8:00pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "8:30pm",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "9:00pm",
            date = timedEntrySessionInfo
        )
    )
    /**
     * Four labels after midnight; only the first Content state, state, gives them a slot, so the
     * other two states show three slots instead of four.
     */
    private val nightSessions = listOf(
        SessionTimeUiModel(
            startTime = "12:00am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "1:00am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "1:30am",
            date = timedEntrySessionInfo
        ),
        SessionTimeUiModel(
            startTime = "2:00am",
            date = timedEntrySessionInfo
        )
    )

    /**
     * Calendar entry for 7 Aug 2024 built from plain strings; it heads the calendar list in each
     * Content state, followed by entries for 10 and 15 Aug.
     */
    private val sessionInfo = SessionInfo(
        year = "2024",
        dayOfMonth = "7",
        monthOfYear = "Aug",
        eventId = ""
    )

    /**
     * Largest sample: ten date chips, all four time-of-day slots and sixteen calendar entries,
     * with selectedSteppedSessionDate on the "2" chip. Its calendar list is not in date order
     * (August, July, August, June) and repeats 19 Aug. It is the only public state and passes none
     * of the callbacks or multi-session fields the other two set, so those fields take whatever
     * defaults their constructors declare.
     */
    val state = SessionSelectionViewState.Content(
        eventName = "Event",
        dateViewState = SessionDateViewState(
            dates = listOf(
                sessionDates1UiModel,
                sessionDates2,
                sessionDates3,
                sessionDates3.copy(dayOfMonth = "4"),
                sessionDates3.copy(dayOfMonth = "5"),
                sessionDates3.copy(dayOfMonth = "6"),
                sessionDates3.copy(dayOfMonth = "7"),
                sessionDates3.copy(dayOfMonth = "8"),
                sessionDates3.copy(dayOfMonth = "9"),
                sessionDates3.copy(dayOfMonth = "10")

            ),
            calendarState = CalendarBottomSheetState.Content(
                dates = listOf(
                    sessionInfo,
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "10",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "15",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "19",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "1",
                        monthOfYear = "Jul",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "9",
                        monthOfYear = "Jul",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "19",
                        monthOfYear = "Jul",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "29",
                        monthOfYear = "Jul",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "1",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "9",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "19",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "29",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "1",
                        monthOfYear = "Jun",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "9",
                        monthOfYear = "Jun",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "19",
                        monthOfYear = "Jun",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "29",
                        monthOfYear = "Jun",
                        eventId = ""
                    )
                )
            ),
            false
        ),
        timeViewState = SessionTimeViewState.Content(
            timeSlots = listOf(
                SlotInfoUiModel(
                    timeOfDayResId = R.string.morning_time_of_day,
                    sessions = morningSessions,
                    isSelected = true
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.after_noon_time_of_day,
                    sessions = afternoonSessions
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.evening_time_of_day,
                    sessions = eveningSessions
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.night_time_of_day,
                    sessions = nightSessions
                )
            )
        ),
        selectedSteppedSessionDate = sessionDates2
    )

    @Composable
    fun SessionSelectionScreenItemPreview() {
        // isSystemInDarkTheme() is read during composition, so the same function draws the light
        // or dark variant depending on the device setting where it runs.
        EBTheme(nightMode = isSystemInDarkTheme()) {
            SessionSelectionScreen(viewState = state)
        }
    }

    /**
     * Shows the loading variant: instead of SessionSelectionScreen it calls LoadingContent on
     * SessionSelectionViewState.Loading directly with null as its only argument, so no Content
     * fixture is involved.
     */
    @Composable
    fun SessionSelectionLoadingScreenItemPreview() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            SessionSelectionViewState.Loading.LoadingContent(null)
        }
    }

    /**
     * Mid-size sample with five date chips, three calendar entries and three slots, with no night
     * slot. Unlike state, it passes empty lambdas for the date, calendar, session-time and search
     * callbacks and for onTimeClick. It picks the "8:00am" session through first() and fills
     * multiSessionState with both dropdown flags true and three sessions: "8:00am", "9:00am" and
     * "1:00pm".
     */
    private val multiSessionState = SessionSelectionViewState.Content(
        eventName = "Multi-Session Event",
        dateViewState = SessionDateViewState(
            dates = listOf(
                sessionDates1UiModel,
                sessionDates2,
                sessionDates3,
                sessionDates3.copy(dayOfMonth = "4"),
                sessionDates3.copy(dayOfMonth = "5")
            ),
            calendarState = CalendarBottomSheetState.Content(
                dates = listOf(
                    sessionInfo,
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "10",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "15",
                        monthOfYear = "Aug",
                        eventId = ""
                    )
                )
            ),
            false,
            onDateClick = {}, onSeeCalendarClick = {}, onDateSelected = {}
        ),
        timeViewState = SessionTimeViewState.Content(
            timeSlots = listOf(
                SlotInfoUiModel(
                    timeOfDayResId = R.string.morning_time_of_day,
                    sessions = morningSessions,
                    isSelected = true
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.after_noon_time_of_day,
                    sessions = afternoonSessions
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.evening_time_of_day,
                    sessions = eveningSessions
                )
            ),
            onSessionTimeClick = {}
        ),
        selectedSteppedSessionDate = sessionDates2,
        selectedSessions = morningSessions.first(),
        multiSessionState = MultiSessionState(
            isDateDropdownVisible = true,
            isTimeDropdownVisible = true,
            timedEntrySessionInfo = listOf(
                morningSessions[0], // Item 0
                morningSessions[1], // Item 1
                afternoonSessions[0],
            ),
            onTimeSearchFieldChanged = {}
        ),
        onTimeClick = { }
    )

    /**
     * Renders multiSessionState in the theme matching the system dark setting, exercising the
     * dropdown fields that the plain sample leaves at their defaults.
     */
    @Composable
    fun SessionSelectionMultiSessionPreview() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            SessionSelectionScreen(viewState = multiSessionState)
        }
    }

    /**
     * Same shape as multiSessionState but with three date chips, seven session entries (three
     * morning, three afternoon, one evening) and onTimeClick set to null instead of an empty
     * lambda. It is the only state that sets checkInWarningState, here with the check-in limit
     * warning text and isNextEnabled false. Its indexes reach morningSessions[2] and
     * afternoonSessions[2], so those lists must keep at least three entries, or construction
     * throws IndexOutOfBoundsException.
     */
    private val warningState = SessionSelectionViewState.Content(
        eventName = "Event with Warning",
        dateViewState = SessionDateViewState(
            dates = listOf(
                sessionDates1UiModel,
                sessionDates2,
                sessionDates3
            ),
            calendarState = CalendarBottomSheetState.Content(
                dates = listOf(
                    sessionInfo,
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "10",
                        monthOfYear = "Aug",
                        eventId = ""
                    ),
                    SessionInfo(
                        year = "2024",
                        dayOfMonth = "15",
                        monthOfYear = "Aug",
                        eventId = ""
                    )
                )
            ),
            false,
            onDateClick = {}, onSeeCalendarClick = {}, onDateSelected = {}
        ),
        timeViewState = SessionTimeViewState.Content(
            timeSlots = listOf(
                SlotInfoUiModel(
                    timeOfDayResId = R.string.morning_time_of_day,
                    sessions = morningSessions,
                    isSelected = true
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.after_noon_time_of_day,
                    sessions = afternoonSessions
                ),
                SlotInfoUiModel(
                    timeOfDayResId = R.string.evening_time_of_day,
                    sessions = eveningSessions
                )
            ),
            onSessionTimeClick = {}
        ),
        selectedSteppedSessionDate = sessionDates2,
        selectedSessions = morningSessions.first(),
        multiSessionState = MultiSessionState(
            isDateDropdownVisible = true,
            isTimeDropdownVisible = true,
            timedEntrySessionInfo = listOf(
                morningSessions[0], // Item 0
                morningSessions[1], // Item 1
                morningSessions[2], // Item 2
                afternoonSessions[0], // Item 3
                afternoonSessions[1], // Item 4
                afternoonSessions[2], // Item 5
                eveningSessions[0]    // Item 6
            ),
            onTimeSearchFieldChanged = {}
        ),
        onTimeClick = null,
        checkInWarningState = CheckInCountState(
            warningMessageResId = R.string.check_in_count_exceeds_limit_warning,
            isNextEnabled = false
        )
    )

    /**
     * Renders warningState, themed by the system dark setting like the other functions, so the
     * warning text and the disabled next flag reach SessionSelectionScreen together.
     */
    @Composable
    fun SessionSelectionWarningPreview() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            SessionSelectionScreen(viewState = warningState)
        }
    }
}

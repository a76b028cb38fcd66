/*
 * Builds the starting state of a timed-entry event's date picker: it loads the event's cached
 * session dates, picks the date that starts selected, and picks up to ten dates to display. A
 * failure to load the dates is returned unchanged. The selected date sets where the display window
 * starts, and the window in turn supplies the selection when no preferred date matches a cached
 * one. All work runs on the injected IO dispatcher.
 */
package com.callevik.organizer.session.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject

/**
 * Caps both the forward window and the past fallback in getDatesToShow.
 */
private const val NUMBER_OF_DATES_TO_SHOW = 10

class FetchInitialDataForTimedEntryEvent @Inject constructor(
    private val getTimedEntrySessionDates: GetTimedEntrySessionDates,
    private val getSelectedSessions: GetSelectedSessionIds,
    private val isMultiSessionCheckInEnabled: IsEnableMultiSessionCheckInEnabled,
    private val getEventByEventId: GetEventByEventId,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        eventId: String,
        selectedEventDate: LocalDate?,
    ): Either<NetworkFailure, ResultFetchInitialDataForTimedEntryEvent> =
        withContext(dispatcher) {
            // A Left is rebuilt rather than returned because its right type differs from this
            // function's result type.
            when (val sessionDatesResult = getTimedEntrySessionDates(eventId)) {
                is Either.Left -> Either.Left(sessionDatesResult.value)
                is Either.Right -> {
                    val cachedSessionDates = sessionDatesResult.value.dates
                    val isMultiSessionEnabled = isMultiSessionCheckInEnabled()
                    val initialSelectedEventDate =
                        determineSelectedDate(
                            isMultiSessionEnabled,
                            cachedSessionDates,
                            selectedEventDate,
                        )

                    // The window starts from the matched date, or from today when none matched.
                    val datesToShow =
                        getDatesToShow(cachedSessionDates, initialSelectedEventDate?.date)

                    // Falls back to the first shown date, then the first cached one; the two
                    // filters in getDatesToShow split every cached date between them, so this is
                    // null only when no dates are cached.
                    val selectedDate = initialSelectedEventDate ?: datesToShow.firstOrNull()
                        ?: cachedSessionDates.firstOrNull()
                    if (selectedDate == null) {
                        Unknown("No session dates available").left()
                    } else {
                        ResultFetchInitialDataForTimedEntryEvent(
                            cachedSessionDates = cachedSessionDates,
                            selectedDate = selectedDate,
                            datesToShow = datesToShow,
                        ).right()
                    }
                }
            }
        }

    /**
     * Prefers the first saved multi-session date when that feature is on, otherwise the caller's
     * date, and returns the cached entry with exactly that date; a saved date wins even when no
     * cached entry has it, giving null.
     */
    private suspend fun determineSelectedDate(
        isMultiSessionCheckInEnabled: Boolean,
        cachedSessionDates: List<TimedEntrySessionDateInfo>,
        selectedEventDate: LocalDate?,
    ): TimedEntrySessionDateInfo? {
        var selectedDate = selectedEventDate
        if (isMultiSessionCheckInEnabled) {
            val savedSessionDate = getFirstSavedSessionDate()
            if (savedSessionDate != null) {
                selectedDate = savedSessionDate
            }
        }
        if (selectedDate == null) {
            return null
        }
        return cachedSessionDates.firstOrNull { it.date == selectedDate }
    }

    private suspend fun getFirstSavedSessionDate(): LocalDate? {
        // Reads only the first emission of the selected-id flow and its first id; an empty list or
        // no emission yields null.
        val savedSessionId = getSelectedSessions().firstOrNull()?.firstOrNull()
            ?: return null
        // The id is looked up as an event; a missing event or start gives null.
        return getEventByEventId(savedSessionId)?.event?.start?.let { eventDateTime ->
            try {
                // Calendar months count from 0, so a March start reads 2 and becomes 3; any
                // exception here counts as no saved date.
                LocalDate.of(
                    eventDateTime[Calendar.YEAR],
                    eventDateTime[Calendar.MONTH] + 1,
                    eventDateTime[Calendar.DAY_OF_MONTH],
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    // Shows upcoming dates from the selected one; falls back to the latest past dates.
    private fun getDatesToShow(
        cachedDates: List<TimedEntrySessionDateInfo>,
        selectedDate: LocalDate?,
    ): List<TimedEntrySessionDateInfo> {
        // Example: with cached days 1, 5 and 9 and currentDate day 6, only day 9 is shown; with
        // currentDate day 10 nothing is on or after it, so the last ten earlier entries, here all
        // three, are shown.
        val currentDate = selectedDate ?: LocalDate.now()
        val datesGreaterOrEqual = cachedDates.filter { it.date >= currentDate }
        val datesLessThan = cachedDates.filter { it.date < currentDate }

        return datesGreaterOrEqual.take(NUMBER_OF_DATES_TO_SHOW).ifEmpty {
            datesLessThan.takeLast(NUMBER_OF_DATES_TO_SHOW)
        }
    }
}

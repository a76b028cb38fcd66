package com.callevik.organizer.session.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Unknown
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.multisession.data.model.MultiSession
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionDates
import com.callevik.organizer.session.domain.repository.TimedEntryRepository
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.kotlin.any
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock

/** Which day a timed-entry event's session picker opens on, and which days its strip shows. */
class FetchInitialDataForTimedEntryEventTest {

    private val today = LocalDate.now()

    private fun fetch(
        days: List<Long>,
        passed: LocalDate?,
        multiSession: Boolean = false,
        savedSessionStart: LocalDate? = null,
    ): Either<*, ResultFetchInitialDataForTimedEntryEvent> = runBlocking {
        val dates = days.map { TimedEntrySessionDateInfo(today.plusDays(it), 1) }
        val repository = mock<TimedEntryRepository> {
            onBlocking { getSessionDates(any(), any(), any()) } doReturn Either.Right(TimedEntrySessionDates(dates))
        }
        val multiSessions = mock<MultiSessionRepository> {
            on { getMultiSession() } doReturn flowOf(savedSessionStart?.let { MultiSession(listOf("session-1")) })
        }
        val flag = mock<IsEnableMultiSessionCheckInEnabled> { onBlocking { invoke() } doReturn multiSession }
        val session = savedSessionStart?.let { day ->
            val start = Calendar.getInstance().apply { set(day.year, day.monthValue - 1, day.dayOfMonth, 18, 30) }
            OrganizerEvent().apply { event = mock<Event> { on { eventId } doReturn "session-1"; on { this.start } doReturn start } }
        }
        val events = mock<GetEventByEventId> { onBlocking { invoke("session-1") } doReturn session }
        FetchInitialDataForTimedEntryEvent(
            GetTimedEntrySessionDates(repository, Dispatchers.Unconfined),
            GetSelectedSessionIds(multiSessions),
            flag,
            events,
            Dispatchers.Unconfined,
        )("event-1", passed)
    }

    private fun Either<*, ResultFetchInitialDataForTimedEntryEvent>.result() =
        (this as Either.Right<ResultFetchInitialDataForTimedEntryEvent>).value

    @Test
    fun aPassedDayWithSessionsIsOpened_andTheStripStartsAtIt() {
        val result = fetch((-3L..20L).toList(), today.plusDays(5)).result()

        assertEquals(today.plusDays(5), result.selectedDate.date)
        assertEquals((5L..14L).map { today.plusDays(it) }, result.datesToShow.map { it.date })
    }

    @Test
    fun aPassedDayWithoutSessionsOpensTheFirstDayFromToday() {
        val result = fetch(listOf(-2L, 0L, 1L, 5L, 6L), today.plusDays(3)).result()

        assertEquals(today, result.selectedDate.date)
        assertEquals(listOf(0L, 1L, 5L, 6L).map { today.plusDays(it) }, result.datesToShow.map { it.date })
    }

    @Test
    fun withoutUpcomingDaysTheLatestPastDaysAreShown_andTheEarliestOfThemOpens() {
        val result = fetch((-15L..-1L).toList(), today.plusDays(3)).result()

        assertEquals((-10L..-1L).map { today.plusDays(it) }, result.datesToShow.map { it.date })
        assertEquals(today.plusDays(-10), result.selectedDate.date)
    }

    @Test
    fun withMultiSessionCheckInTheSavedSessionsDayWinsOverThePassedDay() {
        val days = (0L..20L).toList()

        assertEquals(today.plusDays(7), fetch(days, today.plusDays(2), true, today.plusDays(7)).result().selectedDate.date)
        assertEquals(today.plusDays(2), fetch(days, today.plusDays(2), false, today.plusDays(7)).result().selectedDate.date)
    }

    @Test
    fun anEventWithoutSessionDaysIsAnError() {
        val result = fetch(emptyList(), today)

        assertTrue(result is Either.Left && result.value is Unknown)
    }
}

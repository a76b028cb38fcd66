package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.R
import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.domain.model.TimedEntrySessionInfo
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.contract.SessionTimeUiModel
import com.callevik.organizer.session.ui.contract.SessionTimeViewState
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The session selection of a timed-entry event, driven as SessionSelectionViewModel drives its
 * reducer: the dates load, a day is picked, its sessions load, the user taps times and the
 * multi-session toggle.
 */
class SessionSelectionReducerTest : SessionSelectionReducer {

    private val day = LocalDate.of(2026, 12, 14)
    private val dates = (0L until 14L).map { TimedEntrySessionDateInfo(day.plusDays(it), 3) }

    private fun session(id: String, hour: Int) =
        TimedEntrySessionInfo(id, day.atTime(hour, 0), day.atTime(hour, 30), true)

    private fun daySessions() = listOf(session("night-late", 2), session("night", 21), session("afternoon", 13))

    private fun content(multiSessionOn: Boolean, sessions: List<TimedEntrySessionInfo>): SessionSelectionViewState.Content =
        SessionSelectionViewState.Loading("Museum")
            .toDatesSuccess(dates, dates.take(10), dates[0], true, multiSessionOn, {}, {})
            .toSessionsLoading(dates[0], dates, false) {}
            .toSessionsLoaded(sessions) {} as SessionSelectionViewState.Content

    private fun SessionSelectionViewState.content() = this as SessionSelectionViewState.Content

    private fun List<SessionTimeUiModel>.ids() = map { it.sessionInfo.id }

    @Test
    fun theDaysSessionsGroupFromMorningToNightAndTheFirstShownIsPreselected() {
        val state = content(multiSessionOn = false, daySessions())

        val groups = (state.sessionTimeViewState as SessionTimeViewState.Content).slotInfoUiModel
        assertEquals(listOf(R.string.after_noon_time_of_day, R.string.night_time_of_day), groups.map { it.title })
        assertEquals(listOf("night", "night-late"), groups[1].slots.ids())
        assertEquals("afternoon", state.selectedTime!!.sessionInfo.id)
        assertTrue(state.multiSessionState.selectedSessions.isEmpty())
    }

    @Test
    fun withMultiSessionOnADayOfSeveralSessionsPreselectsTheFirstAndADayOfOneTurnsItOff() {
        val several = content(multiSessionOn = true, daySessions())
        assertTrue(several.multiSessionState.isEnabled)
        assertEquals(listOf("afternoon"), several.multiSessionState.selectedSessions.ids())

        val one = content(multiSessionOn = true, listOf(session("only", 10)))
        assertFalse(one.multiSessionState.isEnabled)
        assertFalse(one.multiSessionState.hasMultipleSessions)
        assertTrue(one.multiSessionState.selectedSessions.isEmpty())
        assertEquals("only", one.selectedTime!!.sessionInfo.id)
    }

    @Test
    fun inMultiSessionATapAddsOrRemovesTheSessionAndTurningItOffKeepsTheFirstChosen() {
        val start = content(multiSessionOn = true, daySessions())
        val night = SessionTimeUiModel("09:00PM", session("night", 21))

        val added = start.toSessionSelected(night, isMultiSessionMode = true).content()
        assertEquals(listOf("afternoon", "night"), added.multiSessionState.selectedSessions.ids())
        assertEquals("night", added.selectedTime!!.sessionInfo.id)
        assertTrue(added.checkInCountState.isChecking)

        val removed = added.toSessionSelected(night.copy(time = "again"), isMultiSessionMode = true).content()
        assertEquals(listOf("afternoon"), removed.multiSessionState.selectedSessions.ids())
        assertEquals("afternoon", removed.selectedTime!!.sessionInfo.id)

        val off = added.toMultiSessionToggled(false).content()
        assertFalse(off.multiSessionState.isEnabled)
        assertTrue(off.multiSessionState.selectedSessions.isEmpty())
        assertEquals("afternoon", off.selectedTime!!.sessionInfo.id)
    }

    @Test
    fun aDayOutsideTheDateStripMovesTheStripToStartThereAndADayInsideKeepsIt() {
        val start = content(multiSessionOn = false, daySessions())

        val inside = start.toSessionsLoading(dates[4], dates, false) {}.content()
        assertEquals(dates.take(10), inside.sessionDateViewState.eventDates.map { it.sessionDateInfo })
        assertEquals(dates[4], inside.selectedDate.sessionDateInfo)
        assertEquals(null, inside.selectedTime)

        val outside = start.toSessionsLoading(dates[12], dates, true) {}.content()
        assertEquals(dates.subList(12, 14), outside.sessionDateViewState.eventDates.map { it.sessionDateInfo })
        assertTrue(outside.isDateChangeFromCalendar)
    }
}

package com.callevik.organizer.event.domain

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.repository.OrganizerEventRepository
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.doThrow
import org.mockito.kotlin.mock

/** The events list's LIVE tab falls back to the events kept on the device when the server cannot be reached. */
class GetEventsWithOfflineFallbackTest {

    private val hour = 3_600_000L

    private fun event(id: String, org: String, status: Event.Status?, startsIn: Long, endsIn: Long): OrganizerEvent {
        val now = System.currentTimeMillis()
        val event = mock<Event> {
            on { eventId } doReturn id
            on { organizationId } doReturn org
            on { this.status } doReturn (status ?: Event.Status.OTHER)
            on { start } doReturn Calendar.getInstance().apply { timeInMillis = now + startsIn }
            on { end } doReturn Calendar.getInstance().apply { timeInMillis = now + endsIn }
        }
        return OrganizerEvent().apply { this.event = event }
    }

    private val stored = listOf(
        event("tomorrow", "org", Event.Status.LIVE, 24 * hour, 26 * hour),
        event("draft", "org", Event.Status.DRAFT, 24 * hour, 26 * hour),
        event("running", "org", Event.Status.COMPLETED, -hour, hour),
        event("started", "org", Event.Status.STARTED, -2 * hour, -hour),
        event("elsewhere", "other", Event.Status.LIVE, hour, 2 * hour),
    )
    private val repository = mock<OrganizerEventRepository> { onBlocking { getAllOrganizerEvents() } doReturn stored }
    private val offline = mock<PaginatedCall<Event>> { on { execute() } doThrow ConnectionException(RuntimeException("offline")) }
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun offlineTheLiveTabListsTheOrganizationsLiveOrRunningEventsNewestFirst() {
        val page = GetEventsWithOfflineFallback(repository)
            .invoke("org", null, EventsAdapterFilter.LIVE, null, offline, scope).execute()

        assertEquals(listOf("tomorrow", "running", "started"), page.list.map { it.eventId })
        assertEquals(3, page.pagination.objectCount)
    }

    @Test
    fun offlineOnlyTheFirstPageIsServed() {
        val page = GetEventsWithOfflineFallback(repository)
            .invoke("org", null, EventsAdapterFilter.LIVE, Pagination(5, 0, 3, 2, null, true), offline, scope).execute()

        assertTrue(page.list.isEmpty())
    }

    @Test
    fun otherTabsAndASeriesOccurrencesListKeepTheServersCall() {
        val useCase = GetEventsWithOfflineFallback(repository)

        assertSame(offline, useCase.invoke("org", null, EventsAdapterFilter.DRAFT, null, offline, scope))
        assertSame(offline, useCase.invoke("org", "series", EventsAdapterFilter.LIVE, null, offline, scope))
    }
}

package com.callevik.organizer.sync

import android.app.Application
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.utilities.CallevikComponent
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.any
import org.mockito.kotlin.anyOrNull
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.whenever
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What choosing an organization downloads for offline check-in: every listed event stored, the next upcoming
 * ones synced in full, an event that fails on its own skipped, a network failure retried later, no organization
 * a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrganizationPrefetchWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, OrganizerRoom::class.java).allowMainThreadQueries().build()
    private val eventService = mock<EventService>()
    private val organizerEventSync = mock<OrganizerEventSync>()

    /** The events whose full sync was asked for, in order. */
    private val synced = mutableListOf<String>()

    init {
        SharedApplication.application = app
        OrganizerRoom.instance = db
        val flagsOff = object : GetFeatureFlagStatus {
            override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>) = Status.Disabled
        }
        CallevikComponent.component = object : OrganizerComponent(app, { "localhost" }, IsEnableMobileBffPhase2Enabled(flagsOff)) {
            override val eventService = this@OrganizationPrefetchWorkerTest.eventService
        }
    }

    @After
    fun close() {
        SharedApplication.application = null
        db.close()
    }

    /** An event of org-1 starting [startDays] from now and lasting a day. */
    private fun event(id: String, startDays: Int) = Event.newFakeLocationEvent("org-1").copy(eventId = id).apply {
        start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, startDays) }
        end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
    }

    private fun listed(answer: () -> List<Event>) {
        val call = mock<PaginatedCall<Event>> { on { execute() } doAnswer { PaginatedList(Pagination(internalHasMoreItems = false), answer()) } }
        whenever(eventService.getConvenientManagedEvents(any(), anyOrNull(), anyOrNull(), anyOrNull(), anyOrNull(), anyOrNull())).doReturn(call)
    }

    /** Each event's own fetch answers the event, or fails as [failing] says. */
    private fun getEventById(events: List<Event>, failing: Map<String, Exception> = emptyMap()) = mock<GetEventById> {
        for (event in events) {
            val call = mock<SimpleCall<Event>> {
                on { execute() } doAnswer { synced += event.eventId; failing[event.eventId]?.let { throw it } ?: event }
            }
            onBlocking { invoke(event.eventId) } doReturn call
        }
    }

    private fun work(input: Data, getEventById: GetEventById = mock()): ListenableWorker.Result {
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, mock { on { serialTaskExecutor } doReturn mock() }, mock(), mock(), mock(),
        )
        val worker = OrganizationPrefetchWorker(app, parameters, mock(), organizerEventSync, getEventById, mock(), mock())
        return runBlocking { worker.doWork() }
    }

    @Test
    fun everyEventIsStoredAndTheFiveNextToComeAreSyncedSoonestFirst() {
        val events = listOf(event("ended", -5)) + (6 downTo 1).map { event("in-$it-days", it) }
        listed { events }

        val result = work(workDataOf("extra_org_id" to "org-1"), getEventById(events))

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(events.map { it.eventId }.toSet(), db.organizerEventDao.getAll().map { it.event!!.eventId }.toSet())
        assertEquals((1..5).map { "in-$it-days" }, synced)
    }

    @Test
    fun anEventThatFailsOnItsOwnIsSkippedAndTheRestSynced() {
        val events = listOf(event("first", 1), event("second", 2))
        listed { events }

        val result = work(workDataOf("extra_org_id" to "org-1"), getEventById(events, mapOf("first" to IllegalStateException("bad event"))))

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("first", "second"), synced)
    }

    @Test
    fun aNetworkFailureAsksForARetry() {
        val events = listOf(event("first", 1), event("second", 2))
        listed { events }

        val result = work(workDataOf("extra_org_id" to "org-1"), getEventById(events, mapOf("first" to ConnectionException(IOException("connection reset")))))

        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(listOf("first"), synced)
    }

    @Test
    fun withoutAnOrganizationNothingIsFetchedAndTheWorkFails() {
        listed { throw AssertionError("events listed without an organization") }

        assertEquals(ListenableWorker.Result.failure(), work(Data.EMPTY))
    }
}

package com.callevik.organizer.multisession.domain

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.multisession.data.DefaultMultiSessionRepository
import com.callevik.organizer.multisession.data.local.DefaultMultiSessionDataSource
import com.callevik.organizer.multisession.data.model.MultiSession
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The sessions picked for a multi-session check-in, kept on the device, when the organizer switches to another event:
 * kept while the new event is one of them or a series holding one, dropped otherwise.
 */
class ReconcileMultiSessionOnEventChangeTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val repository by lazy {
        DefaultMultiSessionRepository(
            DefaultMultiSessionDataSource(
                PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "multi_session.preferences_pb") },
                Moshi.Builder().build()
            ),
            Dispatchers.IO
        )
    }
    private val reconcile by lazy { ReconcileMultiSessionOnEventChange(repository) }

    @After
    fun stop() = scope.cancel()

    private fun session(id: String) = OrganizerEvent().apply { event = Event.newFakeLocationEvent("org").copy(eventId = id) }

    private fun pickedAfterSwitchingTo(newEvent: OrganizerEvent): List<String>? = runBlocking {
        repository.saveMultiSession(MultiSession(listOf("s1", "s2")))
        reconcile(session("s1"), newEvent)
        repository.getMultiSession().first()?.sessionIds
    }

    @Test
    fun switchingToAnotherPickedSessionKeepsThePick() {
        assertEquals(listOf("s1", "s2"), pickedAfterSwitchingTo(session("s2")))
    }

    @Test
    fun switchingToASeriesHoldingAPickedSessionKeepsThePick() {
        val series = OrganizerEvent().apply { eventGroup = EventGroup("org", "g1", "", "Series", listOf("s2", "s3")) }

        assertEquals(listOf("s1", "s2"), pickedAfterSwitchingTo(series))
    }

    @Test
    fun switchingToAnEventOutsideThePickDropsIt() {
        assertEquals(null, pickedAfterSwitchingTo(session("s9")))
    }
}

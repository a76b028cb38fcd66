package com.callevik.organizer.database

import android.app.Application
import androidx.room.Room
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Rules of the local attendee database that check-in rests on: how a server sync merges with check-ins the device
 * has not sent yet, what a flush clears, and what a search of the Check-in and Guests tabs and of a multi-session
 * check-in lists (by name, barcode or wristband, under the event's check-in restrictions).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttendeeSyncDaoTest {
    private val oe = OrganizerEvent().apply { databasePk = "e1" }
    private lateinit var dao: AttendeeSyncDao

    @Before
    fun openDatabases() {
        val context = RuntimeEnvironment.getApplication()
        AttendeeSyncRoom.instance = Room.inMemoryDatabaseBuilder(context, AttendeeSyncRoom::class.java).allowMainThreadQueries().build()
        OrganizerRoom.instance = Room.inMemoryDatabaseBuilder(context, OrganizerRoom::class.java).allowMainThreadQueries().build()
        dao = AttendeeSyncRoom.instance.getAttendeeSyncDao()
    }

    @After
    fun closeDatabases() {
        AttendeeSyncRoom.instance.close()
        OrganizerRoom.instance.close()
    }

    private fun attendee(
        id: String,
        barcode: String,
        last: String,
        ticketClassId: String = "ga",
        status: BarcodeSync.Status = BarcodeSync.Status.UNUSED,
        first: String = "Ann"
    ) =
        AttendeeSync().apply {
            this.id = id
            eventId = "1"
            orderId = "o$id"
            firstName = first
            lastName = last
            this.ticketClassId = ticketClassId
            ticketClassName = ticketClassId
            barcodeSync = BarcodeSync(barcode, changed = Date(), internalStatus = status)
        }

    private fun stored(barcode: String) = dao.getAttendeeByBarcode(oe, barcode)!!

    /** Ann Clean is checked in on another device; Ann Local was checked in here and not pushed yet. */
    private fun syncFromServerOverALocalCheckIn(useInsertAll: Boolean): Boolean {
        dao.insertAll(listOf(AttendeeSyncDbo(oe, attendee("1", "1001", "Clean")), AttendeeSyncDbo(oe, attendee("2", "1002", "Local"))))
        dao.insert(stored("1002").apply {
            attendeeSync.barcodeSync.isCheckedIn = true
            status = attendeeSync.barcodeSync.status
            dirtyStatus = Cleanliness.DIRTY
        })

        return dao.processAttendeeSyncList(
            oe,
            listOf(attendee("1", "1001", "Clean", status = BarcodeSync.Status.USED), attendee("2", "1002", "Local")),
            skipDirty = true,
            useInsertAll = useInsertAll
        )
    }

    @Test
    fun aServerSyncRowByRowTakesTheServersCheckInAndKeepsTheUnsentOne() {
        assertTrue(syncFromServerOverALocalCheckIn(useInsertAll = false))

        assertTrue(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
        assertTrue(stored("1002").attendeeSync.barcodeSync.isCheckedIn)
        assertEquals(Cleanliness.DIRTY, stored("1002").dirtyStatus)
    }

    @Test
    fun aServerSyncInOneBatchTakesTheServersCheckInAndKeepsTheUnsentOne() {
        assertTrue(syncFromServerOverALocalCheckIn(useInsertAll = true))

        assertTrue(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
        assertTrue(stored("1002").attendeeSync.barcodeSync.isCheckedIn)
        assertEquals(Cleanliness.DIRTY, stored("1002").dirtyStatus)
    }

    @Test
    fun aServerSyncThatMayNotSkipRefusesABatchHoldingAnUnsentCheckIn() {
        dao.insert(AttendeeSyncDbo(oe, attendee("1", "1001", "Clean")))
        assertTrue(dao.processAttendeeSyncList(oe, listOf(attendee("1", "1001", "Clean", status = BarcodeSync.Status.USED)), useInsertAll = true))
        assertTrue(stored("1001").attendeeSync.barcodeSync.isCheckedIn)

        dao.insert(stored("1001").apply { dirtyStatus = Cleanliness.DIRTY })
        assertFalse(dao.processAttendeeSyncList(oe, listOf(attendee("1", "1001", "Clean")), useInsertAll = true))
        assertTrue(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
    }

    @Test
    fun searchingByAWristbandFindsItsAttendeeOnlyAmongTheAdmittedTicketTypes() {
        dao.insertAll(listOf(AttendeeSyncDbo(oe, attendee("1", "1001", "Guest")), AttendeeSyncDbo(oe, attendee("2", "2002", "Vip", "vip"))))
        fun wristband(value: String, barcode: String) = AssociationDbo(
            null, "a$value", oe.databasePk, value, Association.Type.WRISTBAND, barcode, "1", true, Date(), DirtyStatus.CLEAN, null, value
        )
        AttendeeSyncRoom.instance.getAssociationDao().insert(wristband("W-77", "2002"))
        AttendeeSyncRoom.instance.getAssociationDao().insert(wristband("W-78", "1001"))
        OrganizerRoom.instance.myEventSettingsDao.setEventSettings(
            MyEventSettings(oe.databasePk, checkInRestrictions = mutableMapOf("ga" to false, "vip" to true))
        )

        assertEquals(listOf("2002"), dao.filterVisibleAttendees(oe, "w-77", false, 0, 50).map { it.barcodeNumber })
        assertEquals(emptyList<String>(), dao.filterVisibleAttendees(oe, "w-78", false, 0, 50).map { it.barcodeNumber })
        assertEquals(emptyList<String>(), dao.filterVisibleAttendees(oe, "100", false, 0, 50).map { it.barcodeNumber })
    }

    @Test
    fun searchingByNameFindsTheAttendeeWhateverTheAccentsAndCase() {
        dao.insertAll(listOf(AttendeeSyncDbo(oe, attendee("1", "1001", "Álvarez", first = "José")), AttendeeSyncDbo(oe, attendee("2", "1002", "Lee"))))

        assertEquals(listOf("1001"), dao.filterVisibleAttendees(oe, "jose ALV", false, 0, 50).map { it.barcodeNumber })
        assertEquals(listOf("1002"), dao.filterVisibleAttendees(oe, "Lee", false, 0, 50).map { it.barcodeNumber })
    }

    @Test
    fun searchingBySeveralTermsFindsAnAttendeePastTheFirstPageOfOneTerm() {
        dao.insertAll((1..60).map { AttendeeSyncDbo(oe, attendee("$it", "${1000 + it}", "Aa%02d".format(it))) })
        dao.insert(AttendeeSyncDbo(oe, attendee("61", "2001", "Zed")))

        assertEquals(listOf("2001"), dao.filterVisibleAttendees(oe, "ann zed", false, 0, 50).map { it.barcodeNumber })
    }

    @Test
    fun searchingTheSessionsOfAMultiSessionCheckInByNameFindsTheirAttendeesInNameOrder() {
        val sessions = listOf("s1", "s2").map { id -> OrganizerEvent().apply { event = Event.newFakeLocationEvent("org").copy(eventId = id) } }
        OrganizerRoom.instance.organizerEventDao.saveAll(sessions)
        dao.insertAll(listOf(
            AttendeeSyncDbo(sessions[0], attendee("1", "1001", "Zed", first = "Ann")),
            AttendeeSyncDbo(sessions[1], attendee("2", "2001", "Able", first = "Ann")),
            AttendeeSyncDbo(sessions[1], attendee("3", "2002", "Lee", first = "Bob"))
        ))

        val found = runBlocking { dao.filterVisibleAttendeesForMultipleEvents(listOf("s1", "s2"), "ann", false, 0, 50) }

        assertEquals(listOf("2001", "1001"), found.map { it.barcodeNumber })
    }

    @Test
    fun searchingTheSessionsOfAMultiSessionCheckInByNameListsOnlyTheAdmittedTicketTypes() {
        val sessions = listOf("s1", "s2").map { id -> OrganizerEvent().apply { event = Event.newFakeLocationEvent("org").copy(eventId = id) } }
        OrganizerRoom.instance.organizerEventDao.saveAll(sessions)
        sessions.forEach {
            OrganizerRoom.instance.myEventSettingsDao.setEventSettings(MyEventSettings(it.databasePk, checkInRestrictions = mutableMapOf("ga" to false, "vip" to true)))
        }
        dao.insertAll(listOf(AttendeeSyncDbo(sessions[0], attendee("1", "1001", "Zed")), AttendeeSyncDbo(sessions[1], attendee("2", "2001", "Able", "vip"))))

        val found = runBlocking { dao.filterVisibleAttendeesForMultipleEvents(listOf("s1", "s2"), "ann", false, 0, 50) }

        assertEquals(listOf("2001"), found.map { it.barcodeNumber })
    }

    @Test
    fun listingTheSessionsOfAMultiSessionCheckInRestrictsEachSessionByItsOwnTicketTypes() {
        val sessions = listOf("s1", "s2").map { id -> OrganizerEvent().apply { event = Event.newFakeLocationEvent("org").copy(eventId = id) } }
        OrganizerRoom.instance.organizerEventDao.saveAll(sessions)
        OrganizerRoom.instance.myEventSettingsDao.setEventSettings(MyEventSettings(sessions[1].databasePk, checkInRestrictions = mutableMapOf("ga" to false, "vip" to true)))
        dao.insertAll(listOf(
            AttendeeSyncDbo(sessions[0], attendee("1", "1001", "Zed")),
            AttendeeSyncDbo(sessions[1], attendee("2", "2001", "Able", "vip")),
            AttendeeSyncDbo(sessions[1], attendee("3", "2002", "Lee"))
        ))

        val found = runBlocking { dao.filterVisibleAttendeesForMultipleEvents(listOf("s1", "s2"), null, false, 0, 50) }

        assertEquals(listOf("2001", "1001"), found.map { it.barcodeNumber })
    }

    @Test
    fun searchingTheGuestsTabByNameListsOnlyTheGuests() {
        dao.insertAll(listOf(
            AttendeeSyncDbo(oe, attendee("1", "1001", "Lee")),
            AttendeeSyncDbo(oe, attendee("2", "1002", "Guest").apply { invitedBy = "Ada Org" })
        ))

        assertEquals(listOf("1002"), dao.filterVisibleAttendees(oe, "ann", true, 0, 50).map { it.barcodeNumber })
    }

    @Test
    fun clearingAnEventsAttendeesForAFlushKeepsOnlyTheUnsentCheckInsAndOtherEvents() {
        val otherEvent = OrganizerEvent().apply { databasePk = "e2" }
        dao.insertAll(listOf(
            AttendeeSyncDbo(oe, attendee("1", "1001", "Clean")),
            AttendeeSyncDbo(oe, attendee("2", "1002", "Local")).apply { dirtyStatus = Cleanliness.DIRTY },
            AttendeeSyncDbo(otherEvent, attendee("3", "3003", "Other"))
        ))

        dao.deleteAttendeesForEvent(oe)

        assertEquals(null, dao.getAttendeeByBarcode(oe, "1001"))
        assertEquals(Cleanliness.DIRTY, stored("1002").dirtyStatus)
        assertEquals(1, dao.getAttendeesCountForEvent(otherEvent))
    }
}

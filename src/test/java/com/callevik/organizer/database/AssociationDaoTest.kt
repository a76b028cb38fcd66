package com.callevik.organizer.database

import android.app.Application
import androidx.room.Room
import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import java.util.Date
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
 * An attendee's wristband kept on the device: a new one given at the door replaces the active one and both wait to
 * be sent; a value already used in the event is not given again; the server's copy replaces or removes the local row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssociationDaoTest {
    private val oe = OrganizerEvent().apply { databasePk = "e1" }
    private lateinit var dao: AssociationDao
    private lateinit var grace: AttendeeSyncDbo
    private lateinit var alan: AttendeeSyncDbo

    @Before
    fun openDatabase() {
        AttendeeSyncRoom.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AttendeeSyncRoom::class.java)
            .allowMainThreadQueries().build()
        dao = AttendeeSyncRoom.instance.getAssociationDao()
        val attendees = AttendeeSyncRoom.instance.getAttendeeSyncDao()
        attendees.insertAll(listOf(AttendeeSyncDbo(oe, attendee("1", "1001")), AttendeeSyncDbo(oe, attendee("2", "1002"))))
        grace = attendees.getAttendeeByBarcode(oe, "1001")!!
        alan = attendees.getAttendeeByBarcode(oe, "1002")!!
    }

    @After
    fun closeDatabase() = AttendeeSyncRoom.instance.close()

    private fun attendee(id: String, barcode: String) = AttendeeSync().apply {
        this.id = id
        eventId = "1"
        orderId = "o1"
        firstName = "Ann"
        lastName = "Lee"
        ticketClassId = "ga"
        ticketClassName = "ga"
        barcodeSync = BarcodeSync(barcode, changed = Date(), internalStatus = BarcodeSync.Status.UNUSED)
    }

    private fun wristbandOf(attendee: AttendeeSyncDbo) = dao.getMostRelevantAssociationForBarcode(oe, attendee.barcodeNumber, Association.Type.WRISTBAND)

    private fun withValue(value: String) = dao.getAssociationsByValue(oe, value, Association.Type.WRISTBAND)

    @Test
    fun aNewWristbandReplacesTheActiveOneAndBothWaitToBeSent() {
        // Replaced again and again, as at a busy door: each replacement must revoke the one before.
        for (i in 1..50) {
            dao.updateAssociation(oe, grace, Association.Type.WRISTBAND, "w-$i")
        }

        assertEquals("W-50", wristbandOf(grace)!!.value)
        assertTrue(wristbandOf(grace)!!.isActive)
        assertEquals(emptyList<String>(), (1..49).map { "W-$it" }.filter { withValue(it).single().isActive })
        assertEquals(DirtyStatus.DIRTY, withValue("W-1").single().dirtyStatus)
    }

    @Test
    fun theSameWristbandGivenAgainStaysActive() {
        dao.updateAssociation(oe, grace, Association.Type.WRISTBAND, "w-7")

        dao.updateAssociation(oe, grace, Association.Type.WRISTBAND, "W-7")

        assertEquals("W-7", wristbandOf(grace)!!.value)
        assertTrue(wristbandOf(grace)!!.isActive)
    }

    @Test
    fun aWristbandAnotherAttendeeWearsIsNotGivenAgain() {
        dao.updateAssociation(oe, grace, Association.Type.WRISTBAND, "w-7")

        dao.updateAssociation(oe, alan, Association.Type.WRISTBAND, "W-7")

        assertEquals(listOf("1001"), withValue("W-7").map { it.barcodeNumber })
        assertEquals(null, wristbandOf(alan))
    }

    @Test
    fun theServersCopyReplacesTheLocalRowAndANullValueRemovesIt() {
        fun fromServer(value: String?, active: Boolean) = Association().apply {
            id = "s1"
            eventId = "1"
            barcodeNumber = "1001"
            this.value = value
            nullableType = Association.Type.WRISTBAND
            isActive = active
            changed = Date()
        }

        dao.processAssociation(oe, fromServer("w-5", active = true))
        dao.processAssociation(oe, fromServer("w-5", active = false))

        val kept = withValue("W-5").single()
        assertFalse(kept.isActive)
        assertEquals(DirtyStatus.CLEAN, kept.dirtyStatus)

        dao.processAssociation(oe, fromServer(null, active = false))

        assertEquals(null, wristbandOf(grace))
    }
}

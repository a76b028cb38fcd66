package com.callevik.organizer.sync.barcodes.usecase

import android.app.Application
import androidx.room.Room
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.AttendeeSyncRoom
import com.callevik.organizer.database.Cleanliness
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doAnswer
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The push of local check-ins (PushAttendee, run by the barcode sync): which rows it sends to the server and which
 * it marks clean afterwards, so that no check-in made on the device is lost or left unsent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushAttendeeTest {
    private val flagsOff = object : GetFeatureFlagStatus {
        override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>) = Status.Disabled
    }
    private val oe = OrganizerEvent().apply { databasePk = "e1" }
    private lateinit var dao: AttendeeSyncDao

    /** Each push the server received: barcode and status of every attendee in it. */
    private val pushes = mutableListOf<List<Pair<String, BarcodeSync.Status>>>()

    /** Runs while the server takes a push. */
    private var whilePushing: (Int) -> Unit = {}

    private val server = object : OrganizerEventSyncService(mock(), mock(), IsEnableMobileBffPhase1Enabled(flagsOff)) {
        override suspend fun updateAttendees(oe: OrganizerEvent, attendees: List<AttendeeSyncDbo>): SimpleCall<Unit> = mock {
            on { execute() } doAnswer {
                pushes += attendees.map { it.barcodeNumber to it.attendeeSync.barcodeSync.status }
                whilePushing(pushes.size)
            }
        }
    }

    private val push = PushAttendee(mock(), server, mock())

    @Before
    fun openDatabases() {
        val context = RuntimeEnvironment.getApplication()
        AttendeeSyncRoom.instance = Room.inMemoryDatabaseBuilder(context, AttendeeSyncRoom::class.java).allowMainThreadQueries().build()
        OrganizerRoom.instance = Room.inMemoryDatabaseBuilder(context, OrganizerRoom::class.java).allowMainThreadQueries().build()
        dao = AttendeeSyncRoom.instance.getAttendeeSyncDao()
        dao.insertAll(listOf("1001", "1002").map { barcode ->
            AttendeeSyncDbo(oe, AttendeeSync().apply {
                id = "a$barcode"
                eventId = "1"
                orderId = "o$barcode"
                firstName = "Ann"
                lastName = "Lee"
                ticketClassId = "ga"
                ticketClassName = "General"
                barcodeSync = BarcodeSync(barcode, changed = Date(), internalStatus = BarcodeSync.Status.UNUSED)
            })
        })
    }

    @After
    fun closeDatabases() {
        AttendeeSyncRoom.instance.close()
        OrganizerRoom.instance.close()
    }

    private fun checkIn(barcode: String, checkIn: Boolean = true) =
        UpdateCheckInStatusAndCount(dao, mock())(oe, dao.getAttendeeByBarcode(oe, barcode)!!, checkIn, BarcodeSync.CheckInMethod.SCAN)

    private fun pushNow() = runBlocking { push(oe) { } }

    @Test
    fun aPushSendsOnlyTheUnsentCheckInAndThenMarksItClean() {
        checkIn("1001")

        pushNow()

        assertEquals(listOf(listOf("1001" to BarcodeSync.Status.USED)), pushes)
        assertEquals(Cleanliness.CLEAN, dao.getAttendeeByBarcode(oe, "1001")!!.dirtyStatus)
        assertFalse(dao.hasUnsyncedBarcodes())
    }

    @Test
    fun aCheckInWhosePushFailedStaysUnsentAndGoesWithTheNextPush() {
        checkIn("1001")
        whilePushing = { throw ConnectionException(IOException("offline")) }

        pushNow()

        assertEquals(1L, dao.countAllDirtyBarcodes())
        whilePushing = {}
        pushNow()
        assertEquals(listOf("1001" to BarcodeSync.Status.USED), pushes.last())
        assertFalse(dao.hasUnsyncedBarcodes())
    }

    @Test
    fun aCheckOutMadeWhileItsCheckInIsBeingPushedIsPushedAfterIt() {
        checkIn("1001")
        whilePushing = { count -> if (count == 1) checkIn("1001", checkIn = false) }

        pushNow()

        assertEquals(
            listOf(listOf("1001" to BarcodeSync.Status.USED), listOf("1001" to BarcodeSync.Status.UNUSED)),
            pushes
        )
        assertFalse(dao.hasUnsyncedBarcodes())
    }
}

package com.callevik.organizer.checkin.usecase

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.callevik.android.analytics.Develytics
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.language.core.Either
import com.callevik.legacy.models.accesscontrol.ActivityStatus
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.attendee.utilities.ScannerBaseProcessor
import com.callevik.organizer.attendee.utilities.ScannerCheckOutProcessor
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled
import com.callevik.organizer.checkin.IsEnableOnlineBarcodeCheckinEnabled
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.AttendeeSyncRoom
import com.callevik.organizer.database.Cleanliness
import com.callevik.organizer.database.MyEventSettings
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.permission.service.PermissionCacheService
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.shared.utilities.CallevikComponent
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.doReturn
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A scanned ticket as the scan screen takes it: GetAttendeeDetailsByBarcode finds it in the local database and
 * PrimaryQRCheckIn decides, for an unknown, refunded, restricted, already checked-in, other-session or valid ticket,
 * whether it is checked in, marked for the push and counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanCheckInTest {
    private val flagsOff = object : GetFeatureFlagStatus {
        override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>) = Status.Disabled
    }
    private val develytics = mock(Develytics::class.java)
    private lateinit var session: OrganizerEvent
    private lateinit var otherSession: OrganizerEvent
    private lateinit var findByBarcode: GetAttendeeDetailsByBarcode
    private lateinit var checkIn: PrimaryQRCheckIn

    @Before
    fun openDatabases() {
        val context = RuntimeEnvironment.getApplication()
        AttendeeSyncRoom.instance = Room.inMemoryDatabaseBuilder(context, AttendeeSyncRoom::class.java).allowMainThreadQueries().build()
        OrganizerRoom.instance = Room.inMemoryDatabaseBuilder(context, OrganizerRoom::class.java).allowMainThreadQueries().build()
        val attendeeSyncDao = AttendeeSyncRoom.instance.getAttendeeSyncDao()
        val organizerEventDao = OrganizerRoom.instance.organizerEventDao
        session = session("s1")
        otherSession = session("s2")
        organizerEventDao.saveAll(listOf(session, otherSession))

        findByBarcode = GetAttendeeDetailsByBarcode(
            Dispatchers.Unconfined, organizerEventDao, attendeeSyncDao, AttendeeSyncRoom.instance.getAssociationDao(),
            IsEnableOnlineBarcodeCheckinEnabled(flagsOff), mock(OnlineBarcodeLookup::class.java), develytics
        )
        checkIn = PrimaryQRCheckIn(
            context, Dispatchers.Unconfined, organizerEventDao, OrganizerRoom.instance.myEventSettingsDao,
            UpdateCheckInStatusAndCount(attendeeSyncDao, develytics), IsCheckInBottomSheetFlowEnabled(flagsOff),
            IsEnableTimeBoundCheckinEnabled(flagsOff), develytics
        )
    }

    @After
    fun closeDatabases() {
        AttendeeSyncRoom.instance.close()
        OrganizerRoom.instance.close()
    }

    private fun session(eventId: String) = OrganizerEvent().apply {
        event = Event.newFakeLocationEvent("org").copy(eventId = eventId)
        ticketClasses = listOf("ga", "vip").map { TicketClass(ticketClassId = it, eventId = eventId, salesStart = null, salesEnd = Date()) }
    }

    private fun ticket(barcode: String, status: BarcodeSync.Status = BarcodeSync.Status.UNUSED, ticketClassId: String = "ga", oe: OrganizerEvent = session) {
        AttendeeSyncRoom.instance.getAttendeeSyncDao().insert(AttendeeSyncDbo(oe, AttendeeSync().apply {
            id = "a$barcode"
            eventId = oe.event!!.eventId
            orderId = "o$barcode"
            firstName = "Ann"
            lastName = "Lee"
            this.ticketClassId = ticketClassId
            ticketClassName = ticketClassId
            barcodeSync = BarcodeSync(barcode, changed = Date(), internalStatus = status)
        }))
    }

    /** What the scan screen is told: null when the ticket was checked in, else the error it shows. */
    private fun scan(barcode: String, scope: ScanScope = ScanScope.SingleEvent(session.databasePk)): CheckInError? = runBlocking {
        when (val found = findByBarcode(scope, barcode)) {
            is Either.Left -> found.value.checkInError
            is Either.Right -> with(found.value) {
                when (val done = checkIn(barcode, attendeeSyncDao, association, primaryBarcode, isCheckedIn)) {
                    is Either.Left -> done.value.checkInError
                    is Either.Right -> null.also { assertTrue(done.value.isCheckedIn) }
                }
            }
        }
    }

    private fun stored(barcode: String, oe: OrganizerEvent = session) = AttendeeSyncRoom.instance.getAttendeeSyncDao().getAttendeeByBarcode(oe, barcode)!!

    private fun checkedInCount(oe: OrganizerEvent = session) = OrganizerRoom.instance.eventCheckedInCountDao.getCheckedInCount(oe.databasePk)?.count ?: 0

    @Test
    fun aValidTicketIsCheckedInMarkedForThePushAndCounted() {
        ticket("1001")

        assertEquals(null, scan("1001"))

        assertTrue(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
        assertEquals(Cleanliness.DIRTY, stored("1001").dirtyStatus)
        assertEquals(1L, AttendeeSyncRoom.instance.getAttendeeSyncDao().countDirtyBarcodesForEvents(listOf(session.databasePk)))
        assertEquals(1, checkedInCount())
    }

    @Test
    fun aUserResetClearsTheCheckedInCountShown() {
        ticket("1001")
        assertEquals(null, scan("1001"))

        OrganizerRoom.instance.resetUserTables()

        assertEquals(0, OrganizerRoom.instance.eventCheckedInCountDao.getCachedCheckedInCount(session))
    }

    @Test
    fun aTicketAlreadyCheckedInIsRefusedAsADuplicateAndNotCountedAgain() {
        ticket("1001", BarcodeSync.Status.USED)

        assertEquals(CheckInError.QR_ALREADY_CHECKED_IN, scan("1001"))

        assertEquals(Cleanliness.CLEAN, stored("1001").dirtyStatus)
        assertEquals(0, checkedInCount())
        assertEquals(
            listOf(ActivityStatus.DUPLICATE),
            OrganizerRoom.instance.barcodeActivityLogDao.getLogsForOrganizerEvent(session.databasePk).map { it.activityStatus }
        )
    }

    @Test
    fun anUnknownBarcodeIsInvalid() {
        ticket("1001")

        assertEquals(CheckInError.INVALID_BARCODE, scan("9999"))
        assertEquals(0, checkedInCount())
    }

    @Test
    fun aRefundedTicketIsNotCheckedIn() {
        ticket("1001", BarcodeSync.Status.REFUNDED)

        assertEquals(CheckInError.INVALID_BARCODE, scan("1001"))
        assertFalse(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
        assertEquals(0, checkedInCount())
    }

    @Test
    fun aTicketTypeTheCheckInRestrictionsShutOutIsRefused() {
        ticket("1001")
        ticket("2002", ticketClassId = "vip")
        OrganizerRoom.instance.myEventSettingsDao.setEventSettings(
            MyEventSettings(session.databasePk, checkInRestrictions = mutableMapOf("ga" to false, "vip" to true))
        )

        assertEquals(CheckInError.RESTRICTED, scan("1001"))
        assertFalse(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
        assertEquals(null, scan("2002"))
        assertEquals(1, checkedInCount())
    }

    @Test
    fun aTicketOfAnotherSessionIsInvalidInThisSessionsScan() {
        ticket("3003", oe = otherSession)

        assertEquals(CheckInError.INVALID_BARCODE, scan("3003", ScanScope.MultiSessionEvent(listOf(session.databasePk))))
        assertFalse(stored("3003", otherSession).attendeeSync.barcodeSync.isCheckedIn)

        assertEquals(null, scan("3003", ScanScope.MultiSessionEvent(listOf(session.databasePk, otherSession.databasePk))))
        assertEquals(1, checkedInCount(otherSession))
    }

    /** What the scan screen shows for a code read in check-out mode (ScannerCheckOutProcessor). */
    private fun scanToCheckOut(barcode: String, scope: ScanScope = ScanScope.SingleEvent(session.databasePk)): ScannerCheckInStatusView.Status? {
        var shown: ScannerCheckInStatusView.Status? = null
        val listener = object : ScannerCheckOutProcessor.ScannerCheckOutListener {
            override fun onShowResult(result: ScannerBaseProcessor.Result, attendee: AttendeeSyncDbo?, restartAfterDelay: Boolean) {
                shown = result.status
            }
            override fun onUiUpdated(result: ScannerBaseProcessor.Result, restartAfterDelay: Boolean) {}
            override fun onTicketDetailsStillSyncing() {}
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScannerCheckOutProcessor(scope, activity, null, listener).process(barcode)
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun aCheckOutOfATicketTypeTheCheckInRestrictionsShutOutIsShownRefused() {
        // The user may check attendees in at this event; only the ticket type is shut out.
        val permissions = mock(PermissionCacheService::class.java)
        doReturn(true).`when`(permissions).hasPermissionForEvent(session.event!!.publicObjectId, PermissionName.EVENT_ATTENDEES_CHECK_IN)
        CallevikComponent.component = object : OrganizerComponent(RuntimeEnvironment.getApplication(), { "localhost" }, IsEnableMobileBffPhase2Enabled(flagsOff)) {
            override val permissionCacheService = permissions
        }
        ticket("1001", BarcodeSync.Status.USED)
        OrganizerRoom.instance.myEventSettingsDao.setEventSettings(
            MyEventSettings(session.databasePk, checkInRestrictions = mutableMapOf("ga" to false, "vip" to true))
        )

        assertEquals(ScannerCheckInStatusView.Status.RESTRICTED_CHECK_IN, scanToCheckOut("1001"))
        assertTrue(stored("1001").attendeeSync.barcodeSync.isCheckedIn)
    }

    @Test
    fun anUnknownCodeScannedToCheckOutAcrossSessionsIsShownInvalid() {
        ticket("1001", BarcodeSync.Status.USED)

        assertEquals(ScannerCheckInStatusView.Status.INVALID_BARCODE, scanToCheckOut("9999", ScanScope.MultiSessionEvent(listOf(session.databasePk))))
    }
}

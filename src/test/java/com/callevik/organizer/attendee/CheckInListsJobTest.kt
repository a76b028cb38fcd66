package com.callevik.organizer.attendee

import android.view.View
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.scanner.fragments.LaserScannerBaseFragment
import com.callevik.stubs.scanner.JanamScannerStandIn
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Check-in data on the device: the Check-in tab's Guests tab lists the event's guests (attendees invited from a guest
 * list) and no other attendee; the wristbands joined to barcodes on the server are pulled, a later change made on
 * another device too, and a scan of the new wristband checks its attendee in.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInListsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001"}],
                        "associations": [{"barcode": "1001", "value": "WB-5", "type": "RACE_BIB"}],
                        "guestlists": [{"name": "VIP", "guests": [{"first_name": "Alan", "last_name": "Turing", "invited_by": "Ada",
                                                                   "ticket_class": "General"}]}]}]}"""
    )

    @After
    fun tearDown() {
        run.close()
        JanamScannerStandIn.uninstall()
    }

    private fun openCheckInTab(): AttendeesFragment {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_checkin)
        val attendees = run.screen<AttendeesFragment>()
        run.awaitThat("the attendees listed") { "Hopper, Grace" in run.shownTexts() }
        return attendees
    }

    @Test
    fun theGuestsTabListsOnlyTheGuests() {
        val tabs = openCheckInTab().requireView().findViewById<TabLayout>(R.id.tab_layout)
        run.awaitThat("the guests tab shown") { tabs.isShown }
        tabs.getTabAt(1)!!.select()
        run.awaitThat("the guest listed") { "Turing, Alan" in run.shownTexts() }
        assertFalse(run.shownTexts().toString(), "Hopper, Grace" in run.shownTexts())
    }

    @Test
    fun aWristbandReplacedOnAnotherDeviceReachesThisOneAndChecksItsAttendeeIn() {
        JanamScannerStandIn.install()
        val attendees = openCheckInTab()
        val event = OrganizerEventDao.getInstance().getCurrentOrganizerEvent()
        val wristbandOf = { value: String ->
            AssociationDao.getInstance().getAssociationsByValue(event, value, Association.Type.RACE_BIB).filter { it.isActive }.map { it.barcodeNumber }
        }
        run.awaitThat("the server's wristband pulled") { wristbandOf("WB-5") == listOf("1001") }

        // Another device gives her a new wristband; the Check-in tab's sync (every 20 s) pulls the revoked one and the new one.
        run.server.store().replaceAssociation("Harbour Night", "1001", "WB-6")
        run.awaitThat("the new wristband pulled", timeoutMillis = 45_000) { wristbandOf("WB-6") == listOf("1001") }
        assertEquals(emptyList<String>(), wristbandOf("WB-5"))

        val scanButton = attendees.requireView().findViewById<View>(R.id.scan_fab)
        run.awaitThat("the scan button shown") { scanButton.isShown }
        scanButton.performClick()
        run.screen<LaserScannerBaseFragment>()
        JanamScannerStandIn.read(run.app, "WB-6")
        val checkedIn = run.app.getString(R.string.my_events_scanner_check_in_status_checked_in)
        run.awaitThat("the wristband's attendee checked in") { checkedIn in run.shownTexts() && "Grace Hopper" in run.shownTexts() }
        run.awaitThat("the check-in kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("1001")?.attendeeSync?.barcodeSync?.isCheckedIn == true
        }
    }
}

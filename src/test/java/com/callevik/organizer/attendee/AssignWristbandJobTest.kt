package com.callevik.organizer.attendee

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.attendee.Association
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment
import com.callevik.organizer.scanner.fragments.LaserScannerBaseFragment
import com.callevik.stubs.scanner.JanamScannerStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On a handheld with a laser scanner, checking in an attendee whose ticket class needs a wristband opens the
 * assignment scanner; the read wristband is joined to the attendee's barcode, kept on the device, pushed and shown on
 * the attendee's card in the list, and a later scan of the wristband at the check-in scanner finds the attendee.
 */
@RunWith(RobolectricTestRunner::class)
class AssignWristbandJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100, "secondary_assignment": true}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001"},
                                      {"first_name": "Alan", "last_name": "Turing", "ticket_class": "General", "barcode": "1002"}]}]}"""
    )

    @Before
    fun installScanner() = JanamScannerStandIn.install()

    @After
    fun tearDown() {
        run.close()
        JanamScannerStandIn.uninstall()
    }

    @Test
    fun aWristbandAssignedToAnAttendeeIsKeptPushedAndFindsThemWhenScanned() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_checkin)
        val rows = run.screen<AttendeesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the attendee listed") { "Hopper, Grace" in run.shownTexts() }
        val hopper = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_attendee_name).text == "Hopper, Grace" }
        // The assignment sets a sync alarm; it wakes DirtyBarcodesReceiver, which pushes the association.
        run.letAlarmsFire()
        hopper.findViewById<View>(R.id.btn_checkin).performClick()

        run.screen<AttendeeAssignmentLaserFragment>()
        JanamScannerStandIn.read(run.app, "WB-77")
        run.awaitThat("the wristband kept on the device for the attendee's barcode") {
            val event = OrganizerEventDao.getInstance().getCurrentOrganizerEvent()
            AssociationDao.getInstance().getAssociationsByValue(event, "WB-77", Association.Type.RACE_BIB)
                .map { it.barcodeNumber } == listOf("1001")
        }
        run.awaitThat("the wristband pushed to the server") {
            run.server.store().recorded("associations").any { it["barcode"].asString == "1001" && it["value"].asString == "WB-77" }
        }

        // The assignment screen closes by itself; her card in the list shows the wristband.
        val attendees = run.screen<AttendeesFragment>()
        val list = attendees.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the wristband shown on her card, scrolled to") {
            val card = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Hopper, Grace" in run.shownTexts(it) }
            (card != null && "WB-77" in run.shownTexts(card)).also { if (card == null) list.scrollBy(0, list.height / 2) }
        }
        // The Check-in tab's scan button opens the laser check-in.
        val scanButton = attendees.requireView().findViewById<View>(R.id.scan_fab)
        run.awaitThat("the scan button shown") { scanButton.isShown }
        scanButton.performClick()
        run.screen<LaserScannerBaseFragment>()
        JanamScannerStandIn.read(run.app, "WB-77")
        // The assignment checked her in (the list's check-in goes on once the wristband is assigned).
        val alreadyCheckedIn = run.app.getString(R.string.my_events_scanner_check_in_status_already_checked_in)
        run.awaitThat("the wristband's attendee found") { alreadyCheckedIn in run.shownTexts() && "Grace Hopper" in run.shownTexts() }
    }
}

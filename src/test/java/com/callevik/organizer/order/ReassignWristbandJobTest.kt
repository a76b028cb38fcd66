package com.callevik.organizer.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.order.fragments.AssignFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.order.fragments.ReassignOverlayFragment
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment
import com.callevik.stubs.scanner.JanamScannerStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * From an order's detail, its ticket's wristband is reassigned: the order's assign screen lists the ticket with
 * its wristband, the overlay's Reassign opens the assignment scanner, and the new wristband read replaces the old one
 * on the device (the order's ticket card shows it) and, with the next barcode sync, on the server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReassignWristbandJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100, "secondary_assignment": true}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "email": "grace@example.com", "ticket_class": "General", "barcode": "1001"}],
                        "associations": [{"barcode": "1001", "value": "WB-5", "type": "RACE_BIB"}]}]}"""
    )

    @Before
    fun installScanner() = JanamScannerStandIn.install()

    @After
    fun tearDown() {
        run.close()
        JanamScannerStandIn.uninstall()
    }

    @Test
    fun anOrdersWristbandIsReassignedFromItsDetail() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_orders)
        run.tapText("Grace Hopper")
        run.screen<OrderDetailsFragment>()
        val assign = run.activity.findViewById<View>(R.id.menu_item_assign)
        run.awaitThat("the assign action") { assign.isShown }
        assign.performClick()

        val tickets = run.screen<AssignFragment>().requireView()
        run.awaitThat("the ticket with its wristband") { "WB-5" in run.shownTexts(tickets) }
        run.tapText("Grace Hopper", tickets)
        run.screen<ReassignOverlayFragment>().requireView()
            .findViewById<View>(R.id.my_events_attendee_detail_assignment_reassign_button).performClick()

        run.screen<AttendeeAssignmentLaserFragment>()
        JanamScannerStandIn.read(run.app, "WB-9")
        // The assignment screen closes by itself, back on the order's tickets.
        run.awaitThat("the ticket shown with its new wristband") {
            val shown = run.shownTexts(run.screen<AssignFragment>().requireView())
            "WB-9" in shown && "WB-5" !in shown
        }
        run.activity.onBackPressedDispatcher.onBackPressed()
        // The order's detail shows the ticket's card with the new wristband.
        val details = run.screen<OrderDetailsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the ticket's card with its new wristband, scrolled to") {
            ("WB-9" in run.shownTexts(details)).also { if (!it) details.scrollBy(0, 40) }
        }
        // The change goes out with the event's next barcode sync, which the Check-in tab runs.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.tapTab(R.id.menu_checkin)
        run.screen<AttendeesFragment>()
        run.awaitThat("the new wristband pushed to the server, the old one no longer active") {
            val stored = run.server.store().recorded("associations").filter { it["barcode"].asString == "1001" }
            stored.any { it["value"].asString == "WB-9" && it["active"].asBoolean } &&
                stored.none { it["value"].asString == "WB-5" && it["active"].asBoolean }
        }
    }
}

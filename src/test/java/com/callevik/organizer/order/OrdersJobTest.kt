package com.callevik.organizer.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.Cleanliness
import com.callevik.organizer.order.fragments.ConfirmationFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.order.fragments.OrdersFragmentTabOrdersFragment
import com.callevik.organizer.order.fragments.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The live event's orders are listed, one opens on its detail, and its confirmation is sent again.
 * A guest's order of two tickets, found by a search, shows the guest and the event in its detail's header and has
 * them all checked in from there, then all checked out.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrdersJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "email": "grace@example.com", "ticket_class": "General"},
                                      {"first_name": "Alan", "last_name": "Turing", "email": "alan@example.com", "ticket_class": "General"}],
                        "guestlists": [{"name": "Press", "guests": [{"first_name": "Joan", "last_name": "Clarke", "ticket_class": "General", "subguests": 1}]}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anOrderIsListedOpensOnItsDetailAndItsConfirmationIsResent() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_orders)
        val orders = run.page<OrdersFragmentTabOrdersFragment>(run.screen<OrdersFragment>())
        run.awaitThat("both orders listed") { "Grace Hopper" in run.shownTexts() && "Alan Turing" in run.shownTexts() }
        val rows = orders.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.order_name).text == "Grace Hopper" }.performClick()

        val details = run.screen<OrderDetailsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the order's buyer") { "Grace Hopper" in run.shownTexts() }
        run.awaitThat("the order's ticket, scrolled to") { details.scrollBy(0, 40); "1 x General" in run.shownTexts() }
        run.activity.findViewById<View>(R.id.menu_item_confirm).performClick()

        val confirmation = run.screen<ConfirmationFragment>().requireView()
        confirmation.findViewById<View>(R.id.order_confirmation_continue).performClick()
        run.awaitThat("the confirmation sent") { run.server.store().recorded("email_requests").isNotEmpty() }
        val sent = run.server.store().recorded("email_requests").single()
        assertEquals("order_confirmation", sent.get("kind").asString)
        assertEquals("grace@example.com", sent.get("email").asString)
    }

    @Test
    fun aSearchByTheBuyersNameFindsOnlyTheirOrder() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_orders)
        run.screen<OrdersFragment>()
        shadowOf(run.activity).clickMenuItem(R.id.menu_item_search)

        run.screen<SearchFragment>().requireView().findViewById<EditText>(R.id.edittext_search).setText("Turing")
        run.awaitThat("the buyer's order found") { "Alan Turing" in run.shownTexts() }
        assertFalse(run.shownTexts().toString(), "Grace Hopper" in run.shownTexts())
    }

    @Test
    fun aGuestOrdersTicketsAreAllCheckedInFromItsDetailThenAllCheckedOut() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        val orderId = run.server.store().recorded("guests").single()["order_id"].asString
        val barcodes = run.server.store().recorded("attendees").filter { it["order_id"].asString == orderId }.map { it["barcode"].asString }
        assertEquals(2, barcodes.size)
        val kept = { barcode: String -> AttendeeSyncDao.getInstance().getAttendeeByBarcode(barcode) }
        // the Check-in tab brings the event's tickets onto the device
        run.tapTab(R.id.menu_checkin)
        run.screen<AttendeesFragment>()
        run.awaitThat("the guest's tickets on the device") { barcodes.all { kept(it)?.attendeeSync?.barcodeSync?.isCheckedIn == false } }
        run.tapTab(R.id.menu_orders)
        run.screen<OrdersFragment>()
        shadowOf(run.activity).clickMenuItem(R.id.menu_item_search)
        run.screen<SearchFragment>().requireView().findViewById<EditText>(R.id.edittext_search).setText("Clarke")
        run.tapText("Joan Clarke")

        val details = run.screen<OrderDetailsFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val checkInOutAll = { run.activity.findViewById<TextView>(R.id.menu_item_check_in) }
        run.awaitThat("the guest and the event in the header") {
            details.findViewById<TextView>(R.id.order_detail_name)?.text.toString() == "Joan Clarke" && "Harbour Night" in run.shownTexts()
        }
        run.awaitThat("the guest's tickets listed") { details.scrollBy(0, 40); "Clarke, Joan" in run.shownTexts() }
        run.awaitThat("check in all offered") { checkInOutAll().isShown && checkInOutAll().text.toString() == run.app.getString(R.string.check_in) }
        run.letAlarmsFire()
        checkInOutAll().performClick()

        run.awaitThat("every ticket checked in on the device") { barcodes.all { kept(it)?.attendeeSync?.barcodeSync?.isCheckedIn == true } }
        run.awaitThat("check out all offered") { checkInOutAll().text.toString() == run.app.getString(R.string.check_out) }
        run.awaitThat("the check-ins pushed, the device's copies clean") {
            barcodes.all { kept(it)?.dirtyStatus == Cleanliness.CLEAN } && run.server.store().recorded("check_ins").size == 2
        }
        assertEquals(barcodes.map { it to "used" }.toSet(),
            run.server.store().recorded("check_ins").map { it["barcode"].asString to it["status"].asString }.toSet())

        checkInOutAll().performClick()
        run.awaitThat("every ticket checked out on the device") { barcodes.all { kept(it)?.attendeeSync?.barcodeSync?.isCheckedIn == false } }
        run.awaitThat("check in all offered again") { checkInOutAll().text.toString() == run.app.getString(R.string.check_in) }
        run.awaitThat("the check-outs pushed") { run.server.store().recorded("check_ins").size == 4 }
        assertEquals(barcodes.map { it to "unused" }.toSet(),
            run.server.store().recorded("check_ins").drop(2).map { it["barcode"].asString to it["status"].asString }.toSet())
    }
}

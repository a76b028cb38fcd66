package com.callevik.organizer.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.dashboard.fragments.SalesOnDeviceSummaryFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayCashFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.shared.ui.StateLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** A ticket sold at the door in cash shows on the dashboard's report of the sales made on this device. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SalesOnDeviceJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aCashSaleIsListedInTheSalesOnThisDevice() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        // A sale at the door: one General ticket, paid $20 in cash.
        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }
        checkout.performClick()
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        val cash = run.app.getString(R.string.settings_organizer_payment_methods_cash_title)
        run.awaitThat("cash offered") { cash in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == cash }.performClick()
        val pay = run.screen<PayCashFragment>().requireView()
        pay.findViewById<View>(R.id.keypad_2).performClick()
        pay.findViewById<View>(R.id.keypad_0).performClick()
        pay.findViewById<View>(R.id.button_done).performClick()
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT
        }

        // A new sale, then the dashboard's sales on this device.
        confirmation.findViewById<View>(R.id.place_order).performClick()
        run.screen<MainSellFragment>()
        run.tapTab(R.id.menu_dashboard)
        run.screen<DashboardFragment>()
        run.tapText(run.app.getString(R.string.sales_on_device_title))
        val page = run.screen<SalesOnDeviceSummaryFragment>().requireView()
        run.awaitThat("the sale listed") { "General" in run.shownTexts() }
        val shown = run.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Night", "General", "$15.00")))

        // The ticket row and the totals row, tapped, show their details.
        run.tapText("General")
        val sold = run.app.getString(R.string.sales_on_device_sold_count, "1")
        run.awaitThat("the ticket's sold count") { sold in run.shownTexts() }
        page.findViewById<View>(R.id.totals_row).performClick()
        run.awaitThat("the sales count") { "1" in run.shownTexts(page.findViewById(R.id.totals_details)) }
    }
}

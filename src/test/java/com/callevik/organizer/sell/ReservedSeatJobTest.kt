package com.callevik.organizer.sell

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayCashFragment
import com.callevik.organizer.sell.fragments.PickSeatsFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.organizer.sell.ui.TicketsActionsMenu
import com.callevik.shared.ui.StateLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** A reserved-seating sale: a seat picked on the seat map at the door, paid in cash, and the seat sold. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReservedSeatJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "reserved_seating": true,
                        "ticket_classes": [{"name": "Stalls", "cost": 2500, "quantity_total": 2, "color": "#1e88e5", "tier": 1,
                                            "seats": [{"id": "A-1", "description": "Row A, Seat 1", "labels": ["Row", "Seat"], "titles": ["A", "1"]},
                                                      {"id": "A-2", "description": "Row A, Seat 2", "labels": ["Row", "Seat"], "titles": ["A", "2"]}]}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aSeatPickedOnTheMapIsSoldInCashAndNoLongerOffered() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the reserved class listed and the order started") {
            "Stalls" in run.shownTexts(rows) && run.server.store().recorded("orders").map { it.get("status").asString } == listOf("started")
        }

        // The sell menu's "Pick on map" opens the web seat picker on the order's cart (the popup waits for the settling refreshes).
        run.pause()
        sell.findViewById<TicketsActionsMenu>(R.id.menu_buttons).binding.root.performClick()
        run.choosePopupItem("Pick on map")
        val picker = run.page<PickSeatsFragment>(run.screen<MainSellFragment>())
        val webView = picker.requireView().findViewById<WebView>(R.id.webview)
        val order = run.server.store().recorded("orders").single()
        val eventId = order.get("event_id").asString
        run.awaitThat("the picker's page") { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.endsWith(
            "/reserved/pick-widget/$eventId/?pos=atd&cart_uuid=${order.get("id").asString}"))
        val answer = run.submitWebForm(webView, mapOf("seat" to "A-1"))
        assertTrue(answer, "cart:doneUpdating" in answer)

        // The app reads the seated ticket back from the server's order: checkout shows, for $25.00 in cash.
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown }
        // The seat taken is no longer offered on the picker; the other still is.
        val offered = java.net.URL(shadowOf(webView).lastLoadedUrl).openConnection().run {
            shadowOf(webView).lastAdditionalHttpHeaders.orEmpty().forEach { (name, value) -> setRequestProperty(name, value) }
            getInputStream().bufferedReader().readText()
        }
        assertTrue(offered, "Row A, Seat 2" in offered && "Row A, Seat 1" !in offered)

        checkout.performClick()
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        val cash = run.app.getString(R.string.settings_organizer_payment_methods_cash_title)
        run.awaitThat("cash offered") { cash in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.text).text == cash }.performClick()
        val pay = run.screen<PayCashFragment>().requireView()
        pay.findViewById<View>(R.id.keypad_2).performClick()
        pay.findViewById<View>(R.id.keypad_5).performClick()
        pay.findViewById<View>(R.id.button_done).performClick()
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), run.app.getString(R.string.sell_confirmation_title, "$25.00") in run.shownTexts(confirmation))

        // The server's order is placed, with its one ticket on seat A-1.
        assertEquals("placed", run.server.store().recorded("orders").single().get("status").asString)
        val ticket = run.server.store().recorded("attendees").single()
        assertEquals(listOf("A-1", "Row A, Seat 1", "false"), listOf(ticket.getAsJsonObject("seat").get("id").asString,
            ticket.getAsJsonObject("seat").get("description").asString, ticket.get("cancelled").asString))
    }
}

package com.callevik.organizer.sell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayManualFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.organizer.sell.ui.TicketsActionsMenu
import com.callevik.shared.ui.StateLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * A sale paid in the new sell flow (Split flag enable_new_sell_flow on): checkout opens the payment method sheet,
 * where the method picked is priced by the server and its prices and fees shown; a ticket paid by "other" is placed
 * with that method.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A phone's screen: with comp mode's banner over the order total, Robolectric's default screen leaves the ticket list no height.
@Config(qualifiers = "w411dp-h891dp")
class NewSellFlowJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "feature_flags": {"enable_new_sell_flow": "on"},
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aTicketPaidByOtherOnThePaymentMethodSheetIsPlacedWithThatMethod() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // "Other" is offered once switched on in the payment methods settings.
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_OTHER, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }
        checkout.performClick()

        // The sheet prices the first method, then the one picked; Continue goes on with the picked one.
        run.tapComposeText(run.app.getString(R.string.settings_organizer_payment_methods_other_title))
        run.awaitThat("other priced") {
            run.server.store().recorded("orders").single().getAsJsonArray("payment_methods")?.get(0)?.asJsonObject
                ?.getAsJsonObject("payment_instrument_details")?.get("instrument_type")?.asString == "OTHER"
        }
        // Its prices and fees link shows the order's breakdown for that method.
        run.tapComposeText(run.app.getString(R.string.payment_methods_sheet_prices_and_fees))
        run.awaitThat("the breakdown") { "1x General" in run.composeTexts() }
        run.tapComposeText(run.app.getString(R.string.go_back))
        run.tapComposeText(run.app.getString(R.string.payment_methods_sheet_continue))
        run.screen<PayManualFragment>().requireView().findViewById<View>(R.id.button_done).performClick()

        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        val shown = run.shownTexts(confirmation)
        assertTrue(shown.toString(), !confirmation.findViewById<View>(R.id.errorLayout).isShown &&
            run.app.getString(R.string.sell_confirmation_title, "$15.00") in shown)
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        assertEquals("OTHER", order.getAsJsonArray("payment_methods")[0].asJsonObject
            .getAsJsonObject("payment_instrument_details").get("instrument_type").asString)
    }

    /** Comp mode, chosen on the new flow's actions sheet: a free ticket is registered with a complimentary manual payment. */
    @Test
    fun aCompTicketRegisteredFromTheActionsSheetIsPlacedAsComplimentary() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        // The new flow's actions menu is a sheet; comp mode abandons the order and starts a fresh one.
        sell.findViewById<TicketsActionsMenu>(R.id.menu_buttons).binding.root.performClick()
        run.tapComposeText(run.app.getString(R.string.complimentary))
        run.awaitThat("the order abandoned for a comp order") {
            run.server.store().recorded("orders").map { it.get("status").asString } == listOf("abandoned", "started") && rows.childCount > 0
        }
        rows.getChildAt(0).performClick()
        val register = sell.findViewById<TextView>(R.id.bbar_button_1)
        run.awaitThat("register") { register.isShown && run.server.store().recorded("attendees").size == 1 }
        assertEquals(run.app.getString(R.string.my_events_sell_payment_button_register), register.text.toString())
        register.performClick()

        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        val shown = run.shownTexts(confirmation)
        assertTrue(shown.toString(), !confirmation.findViewById<View>(R.id.errorLayout).isShown &&
            run.app.getString(R.string.sell_confirmation_title, "$0.00") in shown)
        val order = run.server.store().recorded("orders").last()
        assertEquals("placed", order.get("status").asString)
        val instrument = order.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals("MANUAL", instrument.get("instrument_type").asString)
        assertEquals("comp", instrument.get("payment_status").asString)
    }
}

package com.callevik.organizer.sell

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.SalesTotalsQueryResult
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.sell.fragments.DiscountListFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayCashFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.organizer.sell.fragments.SurveyQuestionsFragment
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

/**
 * A ticket sold at the door and paid in cash, from the Sell tab of the live event to the placed order
 * (with the buyer's details, or a promo code the seller enters), and a comp sale registered at zero.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SellJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "questions": [{"id": "q1", "text": "Dietary needs", "type": "text"}],
                        "discounts": [{"code": "HARBOUR20", "percent_off": "20"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aTicketPaidInCashIsPlacedConfirmedAndCountedOnTheDevice() {
        chooseCashAtCheckout()

        // $20 tendered on the keypad, then done.
        val pay = run.screen<PayCashFragment>().requireView()
        pay.findViewById<View>(R.id.keypad_2).performClick()
        pay.findViewById<View>(R.id.keypad_0).performClick()
        pay.findViewById<View>(R.id.button_done).performClick()

        // The confirmation replaces the saving state once the order is placed.
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        val shown = run.shownTexts(confirmation)
        assertTrue(shown.toString(), !confirmation.findViewById<View>(R.id.errorLayout).isShown &&
            run.app.getString(R.string.sell_confirmation_title, "$15.00") in shown &&
            run.app.getString(R.string.sell_confirmation_change_due, "$5.00") in shown)
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        assertEquals("CASH", order.getAsJsonArray("payment_methods")[0].asJsonObject
            .getAsJsonObject("payment_instrument_details").get("instrument_type").asString)

        val sales = mutableListOf<List<SalesTotalsQueryResult>>()
        OrganizerRoom.instance.salesOnDeviceDao.getTotals().observeForever { sales += it }
        run.awaitThat("the sale on this device") { sales.lastOrNull()?.isNotEmpty() == true }
        val sale = sales.last().single()
        assertTrue(sale.toString(), sale.instrumentType == PaymentInstrument.Type.CASH && sale.count == 1 && sale.total == 15.0)
    }

    @Test
    fun theBuyersDetailsAskedAtTheDoorReachTheServersOrder() {
        // The organizer's setting "collect attendee info": the sale asks the buyer's details before payment.
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_COLLECT_ATTENDEE_INFO, true)
        chooseCashAtCheckout()

        val survey = run.screen<SurveyQuestionsFragment>().requireView()
        val rows = survey.findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("the buyer's details") { rows.findViewById<View>(R.id.email_label)?.isShown == true }
        rows.findViewById<EditText>(R.id.first_name_label).setText("Grace")
        rows.findViewById<EditText>(R.id.last_name_label).setText("Buyer")
        rows.findViewById<EditText>(R.id.email_label).setText("grace@example.com")
        // The event's question to the buyer, below the buyer's details (scrolled to).
        run.awaitThat("the event's question") {
            (shownField(rows, "Dietary needs") != null).also { if (!it) rows.scrollBy(0, rows.height / 2) }
        }
        shownField(rows, "Dietary needs")!!.setText("Vegetarian")
        survey.findViewById<View>(R.id.save_button).performClick()

        // The answers saved, payment goes on: $15 in cash.
        val pay = run.screen<PayCashFragment>().requireView()
        pay.findViewById<View>(R.id.keypad_1).performClick()
        pay.findViewById<View>(R.id.keypad_5).performClick()
        pay.findViewById<View>(R.id.button_done).performClick()
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        assertEquals(listOf("Grace", "Buyer", "grace@example.com"), listOf("first_name", "last_name", "email").map { order.get(it).asString })
        val buyer = order.getAsJsonArray("survey").map { it.asJsonObject }.single { it.has("basicData") }.getAsJsonObject("basicData")
        assertEquals("grace@example.com", buyer.get("email").asString)
        val answer = order.getAsJsonArray("survey").map { it.asJsonObject }.single { it.get("question_id")?.takeIf { q -> !q.isJsonNull }?.asString == "q1" }
        assertEquals("Vegetarian", answer.get("stringAnswer").asString)
    }

    @Test
    fun aPromoCodeEnteredAtTheDoorLowersTheTotalAndTheServerRecordsTheDiscount() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        val sell = openSellTab()
        addTheTicket(sell)
        run.awaitThat("the full price total") { drawnTexts(sell.findViewById(R.id.custom_order_total_view)) == listOf("15.00", "$") }

        // The sell menu's "Promo code": the event's codes, searched by the code the buyer gives.
        sell.findViewById<TicketsActionsMenu>(R.id.menu_buttons).binding.root.performClick()
        run.choosePopupItem("Promo code")
        val codes = run.screen<DiscountListFragment>().requireView()
        val list = codes.findViewById<RecyclerView>(R.id.recyclerview)
        run.awaitThat("the event's codes") { run.app.getString(R.string.my_events_discount_codes_header_promo_code) in run.shownTexts(list) }
        codes.findViewById<View>(R.id.menu_item_search).performClick()
        val search = codes.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_item_search).actionView as EditText
        run.awaitThat("the search field") { search.isShown }
        // A mistyped code is refused by the server, then the right one is applied.
        search.setText("HARBOR20")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.awaitThat("the code refused") { run.app.getString(R.string.my_events_discount_codes_invalid_promo_code) in run.shownTexts(codes) }
        search.setText("HARBOUR20")
        run.awaitThat("the code listed") { "HARBOUR20" in run.shownTexts(list) }
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // Back on the sell screen the order starts over under the code: the ticket at $12.00 (its $15.00 struck), added again.
        val discounted = run.screen<MainSellFragment>().requireView()
        val rows = discounted.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the discounted price") {
            run.shownTexts(rows).containsAll(listOf("$12.00", "$15.00")) &&
                run.app.getString(R.string.sell_promo_applied, "HARBOUR20") in run.shownTexts(discounted)
        }
        addTheTicket(discounted)
        run.awaitThat("the lower total") { drawnTexts(discounted.findViewById(R.id.custom_order_total_view)) == listOf("12.00", "$") }

        checkoutInCash(discounted)
        val pay = run.screen<PayCashFragment>().requireView()
        pay.findViewById<View>(R.id.keypad_1).performClick()
        pay.findViewById<View>(R.id.keypad_2).performClick()
        pay.findViewById<View>(R.id.button_done).performClick()
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), run.app.getString(R.string.sell_confirmation_title, "$12.00") in run.shownTexts(confirmation))
        val order = run.server.store().recorded("orders").single { it.get("status").asString == "placed" }
        assertEquals("HARBOUR20", order.get("promo_code").asString)
        val ticket = run.server.store().recorded("attendees").single()
        assertEquals(listOf(1200, 1500, "HARBOUR20"), listOf(ticket.get("gross_cost").asInt, ticket.get("base_cost").asInt, ticket.get("promo_code").asString))
    }

    @Test
    fun aCompSaleIsPlacedAtZeroWithTheComplimentaryManualInstrument() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        val sell = openSellTab()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { "General" in run.shownTexts(rows) }

        // The sell menu's "Comp mode": the open order is abandoned, a fresh one started, and the ticket shows as comp.
        // The menu's popup is dismissed by the screen's settling refreshes, so the seller looks at the list first.
        run.pause()
        sell.findViewById<TicketsActionsMenu>(R.id.menu_buttons).binding.root.performClick()
        run.choosePopupItem("Comp mode")
        run.awaitThat("the comp price and the fresh order") {
            run.shownTexts(rows).containsAll(listOf(run.app.getString(R.string.my_events_sell_comp), "$15.00")) &&
                run.server.store().recorded("orders").map { it.get("status").asString }.sorted() == listOf("abandoned", "started")
        }
        addTheTicket(sell)
        run.awaitThat("the zero total") { drawnTexts(sell.findViewById(R.id.custom_order_total_view)) == listOf("0", "$") }

        // No payment method to choose: the button registers the comp sale, and the order is placed.
        val register = sell.findViewById<TextView>(R.id.bbar_button_1)
        run.awaitThat("register") { register.isShown && register.text == run.app.getString(R.string.my_events_sell_payment_button_register) }
        register.performClick()
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), !confirmation.findViewById<View>(R.id.errorLayout).isShown &&
            run.app.getString(R.string.sell_confirmation_title, "$0.00") in run.shownTexts(confirmation))
        val order = run.server.store().recorded("orders").single { it.get("status").asString == "placed" }
        val instrument = order.getAsJsonArray("payment_methods").single().asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals(listOf("MANUAL", "comp"), listOf(instrument.get("instrument_type").asString, instrument.get("payment_status").asString))
        assertEquals(1, run.server.store().recorded("attendees").count { it.get("order_id").asString == order.get("id").asString })
    }

    /** What [view] paints: the sell screen's order total is drawn text (amount, then currency symbol), not a TextView. */
    private fun drawnTexts(view: View): List<String> {
        val canvas = Canvas(Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val drawn = shadowOf(canvas)
        return (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text }
    }

    private fun shownField(view: View, hint: String): EditText? = when {
        !view.isShown -> null
        view is EditText -> view.takeIf { it.hint?.toString() == hint }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownField(view.getChildAt(it), hint) }
        else -> null
    }

    /** From the app's start to the live event's Sell tab: one General ticket in the cart, checkout, then cash. */
    private fun chooseCashAtCheckout() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        val sell = openSellTab()
        addTheTicket(sell)
        checkoutInCash(sell)
    }

    /** From the app's start to the live event's Sell tab. */
    private fun openSellTab(): View {
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.tapTab(R.id.menu_sell)
        return run.screen<MainSellFragment>().requireView()
    }

    /** One General ticket in the cart; the cart is synced with the server's order, then checkout shows. */
    private fun addTheTicket(sell: View) {
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }
    }

    private fun checkoutInCash(sell: View) {
        sell.findViewById<View>(R.id.bbar_button_1).performClick()
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        val cash = run.app.getString(R.string.settings_organizer_payment_methods_cash_title)
        run.awaitThat("cash offered") { cash in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == cash }.performClick()
    }
}

package com.callevik.organizer.sell

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayCreditCardFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment
import com.callevik.shared.ui.StateLayout
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Paid by a card typed in: a staff member (not an admin of the organization) finds manual credit card on in
 * the payment methods settings, then sells a ticket at the door with the card's number, expiry, CVV and zip typed
 * in; the order is placed with that card, encrypted with the server's payment key.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class ManualCardJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "staff"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aTicketPaidWithACardTypedInIsPlacedWithThatCard() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        // Manual credit card is on in the payment methods settings.
        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_payment_title))
        run.screen<PaymentFragment>()
        val manualCard = run.app.getString(R.string.settings_organizer_payment_methods_manual_credit_card_title)
        run.awaitThat("manual credit card shown in the settings") { manualCard in run.composeTexts() }
        run.pause()
        assertTrue(run.composeTexts().toString(), manualCard in run.composeTexts())
        assertTrue(SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CREDIT_CARD))

        // Back to the event, to sell a ticket.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.screen<SettingsFragment>()
        run.openDrawer()
        run.tapText("Harbour Night", run.activity.findViewById(R.id.rv_navigation))
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }
        checkout.performClick()
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        run.awaitThat("manual credit card offered") { manualCard in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == manualCard }.performClick()

        // The card is typed in, field by field.
        val card = run.screen<PayCreditCardFragment>().requireView()
        assertTrue(run.shownTexts(card).toString(), run.app.getString(R.string.sell_credit_card_manual_enter) in run.shownTexts(card))
        val pay = card.findViewById<View>(R.id.my_events_pay_credit_card_pay_button)
        run.pause()
        assertTrue("pay shown before the card is typed", !pay.isShown)
        card.findViewById<EditText>(R.id.text_card_number).setText("4111111111111111")
        card.findViewById<EditText>(R.id.text_expiry).setText("1130")
        card.findViewById<EditText>(R.id.text_cvv).setText("123")
        card.findViewById<EditText>(R.id.text_zip).setText("94107")
        run.awaitThat("pay shown") { pay.isShown }
        pay.performClick()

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
        val payment = order.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals(payment.toString(), "CREDIT", payment.get("instrument_type").asString)
        assertEquals("11/30", payment.get("expiration_date").asString)
        assertEquals("94107", payment.getAsJsonObject("billing_information").getAsJsonObject("address").get("postal_code").asString)
        // The number is sent only encrypted, under the key the server gave.
        assertTrue(payment.toString(), "4111" !in payment.toString() &&
            "\"key_hash\"" in String(Base64.getUrlDecoder().decode(payment.get("card_number").asString)))
    }
}

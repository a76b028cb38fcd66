package com.callevik.organizer.sell

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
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
 * A card paid on the web checkout (Split flag enable_credit_card_webview_form on): manual credit card opens
 * the server's checkout page for the order in a WebView; the card filled in on its form is saved as the order's
 * payment, the page tells the app so, and the order is placed.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class CardWebviewJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "feature_flags": {"enable_credit_card_webview_form": "on"},
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aCardFilledInOnTheWebCheckoutPaysForTheOrder() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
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
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        val manualCard = run.app.getString(R.string.settings_organizer_payment_methods_manual_credit_card_title)
        run.awaitThat("manual credit card offered") { manualCard in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == manualCard }.performClick()

        // The checkout page of the order opens; the card is filled in on its form and saved.
        val webView = run.screen<PayCreditCardWebviewFragment>().requireView().findViewById<WebView>(R.id.webview)
        val order = run.server.store().recorded("orders").single()
        val answer = run.submitWebForm(webView, mapOf("card_number" to "4111 1111 1111 1111", "expiration_date" to "11/30",
            "cvv" to "123", "postal_code" to "94107"))
        assertTrue(answer, "Card saved." in answer)

        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        val shown = run.shownTexts(confirmation)
        assertTrue(shown.toString(), !confirmation.findViewById<View>(R.id.errorLayout).isShown &&
            run.app.getString(R.string.sell_confirmation_title, "$15.00") in shown)
        val placed = run.server.store().recorded("orders").single()
        assertEquals(order.get("id"), placed.get("id"))
        assertEquals("placed", placed.get("status").asString)
        val payment = placed.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals(payment.toString(), "CREDIT", payment.get("instrument_type").asString)
        assertEquals("1111", payment.get("card_last_four").asString)
    }
}

package com.callevik.organizer.sell

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PayMercadoPagoPointFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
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
 * Paid at the door with Mercado Pago Point: the event's Callevik checkout takes MERCADO_PAGO_POS; the sale
 * asks the server for the payment's external reference, hands the amount to the Mercado Pago app, and the payment
 * id that app answers with pays the order, which is placed.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MercadoPagoPointJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}],
                               "merchant": {"country": "AR", "currency": "ARS", "status": "FULLY_ONBOARDED",
                                            "mercado_pago_collector_id": 987654}}],
            "events": [{"organization": "Ada Events", "name": "Noche del Puerto", "status": "live", "currency": "ARS",
                        "payment_options": [{"type": "callevik", "instrument_types": [
                            {"type": "CREDIT_CARD", "variants": ["VISA", "MASTERCARD"]}, {"type": "MERCADO_PAGO_POS", "variants": []}]}],
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aTicketPaidWithTheMercadoPagoPointAppIsPlacedWithItsPayment() {
        // The Mercado Pago app is on the device, taking its payment action.
        val point = ComponentName("com.mercadopago.wallet", "com.mercadopago.point.PaymentActivity")
        shadowOf(run.app.packageManager).apply {
            addActivityIfNotPresent(point)
            addIntentFilterForActivity(point, IntentFilter("com.mercadopago.PAYMENT_ACTION").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // Point is offered once switched on in the payment methods settings.
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_MERCADO_PAGO_POINT, true)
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
        val pointMethod = run.app.getString(R.string.settings_organizer_payment_methods_mercado_pago_point)
        run.awaitThat("Mercado Pago Point offered") { pointMethod in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == pointMethod }.performClick()

        // The pay screen gets the payment's reference from the server and opens the Mercado Pago app with the amount.
        run.screen<PayMercadoPagoPointFragment>()
        var started: Intent? = null
        run.awaitThat("the Mercado Pago app opened") {
            started = generateSequence { shadowOf(run.activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.action == "com.mercadopago.PAYMENT_ACTION" }?.intent
            started != null
        }
        val payment = started!!
        val reference = run.server.store().recorded("orders").single().get("mercado_pago_external_reference").asString
        assertEquals("com.mercadopago.PAYMENT_ACTION", payment.action)
        assertEquals(15.0, payment.getDoubleExtra("amount", 0.0), 0.001)
        assertEquals(reference, payment.getStringExtra("external_reference"))
        assertEquals(987654L, payment.getLongExtra("collector_id", 0))

        // The Mercado Pago app took the card and answers with its payment.
        shadowOf(run.activity).receiveResult(payment, Activity.RESULT_OK,
            Intent().putExtra("result_status", "OK").putExtra("paymentId", 24681357L))

        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), !confirmation.findViewById<View>(R.id.errorLayout).isShown)
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        val paid = order.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals(paid.toString(), "MERCADO_PAGO_POS", paid.get("instrument_type").asString)
        assertEquals("24681357", paid.get("mercado_pago_payment_id").asString)
        assertEquals(reference, paid.get("external_reference").asString)
    }
}

package com.callevik.android.features.taptopay

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.shared.ui.StateLayout
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.DeviceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * At the door, a ticket sold is paid by Tap to Pay. The phone's own NFC reader, not yet connected, is
 * activated from the pay screen, takes the card, and the order is finalized with its payment intent.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class TapToPayPaymentJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}],
                               "merchant": {"country": "US", "currency": "USD", "status": "FULLY_ONBOARDED", "stripe_enabled": true}}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aTicketIsPaidByTapToPay() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // A phone with NFC, location and Bluetooth on, whose user allowed them (NFC's is granted at install).
        shadowOf(run.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(run.app)).setEnabled(true)
        shadowOf(run.app).grantPermissions(Manifest.permission.NFC, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(run.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        // Ada switched Tap to Pay on in the payment methods settings (TapToPayJobTest); the setting is the user's.
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY, true)

        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }
        checkout.performClick()
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        val ttp = run.app.getString(R.string.settings_organizer_payment_methods_tap_to_pay_title)
        run.awaitThat("Tap to Pay offered") { ttp in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == ttp }.performClick()

        // No reader is connected yet: the phone's own is activated for the payment, then the card is tapped on it.
        run.screen<TTPActivationFragment>()

        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), run.app.getString(R.string.sell_confirmation_title, "$15.00") in run.shownTexts(confirmation))
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        val payment = order.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals("STRIPE_TERMINAL_TAP2PAY", payment.get("instrument_type").asString)
        assertTrue(payment.toString(), payment.get("payment_intent_id").asString.startsWith("pi_"))
        assertEquals(DeviceType.TAP_TO_PAY_DEVICE, Terminal.getInstance().connectedReader!!.deviceType)
    }
}

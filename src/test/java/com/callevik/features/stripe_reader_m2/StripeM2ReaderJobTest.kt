package com.callevik.features.stripe_reader_m2

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment
import com.callevik.shared.ui.StateLayout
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
 * The M2 card reader is turned on from the payment methods settings (its setup pages and the location and
 * Bluetooth check), then a ticket sold at the door is paid with it: the reader found over Bluetooth is paired, takes
 * the card, and the order is placed with its payment intent.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class StripeM2ReaderJobTest {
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
    fun anM2ReaderIsTurnedOnPairedAndPaysForATicket() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // The device's user allowed location and Bluetooth, and both are on.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(run.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_payment_title))
        run.tapSwitchAfter(run.app.getString(R.string.m2_card_reader))
        run.screen<DeviceSetupFragment>()
        run.tapComposeText(run.app.getString(R.string.intro_page1_continue_button))
        run.tapComposeText(run.app.getString(R.string.intro_page2_continue_button))
        run.awaitThat("the M2 reader turned on") {
            SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_STRIPE_M2_READER)
        }

        // Back to the event, to sell a ticket.
        run.screen<PaymentFragment>()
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
        var payScreens = 0
        run.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f is PayWithStripeM2ActivationFragment) payScreens++
            }
        }, true)
        val m2 = run.app.getString(R.string.m2_card_reader)
        run.awaitThat("the M2 reader offered") { m2 in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == m2 }.performClick()

        // No reader is connected yet: the one found over Bluetooth is paired, then it takes the card.
        run.screen<StripeM2ActivationFragment>()
        run.awaitThat("the reader found") { "SIMULATED-STRIPE_M2" in run.composeTexts() }
        run.tapComposeText(run.app.getString(R.string.pair))

        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), run.app.getString(R.string.sell_confirmation_title, "$15.00") in run.shownTexts(confirmation))
        // The card is taken once: the pay screen is not opened again once its payment is added to the order.
        run.pause()
        assertEquals(1, payScreens)
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        val payment = order.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals("STRIPE_TERMINAL_M2", payment.get("instrument_type").asString)
        assertTrue(payment.toString(), payment.get("payment_intent_id").asString.startsWith("pi_"))
    }
}

package com.callevik.organizer.settings

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.fragments.PlaceOrderFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment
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
 * From the drawer's settings a WisePOS E is registered with the code its screen shows, connected, listed
 * with the organization's readers on the server, and deleted from that list. At the door, a ticket sold is paid
 * with it: no reader connected yet, the pay screen sends Ada to register one, then the reader takes the card.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class CardReadersJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}],
                               "merchant": {"country": "US", "currency": "USD", "status": "FULLY_ONBOARDED", "stripe_enabled": true}}],
            "card_reader_devices": [{"registration_code": "quick-brown-fox", "serial_number": "SIMULATED-WISEPOS_E"}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aWisePosReaderIsRegisteredListedAndDeleted() {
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
        run.tapComposeText(run.app.getString(R.string.settings_organizer_payment_methods_wise_pos_card_reader_title))
        run.screen<CardReaderSettingFragment>()
        run.awaitThat("the card reader switch") { run.composeNodes().any { SemanticsProperties.ToggleableState in it.config } }
        run.composeNodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        run.awaitThat("no reader yet") { run.app.getString(R.string.no_devices_connected) in run.composeTexts() }

        // Connect a device: the WisePOS E, its setup, then the code the reader shows.
        run.tapComposeText(run.app.getString(R.string.connect_a_device))
        run.tapComposeText(run.app.getString(R.string.wisepos_card_reader_name))
        run.tapComposeText(run.app.getString(R.string.continue_label))
        run.tapComposeText(run.app.getString(R.string.done))
        run.enterComposeText("quick-brown-fox")
        run.tapComposeText(run.app.getString(R.string.pair_label))
        run.awaitThat("the reader connected") { run.app.getString(R.string.connected) in run.composeTexts() }
        assertTrue(run.composeTexts().toString(), "SIMULATED-WISEPOS_E" in run.composeTexts())
        val reader = run.server.store().recorded("card_readers").single()
        assertEquals("SIMULATED-WISEPOS_E", reader.get("serialNumber").asString)

        // Back in the settings, the reader is listed; it is deleted from its menu (swiped twice: asked, then confirmed).
        run.tapComposeText(run.app.getString(R.string.continue_label))
        val row = run.app.getString(R.string.bbpos_wisepos_device_name).take(8) + " - " + "SIMULATED-WISEPOS_E".takeLast(8)
        run.awaitThat("the reader listed") { run.screen<CardReaderSettingFragment>().isResumed && row in run.composeTexts() }
        run.tapComposeText("More Options")
        run.swipeComposeText(run.app.getString(R.string.delete))
        run.swipeComposeText(run.app.getString(R.string.delete_device_confirmation))
        run.awaitThat("the reader deleted") { run.server.store().recorded("card_readers").isEmpty() }
        run.awaitThat("no reader listed") { run.app.getString(R.string.no_devices_connected) in run.composeTexts() }
    }

    @Test
    fun aTicketIsPaidWithAWisePosReaderRegisteredFromThePayScreen() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(run.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        // Ada switched the card reader on in its settings (the test above); the setting is the user's.
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_WISE_POS_CARD_READER, true)

        run.tapTab(R.id.menu_sell)
        val sell = run.screen<MainSellFragment>().requireView()
        val rows = sell.findViewById<RecyclerView>(R.id.event_tickets_recycler_view)
        run.awaitThat("the ticket class listed") { rows.childCount > 0 && "General" in run.shownTexts(rows) }
        rows.getChildAt(0).performClick()
        val checkout = sell.findViewById<View>(R.id.bbar_button_1)
        run.awaitThat("checkout") { checkout.isShown && run.server.store().recorded("attendees").size == 1 }
        checkout.performClick()
        val methods = run.screen<MainSellFragment>().bottomSheetDialog!!.findViewById<RecyclerView>(R.id.select_payment_options_rcv)!!
        val cardReader = run.app.getString(R.string.settings_organizer_payment_methods_wise_pos_card_reader_title)
        run.awaitThat("the card reader offered") { cardReader in run.shownTexts(methods) }
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == cardReader }.performClick()

        // No reader is connected yet: the pay screen sends Ada to the readers, where she registers the WisePOS E.
        run.screen<CardReaderSettingFragment>()
        run.awaitThat("no reader yet") { run.app.getString(R.string.no_devices_connected) in run.composeTexts() }
        run.tapComposeText(run.app.getString(R.string.connect_a_device))
        run.tapComposeText(run.app.getString(R.string.wisepos_card_reader_name))
        run.tapComposeText(run.app.getString(R.string.continue_label))
        run.tapComposeText(run.app.getString(R.string.done))
        run.enterComposeText("quick-brown-fox")
        run.tapComposeText(run.app.getString(R.string.pair_label))
        run.awaitThat("the reader connected") { run.app.getString(R.string.connected) in run.composeTexts() }
        run.tapComposeText(run.app.getString(R.string.continue_label))

        // Back to the payment: the reader takes the card and the order is placed.
        val confirmation = run.screen<PlaceOrderFragment>().requireView()
        run.awaitThat("the confirmation") {
            confirmation.findViewById<StateLayout>(R.id.state_layout).state == IStateLayout.State.CONTENT &&
                confirmation.findViewById<View>(R.id.toolbar).isShown
        }
        assertTrue(run.shownTexts(confirmation).toString(), run.app.getString(R.string.sell_confirmation_title, "$15.00") in run.shownTexts(confirmation))
        val order = run.server.store().recorded("orders").single()
        assertEquals("placed", order.get("status").asString)
        val payment = order.getAsJsonArray("payment_methods")[0].asJsonObject.getAsJsonObject("payment_instrument_details")
        assertEquals("STRIPE_TERMINAL_WISEPOSE", payment.get("instrument_type").asString)
        assertTrue(payment.toString(), payment.get("payment_intent_id").asString.startsWith("pi_"))
        assertEquals(DeviceType.WISEPOS_E, Terminal.getInstance().connectedReader!!.deviceType)
    }
}

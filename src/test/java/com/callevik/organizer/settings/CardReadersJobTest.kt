package com.callevik.organizer.settings

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment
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
 * Job K2: from the drawer's settings a WisePOS E is registered with the code its screen shows, connected, listed
 * with the organization's readers on the server, and deleted from that list.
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
}

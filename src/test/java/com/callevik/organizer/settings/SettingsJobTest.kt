package com.callevik.organizer.settings

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.settings.fragments.NameDeviceFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** From the drawer's settings the device is named; the name is kept in the app's settings and shown again. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theDeviceIsNamedFromTheSettingsAndTheNameKept() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_name_device_title))
        val nameDevice = run.screen<NameDeviceFragment>()
        run.awaitThat("the device loaded") { nameDevice.isNavigationAcceptEnabled }
        nameDevice.requireView().findViewById<EditText>(R.id.device_name).setText("Box office 1")
        nameDevice.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_accept, 0)

        run.screen<SettingsFragment>()
        assertEquals("Box office 1", SettingsUtils.getString(run.app, SettingsUtils.StringKey.DEVICE_NAME))
        run.tapText(run.app.getString(R.string.settings_organizer_name_device_title))
        run.awaitThat("the name shown") { "Box office 1" in run.shownTexts() }
    }
}

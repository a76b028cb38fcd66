package com.callevik.android.features.taptopay

import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** On a phone with NFC, Tap to Pay is turned on from the payment methods settings and activated. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
class TapToPayJobTest {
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
    fun tapToPayIsTurnedOnAndActivated() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        shadowOf(run.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_payment_title))
        // The Tap to Pay row's switch.
        val title = run.app.getString(R.string.settings_organizer_payment_methods_tap_to_pay_title)
        fun SemanticsNode.switch(): SemanticsNode? =
            if (SemanticsProperties.ToggleableState in config) this else children.firstNotNullOfOrNull { it.switch() }
        run.awaitThat("Tap to Pay offered") { title in run.composeTexts() }
        var row = run.composeNodes().first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == title }
        while (row.switch() == null) row = row.parent!!
        row.switch()!!.config[SemanticsActions.OnClick].action!!.invoke()

        run.tapComposeText(run.app.getString(R.string.tap_to_pay_activate_button))
        run.awaitThat("ready to use") { run.app.getString(R.string.tap_to_pay_ready_to_use_title) in run.composeTexts() }
        assertTrue(SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY))
    }
}

package com.callevik.organizer.application.fragments

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.shared.database.SplitIoFeatureFlagsDao
import com.callevik.shared.debug.FeatureFlagDebugFragment
import com.callevik.shared.utilities.featureFlagEnabled
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The debug menu's analytics viewer setting adds the viewer to the app once it starts again. The menu's
 * drawer row shows only where R.bool.config_enable_debug_menu is true, which this build's resources leave false,
 * so the menu is opened the way OrganizerActivity lets a test open it: the launcher intent's "testfragment" extra.
 * A flag overridden on the menu's "Feature Flags from SplitIO" screen is what the app's flag check reads from then on.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DebugMenuJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "feature_flags": {"launch_passwordless_login": "off"},
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theDebugMenusAnalyticsViewerSettingShowsTheViewerWhenTheAppStartsAgain() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        assertNull(run.activity.findViewById<View>(R.id.viewer_listener))

        run.relaunch(Intent(run.app, OrganizerActivity::class.java).putExtra("testfragment", OrganizerDebugFragment.screenBuilder()))
        run.screen<OrganizerDebugFragment>()
        run.pause()
        // the menu's search field lists the settings whose title holds the query
        run.activity.findViewById<SearchView>(R.id.search_view).setQuery("analytics", false)
        run.tapText(run.app.getString(R.string.settings_debug_analytics_viewer_title))
        run.awaitThat("the setting stored") { SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.ANALYTICS_VIEWER) }

        run.relaunch()
        run.screen<MyEventsFragment>()
        assertTrue(run.activity.findViewById<View>(R.id.viewer_listener).isShown)
    }

    @Test
    fun aFlagOverriddenInTheDebugMenuStaysOnWhenTheAppStartsAgain() {
        val flag = SplitIoFeatureKey.LAUNCH_PASSWORDLESS_LOGIN
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        // the flags screen offers an override once Split's treatments are stored
        run.awaitThat("Split's flags stored") { SplitIoFeatureFlagsDao.get().getSplitIoFeatureFlag(flag) != null }

        run.relaunch(Intent(run.app, OrganizerActivity::class.java).putExtra("testfragment", OrganizerDebugFragment.screenBuilder()))
        run.screen<OrganizerDebugFragment>()
        run.pause()
        run.activity.findViewById<SearchView>(R.id.search_view).setQuery("Feature Flags", false)
        run.tapText("Feature Flags from SplitIO")
        run.screen<FeatureFlagDebugFragment>().requireView().findViewById<SearchView>(R.id.search_view).setQuery("passwordless", false)
        run.tapText(flag.title)
        run.awaitThat("the override stored") { featureFlagEnabled(flag) }

        // The app starts again: the login's flag check and the flags screen read the override, not Split's "off".
        run.relaunch()
        run.screen<MyEventsFragment>()
        assertTrue(featureFlagEnabled(flag))
        run.relaunch(Intent(run.app, OrganizerActivity::class.java).putExtra("testfragment", FeatureFlagDebugFragment.screenBuilder(true)))
        val flags = run.screen<FeatureFlagDebugFragment>().requireView()
        flags.findViewById<SearchView>(R.id.search_view).setQuery("passwordless", false)
        run.awaitThat("the flag's row") { flag.title in run.shownTexts() }
        assertTrue(flags.findViewById<CheckBox>(R.id.checkbox).isChecked)
    }
}

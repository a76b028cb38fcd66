package com.callevik.organizer.application

import android.os.Looper
import android.view.View
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.intro.fragments.IntroFragment
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.legacy.common.utilities.TestUtils
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** The app's own start: OrganizerApplication (from the manifest) and the launcher OrganizerActivity. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrganizerStartTest {

    @Test
    fun firstRunOpensTheIntro() {
        assertTrue(RuntimeEnvironment.getApplication() is OrganizerApplication)

        val shown = start().supportFragmentManager.fragments
        assertTrue("fragments: $shown", shown.any { it is IntroFragment })
    }

    /** Job A1: the intro's skip leads to the login screen, and the next start opens login at once. */
    @Test
    fun skippingTheIntroOpensLoginAndIsRemembered() {
        val controller = Robolectric.buildActivity(OrganizerActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val intro = activity.supportFragmentManager.fragments.first { it is IntroFragment }
        intro.requireView().findViewById<View>(R.id.intro_skip_button).performClick()
        // ScreenBuilder opens screens by starting the main activity again, which delivers it as a new intent.
        controller.newIntent(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.fragments
        assertTrue("fragments: $shown", shown.any { it is InnerSplitLoginFragment.SplitLoginFragment })
        assertTrue(SettingsUtils.getBoolean(activity, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN))

        val again = start().supportFragmentManager.fragments
        assertTrue("fragments: $again", again.any { it is InnerSplitLoginFragment.SplitLoginFragment })
    }

    companion object {
        /** The app's own test mode (in-memory databases, no third-party SDKs), set before its onCreate. */
        @BeforeClass
        @JvmStatic
        fun testMode() {
            TestUtils.isRunningTests = true
        }
    }

    private fun start(): OrganizerActivity {
        val activity = Robolectric.buildActivity(OrganizerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }
}

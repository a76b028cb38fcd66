package com.callevik.organizer.application

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callevik.android.configuration.di.EnvironmentModule
import com.callevik.android.platform.storage.domain.ServerSharedPreferences
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.intro.fragments.IntroFragment
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.stubs.server.OrganizerStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The app's own start: OrganizerApplication (from the manifest) and the launcher OrganizerActivity, with the
 * app's host pointed at the server stand-in. Prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrganizerStartTest {
    private lateinit var server: OrganizerStandIn

    @Before
    fun pointAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        server = OrganizerStandIn.start("callevikstandin", null)
        server.useInThisJvm()
        EnvironmentModule().provideSetHost(ServerSharedPreferences(PreferenceManager.getDefaultSharedPreferences(app), ""))
            .invoke(server.host())
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun firstRunOpensTheIntro() {
        assertTrue(RuntimeEnvironment.getApplication() is OrganizerApplication)

        val activity = Robolectric.buildActivity(OrganizerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("First screen:\n" + visibleTexts(activity.window.decorView).joinToString("\n"))

        val shown = activity.supportFragmentManager.fragments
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

        val again = Robolectric.buildActivity(OrganizerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shownAgain = again.supportFragmentManager.fragments
        assertTrue("fragments: $shownAgain", shownAgain.any { it is InnerSplitLoginFragment.SplitLoginFragment })
    }

    /** The visible views, one a line: the class and, for text views, the text. */
    private fun visibleTexts(view: View, depth: Int = 0): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + text
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it), depth + 1) } }
        return listOf(line) + (children ?: emptyList())
    }

    companion object {
        /** The app's own test mode (in-memory databases, no third-party SDKs), set before its onCreate. */
        @BeforeClass
        @JvmStatic
        fun testMode() {
            TestUtils.isRunningTests = true
        }
    }
}

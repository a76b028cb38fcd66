package com.callevik.organizer.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.intro.fragments.IntroFragment
import com.callevik.shared.login.InnerSplitLoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The app's own start: OrganizerApplication (from the manifest) and the launcher OrganizerActivity, with the
 * app's host pointed at the server stand-in. Prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OrganizerStartTest {
    private val run = OrganizerRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun firstRunOpensTheIntro() {
        assertTrue(run.app is OrganizerApplication)

        val activity = run.start()
        run.screen<IntroFragment>()
        println("First screen:\n" + visibleTexts(activity.window.decorView).joinToString("\n"))
    }

    /** The intro's skip leads to the login screen, and the next start opens login at once. */
    @Test
    fun skippingTheIntroOpensLoginAndIsRemembered() {
        run.start()
        run.screen<IntroFragment>().requireView().findViewById<View>(R.id.intro_skip_button).performClick()

        run.screen<InnerSplitLoginFragment.SplitLoginFragment>()
        assertTrue(SettingsUtils.getBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN))

        run.start()
        run.screen<InnerSplitLoginFragment.SplitLoginFragment>()
    }

    /** The visible views, one a line: the class and, for text views, the text. */
    private fun visibleTexts(view: View, depth: Int = 0): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + text
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it), depth + 1) } }
        return listOf(line) + (children ?: emptyList())
    }
}

package com.callevik.organizer.application

import android.os.Looper
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.intro.fragments.IntroFragment
import org.junit.Assert.assertTrue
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

        val activity = Robolectric.buildActivity(OrganizerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.fragments
        assertTrue("fragments: $shown", shown.any { it is IntroFragment })
    }
}

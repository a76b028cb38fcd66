package com.callevik.shared.fragments

import android.content.Intent
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.application.activities.OrganizerDeepLinkActivity
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.shared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The system's notification settings open the app's push settings; a channel turned off is saved. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushSettingsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "push_channels": [{"id": "my_events", "title": "My events", "subtitle": "News of the events you run"},
                              {"id": "printer", "title": "Printer", "subtitle": "Printing problems"}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aChannelTurnedOffIsSaved() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()

        Robolectric.buildActivity(OrganizerDeepLinkActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.NOTIFICATION_PREFERENCES")).setup()
        val rows = run.screen<InnerSettingsPushFragment.SettingsPushFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerview)
        run.awaitThat("the channels listed") { "Printer" in run.shownTexts() }
        val printer = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Printer" in run.shownTexts(it) }
        printer.performClick()

        run.awaitThat("the channel saved off") {
            run.server.store().recorded("push_preferences").any { it.get("channel").asString == "printer" && !it.get("enabled").asBoolean }
        }
        assertEquals(false, printer.findViewById<CompoundButton>(R.id.toggle).isChecked)
    }
}

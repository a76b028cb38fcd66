package com.callevik.organizer.dashboard

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The event's dashboard shows its sales, computed by the server from the event's orders. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DashboardJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Bo", "last_name": "Guest", "ticket_class": "General"},
                                      {"first_name": "Cy", "last_name": "Guest", "ticket_class": "General"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theDashboardShowsTheEventsSales() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()

        run.screen<DashboardFragment>()
        run.awaitThat("the sales shown") { "\$30" in run.shownTexts() }
        // two General tickets of 100 sold, none of the two attendees checked in yet
        val texts = run.shownTexts().map { text -> text.filterNot { it.isWhitespace() } }
        assertTrue(texts.toString(), texts.containsAll(listOf("2/100", "0/2")))
    }
}

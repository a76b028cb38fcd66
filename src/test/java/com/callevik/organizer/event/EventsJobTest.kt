package com.callevik.organizer.event

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * After login the only organization is chosen, its live events are listed, and one opens.
 * Searched by name from the events list, only the matching event is listed.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EventsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]},
                       {"organization": "Ada Events", "name": "Garden Party", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theOrganizationsLiveEventIsListedAndOpensOnItsDashboard() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")

        run.screen<MyEventsFragment>()
        run.awaitThat("the event listed") { "Harbour Night" in run.shownTexts() }
        run.openFirstLiveEvent()

        run.screen<DashboardFragment>()
        assertTrue(run.shownTexts().toString(), "Harbour Night" in run.shownTexts())
    }

    @Test
    fun searchingTheEventsByNameListsOnlyTheMatchingEvent() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        val events = run.screen<MyEventsFragment>()
        run.awaitThat("the events listed") { "Harbour Night" in run.shownTexts() }

        events.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_item_search, 0)
        val search = run.screen<MyEventsSearchFragment>().requireView()
        search.findViewById<EditText>(R.id.edittext_search).setText("garden")

        run.awaitThat("the matching event listed") { "Garden Party" in run.shownTexts(search) }
        assertFalse(run.shownTexts(search).toString(), "Harbour Night" in run.shownTexts(search))
    }
}

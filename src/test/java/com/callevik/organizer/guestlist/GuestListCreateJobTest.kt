package com.callevik.organizer.guestlist

import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest list created from the Guest list tab's menu is kept by the server for the event. */
@RunWith(RobolectricTestRunner::class)
class GuestListCreateJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "guestlists": [{"name": "Press"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aGuestListCreatedFromTheMenuIsKept() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_guestlist)
        val lists = run.screen<GuestListFragment>()
        run.awaitThat("the list listed") { "Press" in run.composeTexts() }
        val toolbar = lists.requireView().findViewById<Toolbar>(R.id.toolbar)
        run.awaitThat("the create item shown") { toolbar.menu.findItem(R.id.menu_item_create_list)?.isVisible == true }
        toolbar.menu.performIdentifierAction(R.id.menu_item_create_list, 0)
        run.enterComposeText(run.app.getString(R.string.guest_list_name_of_list), "Crew")
        run.tapComposeText(run.app.getString(R.string.save))
        run.awaitThat("the list created") { run.server.store().recorded("guestlists").any { it["name"].asString == "Crew" } }
        val event = run.server.store().recorded("guestlists").single { it["name"].asString == "Press" }["event_id"]
        assertEquals(event, run.server.store().recorded("guestlists").single { it["name"].asString == "Crew" }["event_id"])
    }
}

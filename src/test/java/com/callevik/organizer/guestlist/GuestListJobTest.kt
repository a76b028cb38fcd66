package com.callevik.organizer.guestlist

import com.callevik.features.guestlist.ui.presentation.view.GuestFragment
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The live event's guest lists are listed on the Guest list tab; a guest added to one is listed and kept by
 * the server; a list's guests searched by name from its screen show only the matching guest.
 */
@RunWith(RobolectricTestRunner::class)
class GuestListJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "guestlists": [{"name": "VIP", "guests": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "subguests": 1},
                                                                    {"first_name": "Katherine", "last_name": "Johnson", "ticket_class": "General"}]},
                                       {"name": "Press"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aGuestAddedToASeededListIsListedAndKept() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_guestlist)
        run.screen<GuestListFragment>()
        run.awaitThat("both guest lists listed") { run.composeTexts().containsAll(listOf("VIP", "Press")) }

        run.tapComposeText("Press")
        run.screen<GuestFragment>()
        run.tapComposeText(run.app.getString(R.string.add_a_new_guest))
        run.enterComposeText(run.app.getString(R.string.guest_first_name), "Alan")
        run.enterComposeText(run.app.getString(R.string.guest_last_name), "Turing")
        run.enterComposeText(run.app.getString(R.string.total_guests), "2")
        run.tapComposeText(run.app.getString(R.string.add_guest))

        // back on the list's guests, the added guest (the add screen hands it back, and the list reloads)
        run.awaitThat("the guest listed") { "Alan Turing" in run.composeTexts() }
        run.screen<GuestFragment>()
        val guest = run.server.store().recorded("guests").single { it["first_name"].asString == "Alan" }
        assertEquals("Press", run.server.store().recorded("guestlists").single { it["id"] == guest["guestlist_id"] }["name"].asString)
        // the guest's ticket and one sub-guest's, of the ticket class the form chose first
        val tickets = run.server.store().recorded("attendees").filter { it["order_id"] == guest["order_id"] }
        assertEquals(listOf("General", "General"), tickets.map { it["ticket_class_name"].asString })
    }

    @Test
    fun aSearchOnAListsGuestsShowsOnlyTheMatchingGuest() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_guestlist)
        run.screen<GuestListFragment>()
        run.tapComposeText("VIP")
        run.screen<GuestFragment>()
        run.awaitThat("the list's guests listed") { run.composeTexts().containsAll(listOf("Grace Hopper", "Katherine Johnson")) }

        run.enterComposeText("hop")
        run.awaitThat("only the matching guest listed") { "Grace Hopper" in run.composeTexts() && "Katherine Johnson" !in run.composeTexts() }
    }
}

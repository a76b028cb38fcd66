package com.callevik.organizer.guestlist

import com.callevik.features.guestlist.ui.presentation.view.GuestFragment
import com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A seeded guest (no e-mail, one sub-guest) of the VIP list shows with both tickets on their order view and
 * is deleted from its toolbar menu; the list, renamed from its own toolbar menu, is kept under the new name by the server,
 * and then deleted from the same menu: back on the Guest list tab the event has no list left, on the server either.
 */
@RunWith(RobolectricTestRunner::class)
class GuestDeleteJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "guestlists": [{"name": "VIP", "guests": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "subguests": 1}]}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aSeededGuestIsDeletedAndTheListRenamedThenDeleted() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_guestlist)
        run.screen<GuestListFragment>()
        run.tapComposeText("VIP")
        run.screen<GuestFragment>()
        run.tapComposeText("Grace Hopper")
        run.screen<GuestOrderDetailFragment>()
        // the main guest's and the sub-guest's tickets, under the order's header
        run.awaitThat("the sub-guest's ticket") {
            (run.app.getString(R.string.sub_guest) in run.composeTexts()).also { if (!it) run.scrollComposeListsDown() }
        }
        assertEquals(2, run.composeTexts().count { it == run.app.getString(R.string.check_in) })

        val menu = run.app.getString(R.string.nav_bar_back)
        run.chooseComposeMenuItem(menu, run.app.getString(R.string.delete_guest))
        run.screen<GuestFragment>()
        run.awaitThat("the guest gone from the list") {
            run.app.getString(R.string.guest_empty_state_title) in run.composeTexts() && "Grace Hopper" !in run.composeTexts()
        }
        assertTrue(run.server.store().recorded("guests").isEmpty())

        run.chooseComposeMenuItem(menu, run.app.getString(R.string.edit_guest_list))
        run.screen<GuestListAddFragment>()
        run.enterComposeText(run.app.getString(R.string.guest_list_name_of_list), "VIP Lounge")
        run.tapComposeText(run.app.getString(R.string.save))
        run.awaitThat("the list renamed") { "VIP Lounge" in run.composeTexts() }
        run.screen<GuestFragment>()
        assertEquals(listOf("VIP Lounge"), run.server.store().recorded("guestlists").map { it["name"].asString })

        run.chooseComposeMenuItem(menu, run.app.getString(R.string.delete_guest_list))
        // once its snackbar has shown, the screen leaves for the event's guest lists, reloaded without it
        run.screen<GuestListFragment>()
        run.awaitThat("no list left") {
            run.app.getString(R.string.guestlist_empty_state_title) in run.composeTexts() && "VIP Lounge" !in run.composeTexts()
        }
        assertTrue(run.server.store().recorded("guestlists").isEmpty())
    }
}

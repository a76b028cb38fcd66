package com.callevik.organizer.guestlist

import android.view.View
import android.widget.EditText
import com.callevik.features.guestlist.ui.presentation.view.GuestFragment
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment
import com.callevik.organizer.order.fragments.ConfirmationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A guest of a guest list opens on their order view (main guest, ticket type, order id), from which their
 * tickets are e-mailed to an address the organizer types (the guest was added without one).
 */
@RunWith(RobolectricTestRunner::class)
class GuestOrderJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "guestlists": [{"name": "Press"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    /** A guest added to the Press list, then opened from the list's guests on its order view. */
    private fun openAddedGuestsOrder() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_guestlist)
        run.screen<GuestListFragment>()
        run.tapComposeText("Press")
        run.screen<GuestFragment>()
        run.tapComposeText(run.app.getString(R.string.add_a_new_guest))
        run.enterComposeText(run.app.getString(R.string.guest_first_name), "Alan")
        run.enterComposeText(run.app.getString(R.string.guest_last_name), "Turing")
        run.enterComposeText(run.app.getString(R.string.total_guests), "2")
        run.tapComposeText(run.app.getString(R.string.add_guest))
        run.tapComposeText("Alan Turing")
        run.screen<GuestOrderDetailFragment>()
    }

    @Test
    fun aGuestsOrderShowsAndTheirTicketsAreEmailed() {
        openAddedGuestsOrder()
        val guest = run.server.store().recorded("guests").single { it["first_name"].asString == "Alan" }
        run.awaitThat("the guest's order") { run.composeTexts().containsAll(listOf("Alan Turing", "General", guest["order_id"].asString)) }

        run.tapComposeText(run.app.getString(R.string.send_invitation))
        val confirmation = run.screen<ConfirmationFragment>().requireView()
        confirmation.findViewById<EditText>(R.id.order_confirmation_email_edittext).setText("alan@example.com")
        confirmation.findViewById<View>(R.id.order_confirmation_continue).performClick()
        run.awaitThat("the tickets e-mailed") { run.server.store().recorded("email_requests").isNotEmpty() }
        val sent = run.server.store().recorded("email_requests").single()
        assertEquals("order_confirmation", sent["kind"].asString)
        assertEquals(guest["order_id"].asString, sent["order_id"].asString)
        assertEquals("alan@example.com", sent["email"].asString)
    }
}

package com.callevik.organizer.event

import android.view.Menu
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Jobs E5 and E6: a draft event opens on its edit screen, is renamed, and is published from the screen's menu. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EditEventJobTest {
    private lateinit var run: OrganizerRun

    @After
    fun tearDown() = run.close()

    @Test
    fun aRenamedDraftIsPublishedAndShownLive() {
        val edit = openDraft("""[{"name": "General", "cost": 1500, "quantity_total": 100}]""")
        edit.requireView().findViewById<EditText>(R.id.event_edit_title_edit_text).setText("Harbour Night Gala")
        val menu = edit.menu()
        menu.performIdentifierAction(R.id.menu_item_publish, 0)

        val published = run.activity.getString(R.string.my_events_edit_publish_success_title)
        run.awaitThat("the publish success dialog") { published in run.shownTexts() }
        val event = run.server.store().recorded("events").single()
        assertEquals("live", event.get("status").asString)
        assertEquals("Harbour Night Gala", event.get("name").asString)
        assertTrue(run.shownTexts().toString(), "Harbour Night Gala" in run.shownTexts())
        assertTrue(menu.findItem(R.id.menu_item_share_event).isVisible)
        assertFalse(menu.findItem(R.id.menu_item_publish).isVisible)
    }

    @Test
    fun aDraftWithoutTicketsIsRefusedAndTheAppSaysWhy() {
        openDraft("[]").menu().performIdentifierAction(R.id.menu_item_publish, 0)

        val refused = run.activity.getString(R.string.my_events_edit_publish_cannot_publish)
        run.awaitThat("the refusal shown") { refused in run.shownTexts() }
        assertEquals("draft", run.server.store().recorded("events").single().get("status").asString)
    }

    /** From the app's start: login, then the organization's only draft (with [ticketClasses]) on its edit screen. */
    private fun openDraft(ticketClasses: String): EditEventFragment {
        run = OrganizerRun(
            """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
                "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
                "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "draft", "currency": "USD",
                            "ticket_classes": $ticketClasses}]}"""
        )
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstDraftEvent()
        val edit = run.screen<EditEventFragment>()
        run.awaitThat("the draft's name shown") { "Harbour Night" in run.shownTexts() }
        return edit
    }

    private fun EditEventFragment.menu(): Menu = requireView().findViewById<Toolbar>(R.id.toolbar).menu
}

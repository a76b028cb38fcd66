package com.callevik.organizer.event

import android.content.Intent
import android.view.Menu
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.EventShareFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * A draft event opens on its edit screen, is renamed, and is published from the screen's menu; a live
 * event, opened from its dashboard's drawer, is shared (the edit screen's menu, the drawer's share screen), unpublished,
 * cancelled and deleted.
 */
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

    @Test
    fun aLiveEventIsSharedAndUnpublishedFromItsEditScreen() {
        val edit = openLiveEventToEdit()
        assertTrue(edit.menu().findItem(R.id.menu_item_share_event).isVisible)
        edit.menu().performIdentifierAction(R.id.menu_item_share_event, 0)
        assertSharesTheEvent(shadowOf(run.activity).nextStartedActivity)

        edit.menu().performIdentifierAction(R.id.menu_item_unpublish, 0)
        run.awaitThat("the event a draft on the server") { serverEvent().get("status").asString == "draft" }
        run.awaitThat("publish offered again") { edit.menu().findItem(R.id.menu_item_publish)?.isVisible == true }
        assertFalse(edit.menu().findItem(R.id.menu_item_share_event).isVisible)
    }

    @Test
    fun aLiveEventIsCancelledThenDeleted() {
        val edit = openLiveEventToEdit()
        edit.menu().performIdentifierAction(R.id.menu_item_cancel_event, 0)
        run.awaitThat("the event canceled on the server") { serverEvent().get("status").asString == "canceled" }
        awaitMenu(edit)

        edit.menu().performIdentifierAction(R.id.menu_item_delete_event, 0)
        run.tapText(run.app.getString(R.string.my_events_edit_delete_event))
        run.awaitThat("the event deleted on the server") { serverEvent().get("status").asString == "deleted" }
        run.screen<MyEventsFragment>()
        val none = run.app.getString(R.string.my_events_no_events_live)
        run.awaitThat("no live event listed") { none in run.shownTexts() }
        assertFalse("Harbour Night" in run.shownTexts())
    }

    @Test
    fun theDrawersShareScreenSharesALiveEvent() {
        openLiveEventDashboard()
        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_share))
        val share = run.screen<EventShareFragment>()
        run.awaitThat("the event's name shown") { "Harbour Night" in run.shownTexts() }
        run.tapText(run.app.getString(R.string.share), share.requireView())
        assertSharesTheEvent(shadowOf(run.activity).nextStartedActivity)
    }

    /** From the app's start: login, then the organization's only live event on its dashboard. */
    private fun openLiveEventDashboard() {
        run = OrganizerRun(
            """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
                "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
                "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                            "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
        )
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
    }

    /** The live event's dashboard, then the drawer's edit entry. */
    private fun openLiveEventToEdit(): EditEventFragment {
        openLiveEventDashboard()
        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_edit))
        val edit = run.screen<EditEventFragment>()
        run.awaitThat("the event's name shown") { "Harbour Night" in run.shownTexts() }
        // The drawer closes 150 ms after the tap.
        run.pause()
        awaitMenu(edit)
        return edit
    }

    /** The edit screen's menu, which it offers once the event shows (not while it loads or saves). */
    private fun awaitMenu(edit: EditEventFragment) =
        run.awaitThat("the edit menu") { edit.menu().findItem(R.id.menu_item_delete_event) != null }

    private fun serverEvent() = run.server.store().recorded("events").single()

    /** [started] is the system's share chooser for a plain-text message naming the event and ending with its page's url. */
    private fun assertSharesTheEvent(started: Intent?) {
        assertEquals(Intent.ACTION_CHOOSER, started?.action)
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(run.app.getString(R.string.event_detail_sharing_subject_line, "Harbour Night"), send.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith(run.app.getString(R.string.event_detail_sharing_body, "Harbour Night")))
        assertTrue(text, text.endsWith("/e/" + serverEvent().get("id").asString))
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

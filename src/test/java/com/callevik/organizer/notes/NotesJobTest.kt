package com.callevik.organizer.notes

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.notes.fragments.NotesAddFragment
import com.callevik.organizer.notes.fragments.NotesListFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A note added from an attendee's details is kept by the server and shown with the attendee's notes. */
@RunWith(RobolectricTestRunner::class)
class NotesJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aNoteAddedToAnAttendeeIsKeptAndListed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_checkin)
        run.screen<AttendeesFragment>()
        run.tapText("Hopper, Grace")
        val details = run.screen<AttendeeDetailFragment>()
        val addNote = details.requireView().findViewById<View>(R.id.add_note)
        run.awaitThat("the add note button") { addNote.isShown }
        addNote.performClick()

        val add = run.screen<NotesAddFragment>()
        add.requireView().findViewById<EditText>(R.id.note_edit_text).setText("Needs a wheelchair seat")
        val menu = add.requireView().findViewById<Toolbar>(R.id.toolbar).menu
        run.awaitThat("done enabled") { menu.findItem(R.id.menu_item_done)?.isEnabled == true }
        menu.performIdentifierAction(R.id.menu_item_done, 0)

        run.awaitThat("the add note screen closed") { run.activity.supportFragmentManager.fragments.none { it is NotesAddFragment } }
        run.awaitThat("the note kept by the server") { run.server.store().recorded("notes").any { it["text"].asString == "Needs a wheelchair seat" } }
        run.awaitThat("the note among the attendee's details") { "Needs a wheelchair seat" in run.shownTexts() }
        run.tapText(run.app.getString(R.string.my_events_notes_view_all, 1))
        run.screen<NotesListFragment>()
        run.awaitThat("the note listed with the attendee's notes") { "Needs a wheelchair seat" in run.shownTexts() }
    }
}

package com.callevik.organizer.event

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.callevik.android.configuration.tweaks.TweaksActions
import com.callevik.android.configuration.tweaks.structuredContent
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.event.ui.fragments.ChooseEventTypeFragment
import com.callevik.organizer.event.ui.fragments.CreateEventFragment
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.shared.utilities.tweaks
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/** From the events list's button a classic event is named, dated and saved, and opens as a draft on its edit screen. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreateEventJobTest {
    private lateinit var run: OrganizerRun

    @After
    fun tearDown() = run.close()

    @Test
    fun aNamedAndDatedEventIsSavedAsADraftAndOpensOnItsEditScreen() {
        val create = openCreation("[]")
        val next = create.findViewById<View>(R.id.fab)
        create.findViewById<EditText>(R.id.event_name).setText("Lantern Walk")
        next.performClick()
        create.findViewById<EditText>(R.id.event_description).setText("A walk by lantern light")
        next.performClick()
        create.findViewById<View>(R.id.event_start_date).performClick()
        pick(2031, 5, 14, 20, 30)
        create.findViewById<View>(R.id.event_end_date).performClick()
        pick(2031, 5, 14, 23, 0)
        next.performClick()
        next.performClick()

        run.screen<EditEventFragment>()
        run.awaitThat("the new event's name shown") { "Lantern Walk" in run.shownTexts() }
        val event = run.server.store().recorded("events").single { it.get("name").asString == "Lantern Walk" }
        assertEquals("draft", event.get("status").asString)
        // The pickers set the day, hour and minute; the seconds are those of the moment the app made its default.
        assertEquals(utc(2031, 5, 14, 20, 30), event.get("start").asString.take(16))
        assertEquals(utc(2031, 5, 14, 23, 0), event.get("end").asString.take(16))
    }

    @Test
    fun theOrganizationsVenueIsListedAndPickingItSavesTheEventThere() {
        val create = openCreation("""[{"name": "Harbour Hall", "address": {"address_1": "1 Quay St", "city": "Portsmouth", "country": "GB"}}]""")
        create.findViewById<EditText>(R.id.event_name).setText("Lantern Walk")
        repeat(3) { create.findViewById<View>(R.id.fab).performClick() }
        run.tapText("Harbour Hall")

        run.screen<EditEventFragment>()
        val event = run.server.store().recorded("events").single { it.get("name").asString == "Lantern Walk" }
        assertEquals(run.server.store().recorded("venues").single().get("id").asString, event.get("venue_id").asString)
    }

    @Test
    fun backBeforeTheNameStepHasFadedOutShowsTheNameStepAgain() {
        val create = openCreation("[]")
        create.findViewById<EditText>(R.id.event_name).setText("Lantern Walk")
        create.findViewById<View>(R.id.fab).performClick()
        // Back at once, while the name step's 350 ms exit is still running.
        run.activity.onBackPressed()
        run.pause()

        assertTrue(create.findViewById<View>(R.id.step1).isShown)
    }

    /** From the app's start: login, the events list's new event button, the classic type; the creation screen's view. */
    private fun openCreation(venues: String): View {
        run = OrganizerRun(
            """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org",
                           "uses_new_permissions": false}],
                "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}], "venues": $venues}],
                "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                            "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
        )
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        // A user on the old permissions model with the structured content tweak (debug menu) on is asked for the event's type.
        run.app.tweaks.action(TweaksActions.Set(structuredContent, true))
        run.start()
        run.logIn("ada@example.com", "correct horse")

        val fab = run.screen<MyEventsFragment>().requireView().findViewById<View>(R.id.fab)
        run.awaitThat("the new event button") { fab.isShown }
        fab.performClick()
        run.tapText(run.app.getString(R.string.choose_event_type_classic), run.screen<ChooseEventTypeFragment>().requireView())
        return run.screen<CreateEventFragment>().requireView()
    }

    /** Answers the date picker the app shows, then the time picker that follows it (a first pick). */
    private fun pick(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month - 1, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        run.awaitThat("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun utc(year: Int, month: Int, day: Int, hour: Int, minute: Int): String =
        LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))
}

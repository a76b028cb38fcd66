package com.callevik.organizer.multisession

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment
import com.callevik.organizer.session.ui.presentation.view.RecurringEventListingFragment
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * Two sessions of a recurring event picked together open the multi-session check-in list, which lists the
 * attendees of both; one checked in there is kept on the device and pushed to the server.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MultiSessionCheckInJobTest {
    private val day = LocalDate.now(ZoneOffset.UTC).plusDays(1)
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "feature_flags": {"enable_timed_entry": "on", "enable_multi_session_check_in": "on"},
            "events": [{"organization": "Ada Events", "name": "Harbour Tours", "status": "live", "currency": "USD", "timezone": "UTC",
                        "start": "${day}T10:00:00Z", "end": "${day}T15:00:00Z",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "sessions": [{"start": "${day}T10:00:00Z", "end": "${day}T11:00:00Z",
                                      "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "2001"}]},
                                     {"start": "${day}T14:00:00Z", "end": "${day}T15:00:00Z",
                                      "attendees": [{"first_name": "Alan", "last_name": "Turing", "ticket_class": "General", "barcode": "2002"}]}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun anAttendeeOfOneOfTwoPickedSessionsIsCheckedInAndPushed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        run.openFirstLiveEvent()

        // As in SessionsJobTest: the dashboard's date opens the event's sessions, viewed as the calendar (the session picker).
        run.awaitThat("the event's tabs shown") { run.activity.findViewById<View>(R.id.menu_guestlist)?.isShown == true }
        run.screen<DashboardFragment>().requireView().findViewById<View>(R.id.txt_event_date).performClick()
        val recurring = run.screen<RecurringEventListingFragment>()
        // They show as a list first (the picker's stored choices are read by then).
        run.page<MyEventsFragment>(recurring)
        recurring.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.view_as, 0)
        run.tapText(run.app.getString(R.string.view_as_calendar), shadowOf(run.app).latestPopupWindow.contentView)
        // The first time, the picker offers multi-session check-in; turned on, it keeps the first session picked, and
        // the second is picked too.
        run.tapComposeText("Enable Multi-Slot Check-in")
        run.tapComposeText("02:00PM")
        run.tapComposeText("Selected (2 sessions)")

        // Both sessions load, and their attendees are listed together once a barcode sync of both has ended (the app
        // repeats it every 20 s); the list shows one row at a time here.
        val rows = run.screen<MultiSessionAttendeesFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        run.awaitThat("both sessions' attendees listed", 60_000) { rows.adapter?.itemCount == 2 }
        rows.scrollToPosition(0)
        run.awaitThat("the first session's attendee shown") { "Hopper, Grace" in run.shownTexts() }
        rows.scrollToPosition(1)
        run.awaitThat("the second session's attendee shown") { "Turing, Alan" in run.shownTexts() }
        val turing = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textview_attendee_name).text == "Turing, Alan" }
        run.letAlarmsFire()
        turing.findViewById<View>(R.id.btn_checkin).performClick()

        run.awaitThat("the check-in kept on the device") {
            AttendeeSyncDao.getInstance().getAttendeeByBarcode("2002")?.attendeeSync?.barcodeSync?.isCheckedIn == true
        }
        run.awaitThat("the check-in pushed to the server") {
            run.server.store().recorded("check_ins").any { it["barcode"].asString == "2002" && it["status"].asString == "used" }
        }
        assertEquals(listOf("2002"), run.server.store().recorded("check_ins").map { it["barcode"].asString })
    }
}

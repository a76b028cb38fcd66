package com.callevik.organizer.session

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.session.ui.presentation.view.RecurringEventListingFragment
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** A recurring event with timed entry opens on its session picker, and the session picked becomes the current event. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SessionsJobTest {
    private val day = LocalDate.now(ZoneOffset.UTC).plusDays(1)
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "feature_flags": {"enable_timed_entry": "on"},
            "events": [{"organization": "Ada Events", "name": "Harbour Tours", "status": "live", "currency": "USD", "timezone": "UTC",
                        "start": "${day}T10:00:00Z", "end": "${day.plusDays(1)}T11:00:00Z",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "sessions": [{"start": "${day}T10:00:00Z", "end": "${day}T11:00:00Z"},
                                     {"start": "${day}T14:00:00Z", "end": "${day}T15:00:00Z"},
                                     {"start": "${day.plusDays(1)}T10:00:00Z", "end": "${day.plusDays(1)}T11:00:00Z"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theSecondSessionPickedBecomesTheCurrentEvent() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.screen<MyEventsFragment>()
        run.awaitThat("the recurring event listed") { "Harbour Tours" in run.shownTexts() }
        run.openFirstLiveEvent()

        // The recurring event becomes the current one and shows its dashboard, whose toolbar date opens its dates.
        run.awaitThat("the event's tabs shown") { run.activity.findViewById<View>(R.id.menu_guestlist)?.isShown == true }
        run.screen<DashboardFragment>().requireView().findViewById<View>(R.id.txt_event_date).performClick()
        // They show as a list; the toolbar's "View as" offers the calendar, the session picker.
        val recurring = run.screen<RecurringEventListingFragment>()
        recurring.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.view_as, 0)
        run.tapText(run.app.getString(R.string.view_as_calendar), shadowOf(run.app).latestPopupWindow.contentView)
        val picker = ViewModelProvider(run.page<SessionSelectionFragment>(recurring))[SessionSelectionViewModel::class.java]
        run.tapComposeText("02:00PM")
        run.awaitThat("02:00PM picked") { (picker.state.value as? SessionSelectionViewState.Content)?.selectedTime?.time == "02:00PM" }
        run.tapComposeText(run.app.getString(R.string.session_selection_confirmation_button))

        // The second session (14:00) is the current event now, and its dashboard shows its date and time.
        val second = run.server.store().recorded("events").first { it["start"].asString == "${day}T14:00:00Z" }["id"].asString
        run.awaitThat("the second session current") { OrganizerEventDao.getCurrentOrganizerEvent(run.app)?.event?.publicObjectId == second }
        run.screen<DashboardFragment>()
        run.awaitThat("its time shown") { run.shownTexts().any { "2:00 PM" in it } }
        assertTrue(run.shownTexts().toString(), "Harbour Tours" in run.shownTexts())
    }
}

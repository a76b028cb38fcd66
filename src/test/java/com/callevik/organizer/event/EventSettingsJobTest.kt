package com.callevik.organizer.event

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.common.fragments.CheckInRestrictionsFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the drawer's event settings the check-in restrictions admit one ticket type only; the setting is kept
 * on the device, summed up on the settings screen, and the Check-in tab lists only that type's attendees.
 */
@RunWith(RobolectricTestRunner::class)
class EventSettingsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100},
                                           {"name": "VIP", "cost": 4000, "quantity_total": 20}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "ticket_class": "General", "barcode": "1001"},
                                      {"first_name": "Alan", "last_name": "Turing", "ticket_class": "VIP", "barcode": "1002"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aCheckInRestrictionIsKeptAndNarrowsTheAttendeeList() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_event_settings))
        run.screen<EventSettingsFragment>()
        // The drawer closes 150 ms after the tap; back would close it instead of leaving the screen.
        run.pause()
        run.tapText(run.app.getString(R.string.my_events_menu_check_in_restrictions))
        run.screen<CheckInRestrictionsFragment>()
        run.tapText("VIP")

        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(run.app)
        val general = event.ticketClasses!!.first { it.name == "General" }.ticketClassId
        assertEquals(listOf(general), OrganizerRoom.instance.myEventSettingsDao.getEventSettings(event).restrictedTicketTypes)

        run.activity.onBackPressed()
        run.screen<EventSettingsFragment>()
        run.awaitThat("the restriction summed up") {
            run.app.getString(R.string.my_events_menu_check_in_one_restrictions) in run.shownTexts()
        }

        run.activity.onBackPressed()
        run.screen<DashboardFragment>()
        run.tapTab(R.id.menu_checkin)
        run.screen<AttendeesFragment>()
        run.awaitThat("the General attendee listed") { "Hopper, Grace" in run.shownTexts() }
        assertFalse("Turing, Alan" in run.shownTexts())
    }
}

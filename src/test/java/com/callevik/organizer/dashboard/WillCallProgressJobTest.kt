package com.callevik.organizer.dashboard

import android.view.View
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The dashboard's will call column shows the will call tickets printed, in all and per ticket class. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WillCallProgressJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "delivery_methods": ["electronic", "will_call"],
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100},
                                           {"name": "VIP", "cost": 5000, "quantity_total": 10}],
                        "attendees": [{"first_name": "Bo", "last_name": "Guest", "ticket_class": "General", "delivery_method": "will_call", "printed": true},
                                      {"first_name": "Cy", "last_name": "Guest", "ticket_class": "General", "delivery_method": "will_call"},
                                      {"first_name": "Di", "last_name": "Guest", "ticket_class": "VIP", "delivery_method": "will_call"},
                                      {"first_name": "Ed", "last_name": "Guest", "ticket_class": "General"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theDashboardShowsTheWillCallTicketsPrinted() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()

        run.screen<DashboardFragment>()
        val willCall = run.activity.findViewById<View>(R.id.column_will_call)
        run.awaitThat("the will call tickets") { willCall.isShown && "3" in run.shownTexts(willCall) }
        // one of the three will call tickets printed: one of General's two, none of VIP's one
        val texts = run.shownTexts(willCall).map { text -> text.filterNot { it.isWhitespace() } }
        assertTrue(texts.toString(), texts.containsAll(listOf("1/3", "General", "1/2", "VIP", "0/1")))
    }
}

package com.callevik.organizer.sync

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * While the live event's dashboard is open, the events service the main activity binds refreshes
 * the event from the server: a ticket added on the server's side shows without the organizer doing anything.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BackgroundRefreshJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun aTicketAddedOnTheServerShowsOnTheOpenDashboard() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.runStartedService(MyEventsService::class.java)
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()
        run.awaitThat("the General ticket shown") { "General" in run.shownTexts() }

        run.server.store().addTicketClassToEvent("Harbour Night", JsonParser.parseString("""{"name": "VIP", "cost": 4000, "quantity_total": 20}""").asJsonObject)

        // the service's next refresh of an event yet to start comes a minute later
        run.awaitThat("the VIP ticket shown", timeoutMillis = 120_000) { "VIP" in run.shownTexts() }
    }
}

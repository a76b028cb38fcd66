package com.callevik.organizer.organization

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A member of two organizations chooses one after login and sees that organization's events. */
@RunWith(RobolectricTestRunner::class)
class OrganizationsJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Alpha Events", "members": [{"email": "ada@example.com", "role": "owner"}]},
                              {"name": "Beta Events", "members": [{"email": "ada@example.com", "role": "staff"}]}],
            "events": [{"organization": "Alpha Events", "name": "Alpha Gala", "status": "live"},
                       {"organization": "Beta Events", "name": "Beta Fair", "status": "live"}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theChosenOrganizationsEventsAreListed() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")

        run.screen<OrganizationsListFragment>()
        run.awaitThat("both organizations listed") { run.shownTexts().containsAll(listOf("Alpha Events", "Beta Events")) }
        run.tapText("Beta Events")

        run.screen<MyEventsFragment>()
        run.awaitThat("the organization's event listed") { "Beta Fair" in run.shownTexts() }
        assertFalse(run.shownTexts().toString(), "Alpha Gala" in run.shownTexts())
    }
}

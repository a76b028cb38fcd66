package com.callevik.organizer.organization

import androidx.appcompat.widget.Toolbar
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.organization.fragments.OrganizationManageFragment
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * A user with no organization creates one from the empty organizations list; the server keeps it,
 * and the app chooses it and opens its events.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NewOrganizationJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "nia@example.com", "password": "a long password", "first_name": "Nia", "last_name": "New"}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theOrganizationCreatedIsChosen() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("nia@example.com", "a long password")

        run.screen<OrganizationsListFragment>()
        run.tapText(run.app.getString(R.string.label_create))
        val manage = run.screen<OrganizationManageFragment>().requireView()
        manage.findViewById<LabeledEditText>(R.id.name_view).setText("Nia Nights")
        manage.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.navigation_accept, 0)

        run.screen<MyEventsFragment>()
        val created = run.server.store().recorded("organizations").single()
        assertEquals("Nia Nights", created.get("name").asString)
        assertEquals(created.get("id").asString, OrganizationDao.getCurrentOrganizationId(run.app))
    }
}

package com.callevik.shared.login

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import com.callevik.legacy.network.utilities.settings.AuthPref
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Job A2: email and password login from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginJobTest {
    private val run = OrganizerRun("""{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}]}""")

    @After
    fun tearDown() = run.close()

    @Test
    fun emailThenPasswordLogsInAndOpensTheOrganizations() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()

        run.logIn("ada@example.com", "correct horse")

        run.screen<OrganizationsListFragment>()
        assertNotNull(AuthPref.getAuthToken(run.app))
    }
}

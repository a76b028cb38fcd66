package com.callevik.shared.login

import android.widget.EditText
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.shared.R
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import com.callevik.legacy.network.utilities.settings.AuthPref
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Email and password login from the app's start, against the server stand-in. */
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

    @Test
    fun aWrongPasswordIsShownOnThePasswordPageAndLogsNobodyIn() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()

        run.logIn("ada@example.com", "not the password")

        val passwordPage = run.page<InnerSplitLoginPasswordFragment>(run.screen<InnerSplitLoginFragment.SplitLoginFragment>())
        val passwordField = passwordPage.requireView().findViewById<EditText>(R.id.edittext_password)
        val wrongPassword = run.app.getString(R.string.wrong_password)
        run.awaitThat("the wrong-password error") { passwordField.error?.toString() == wrongPassword }
        assertNull(AuthPref.getAuthToken(run.app))
    }
}

package com.callevik.shared.login

import android.net.Uri
import android.view.View
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.legacy.network.utilities.settings.AuthPref
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import com.callevik.shared.fragments.WelcomeBackDialogFragment
import com.callevik.shared.R
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** An account without a password asks for a passwordless e-mail; its link logs in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PasswordlessJobTest {
    private val run = OrganizerRun("""{"users": [{"email": "ada@example.com", "first_name": "Ada", "last_name": "Org"}]}""")

    @After
    fun tearDown() = run.close()

    @Test
    fun thePasswordlessLinkLogsIn() {
        val token = requestPasswordlessEmail()
        run.openLink(Uri.parse("https://www.${run.server.host()}.com/organizer/signin/passwordless?h=$token&is_hard_account=true"))

        run.screen<OrganizationsListFragment>()
        assertNotNull(AuthPref.getAuthToken(run.app))
    }

    /** A soft account's link first asks (welcome back) whether to set a password; going on without one logs in. */
    @Test
    fun aSoftAccountsLinkWelcomesBackThenLogsInWithoutPassword() {
        val token = requestPasswordlessEmail()
        run.openLink(Uri.parse("https://www.${run.server.host()}.com/organizer/signin/passwordless?h=$token&is_hard_account=false"))

        val tag = WelcomeBackDialogFragment::class.java.name
        run.awaitThat("the welcome-back dialog") { run.activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        assertNull(AuthPref.getAuthToken(run.app))
        (run.activity.supportFragmentManager.findFragmentByTag(tag) as WelcomeBackDialogFragment).requireView()
            .findViewById<View>(R.id.button_continue_without_password).performClick()

        run.screen<OrganizationsListFragment>()
        assertNotNull(AuthPref.getAuthToken(run.app))
    }

    /** The login screen's passwordless page, its e-mail sent: the token the stand-in's recorded e-mail carries. */
    private fun requestPasswordlessEmail(): String {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        val login = run.screen<InnerSplitLoginFragment.SplitLoginFragment>()
        run.page<InnerSplitOnboardingFragment>(login).requireView().findViewById<View>(R.id.passwordless_button).performClick()
        run.awaitThat("the passwordless page") { login.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS }
        val page = run.page<InnerSplitLoginPasswordlessFragment>(login).requireView()
        run.pause()
        page.findViewById<LabeledEditText>(R.id.passwordless_email).setText("ada@example.com")
        page.findViewById<View>(R.id.button_continue).findViewById<View>(R.id.button).performClick()

        var email: JsonObject? = null
        run.awaitThat("the passwordless e-mail") { email = run.server.store().recorded("email_requests").firstOrNull(); email != null }
        assertEquals("passwordless", email!!.get("kind").asString)
        return email!!.get("token").asString
    }
}

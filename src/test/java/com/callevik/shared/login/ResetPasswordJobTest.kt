package com.callevik.shared.login

import android.net.Uri
import android.view.View
import android.widget.EditText
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.network.utilities.settings.AuthPref
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import com.callevik.shared.R
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * "Forgot password" sends the reset e-mail; its link sets a new password and logs in. A link naming a social
 * provider with must_link_account=false also unlinks that provider's account once logged in.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ResetPasswordJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org",
            "external_identities": [{"external_provider": "google", "external_user_id": "g-ada"},
                                    {"external_provider": "facebook", "external_user_id": "fb-ada"}]}]}"""
    )

    @After
    fun tearDown() = run.close()

    @Test
    fun theResetLinkSetsANewPasswordAndLogsIn() {
        resetThroughTheLink("")

        run.screen<OrganizationsListFragment>()
        assertNotNull(AuthPref.getAuthToken(run.app))
    }

    @Test
    fun aResetLinkNamingGoogleNotToLinkUnlinksItsGoogleAccount() {
        resetThroughTheLink("&external_provider=google&must_link_account=false")

        run.screen<OrganizationsListFragment>()
        run.awaitThat("the Google account unlinked") {
            run.server.store().recorded("external_identities").none { it.get("external_provider").asString == "google" }
        }
        assertEquals(listOf("facebook"), run.server.store().recorded("external_identities").map { it.get("external_provider").asString })
    }

    /** Asks for the reset e-mail from the login's password page, opens its link (with [linkParameters]) and sets a new password. */
    private fun resetThroughTheLink(linkParameters: String) {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        val login = run.enterEmail("ada@example.com")
        run.awaitThat("the password page") { login.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.LOGIN }
        run.page<InnerSplitLoginPasswordFragment>(login).requireView().findViewById<View>(R.id.textview_forgot_password).performClick()

        var email: JsonObject? = null
        run.awaitThat("the reset e-mail") { email = run.server.store().recorded("email_requests").firstOrNull(); email != null }
        assertEquals("password_reset", email!!.get("kind").asString)
        val hash = email!!.get("token").asString + email!!.get("user_id").asString
        run.openLink(Uri.parse("https://www.${run.server.host()}.com/organizer/resetpassword?h=$hash$linkParameters"))

        val reset = run.screen<ResetPasswordDeepLinkFragment>().requireView()
        reset.findViewById<EditText>(R.id.password_field_password_input).setText("a new horse")
        reset.findViewById<View>(R.id.button_continue).performClick()
    }
}

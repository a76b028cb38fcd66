package com.callevik.shared.login

import android.view.View
import android.widget.EditText
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.application.fragments.OrganizerOnboardingFragment
import com.callevik.organizer.event.ui.fragments.CreateFirstEventFragment
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.shared.R
import com.callevik.shared.fragments.ToSDialogFragment
import com.callevik.shared.login.pages.InnerSplitSignUpFragment
import com.callevik.shared.sync.UserProfileSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * An unknown email leads to sign-up; the new account is created on the server and logged in.
 * The sign-up goes on to the organization list in its sign-up mode, whose pick of the new
 * account's organization opens the organizer onboarding; the organizer profile named there is kept
 * by the server under that organization, and the app goes on to create the first event.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignUpJobTest {
    private val run = OrganizerRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun anUnknownEmailSignsUpAndLogsIn() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()

        val login = run.enterEmail("nia@example.com")
        run.awaitThat("the sign-up page") { login.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.SIGN_UP }
        val form = run.page<InnerSplitSignUpFragment>(login).requireView()
        form.findViewById<EditText>(R.id.edittext_confirm_email).setText("nia@example.com")
        form.findViewById<EditText>(R.id.edittext_first_name).setText("Nia")
        form.findViewById<EditText>(R.id.edittext_last_name).setText("New")
        form.findViewById<EditText>(R.id.password_field_password_input).setText("a long password")
        form.findViewById<View>(R.id.button_continue).findViewById<View>(R.id.button).performClick()
        run.screen<ToSDialogFragment>().requireView().findViewById<View>(R.id.accept_button).performClick()

        // The new account's only organization is picked by itself.
        val onboarding = run.screen<OrganizerOnboardingFragment>().requireView()
        // The profile the app keeps is the server's answer for the new account's token.
        val profile = UserProfileSync.currentProfile(run.app)
        assertEquals("Nia" to "New", profile?.firstName to profile?.lastName)

        // A user taps the button once the screen is drawn (the button takes its background in its first layout pass).
        val save = onboarding.findViewById<View>(R.id.fab)
        run.awaitThat("the onboarding screen laid out") { save.isLaidOut }
        onboarding.findViewById<EditText>(R.id.organizer_name).setText("Nia's Nights")
        save.performClick()
        run.screen<CreateFirstEventFragment>()
        val organization = run.server.store().recorded("organizations").single { it["name"].asString == "Nia New" }
        val organizer = run.server.store().recorded("organizers").single()
        assertEquals(organization["id"].asString to "Nia's Nights", organizer["organization_id"].asString to organizer["name"].asString)
        assertEquals(organization["id"].asString, OrganizationDao.getCurrentOrganizationId(run.app))
    }
}

package com.callevik.shared.login

import android.view.View
import android.widget.TextView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.organizer.application.OrganizerRun
import com.callevik.shared.R
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand
import com.callevik.shared.fragments.RateLimitFragment
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** Resending the passwordless e-mail more often than the server allows opens the rate-limit screen. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RateLimitJobTest {
    private val run = OrganizerRun("""{"users": [{"email": "ada@example.com", "first_name": "Ada", "last_name": "Org"}]}""")

    @After
    fun tearDown() = run.close()

    @Test
    fun aRateLimitedResendOpensTheRateLimitScreen() {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        val login = run.screen<InnerSplitLoginFragment.SplitLoginFragment>()
        run.page<InnerSplitOnboardingFragment>(login).requireView().findViewById<View>(R.id.passwordless_button).performClick()
        run.awaitThat("the passwordless page") { login.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS }
        val page = run.page<InnerSplitLoginPasswordlessFragment>(login).requireView()
        run.pause()
        page.findViewById<LabeledEditText>(R.id.passwordless_email).setText("ada@example.com")
        page.findViewById<View>(R.id.button_continue).findViewById<View>(R.id.button).performClick()

        // The stand-in sends three e-mails to an address in an hour: the first and two resends.
        val resend = run.screen<EmailSentConfirmationFragmentRebrand>().requireView().findViewById<View>(R.id.resend_email_verification)
        for (sent in 2..3) {
            run.pause()
            resend.performClick()
            run.awaitThat("e-mail $sent sent") { run.server.store().recorded("email_requests").size == sent }
        }
        run.pause()
        resend.performClick()

        val rateLimit = run.screen<RateLimitFragment>().requireView()
        assertEquals("ada@example.com", rateLimit.findViewById<TextView>(R.id.rate_limit_email).text.toString())
        assertEquals(3, run.server.store().recorded("email_requests").size)
    }
}

/*
 * Shows the email address that hit the email-login rate limit and records the failure.
 * screenBuilder stores the address as an extra under the EMAIL key, and the email field is
 * declared against that same key. createBinding puts the email into the rateLimitEmail view, sends
 * one failure event through the injected LoginAnalytics, and wires the accept button to
 * onBackPressed.
 */
package com.callevik.shared.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.shared.databinding.CommonRateLimitFragmentBinding
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Key shared by the extra that screenBuilder writes and the InstanceState declaration on email, so
 * both sides use one name.
 */
private const val EMAIL = "email"

/**
 * Will display when the user attempted to Login via email multiple times.
 */
@AndroidEntryPoint
class RateLimitFragment : Hilt_RateLimitFragment<CommonRateLimitFragmentBinding>() {

    companion object {
        @JvmStatic
        fun screenBuilder(email: String): ScreenBuilder {
            return ScreenBuilder(RateLimitFragment::class.java)
                    .setAnalyticsCategory(AnalyticsCategory.PASSWORDLESS_EMAIL_FAIL)
                    .putExtra(EMAIL, email)
        }
    }


    /**
     * This field is not required, so it may be null, and createBinding passes it to the TextView
     * as it is.
     */
    @InstanceState(value = EMAIL, required = false) var email: String? = null

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonRateLimitFragmentBinding {
        val binding = CommonRateLimitFragmentBinding.inflate(inflater, container, false)
        binding.acceptButton.setOnClickListener {
            onBackPressed()
        }
        binding.rateLimitEmail.text = email
        // This runs every time the binding is created, so a recreated view sends the event again.
        loginAnalytics.trackPasswordlessLinkEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_FAILED, AnalyticsLabel.PASSWORDLESS_EMAIL_HIT_RATE_LIMIT.value)
        return binding
    }
}

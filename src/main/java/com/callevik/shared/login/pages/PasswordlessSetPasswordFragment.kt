/*
 * Lets a user who signed in without a password set one, using a hash passed in as an extra and
 * kept across recreation. Typing enables Continue once the text reaches a minimum length read from
 * resources. Continue runs setPassword, which checks the hash and the length, then hands the
 * password, hash and terms-of-service state to the shared login view model. The view model reports
 * progress through passwordlessLoginEvent, which drives the button's loading state and, on
 * success, saves the email and password through the smart-lock view model. Skip and back
 * navigation instead send login events to the surrounding flow.
 */
package com.callevik.shared.login.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.common.UserProfile
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.PasswordlessSetPasswordBinding
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.login.viewModel.isAccepted
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Key of the show-skip extra; screenBuilder writes the same string as a literal, so the two must
 * stay identical.
 */
const val PASSWORDLESS_SHOW_SKIP = "passwordless_show_skip"

/**
 * Key of the hash extra, also spelled out in screenBuilder and in the InstanceState annotation on
 * hash; all three must match for the value to reach the field.
 */
const val PASSWORDLESS_SET_PASSWORD_HASH = "set_password_hash"

@AndroidEntryPoint
class PasswordlessSetPasswordFragment : Hilt_PasswordlessSetPasswordFragment<PasswordlessSetPasswordBinding>(), LoginPage {

    companion object {
        /**
         * Builds the launch description for this page; hash may be null, and Continue then ends in
         * an error toast instead of a request.
         */
        fun screenBuilder(hash: String?, showSkip: Boolean): ScreenBuilder =
                ScreenBuilder(PasswordlessSetPasswordFragment::class.java)
                        .setAnalyticsCategory(AnalyticsCategory.PASSWORDLESS_SET_PASSWORD)
                        .putExtra("passwordless_show_skip", showSkip)
                        .putExtra("set_password_hash", hash)
    }

    @field:[InstanceState(required = false, value = "set_password_hash")]
    var hash: String? = null

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    private val smartLockViewModel: SmartLockSharedViewModel by activityViewModels()

    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    /**
     * Read on first use, after the fragment has resources; both the change listener and
     * setPassword compare against this one value.
     */
    private val minPasswordLengthRequired: Int by lazy {
        resources.getInteger(R.integer.login_password_min_length_requirement)
    }

    /**
     * Null when the activity is not a SimpleWrapperActivity or its current fragment is not a
     * PagesContainer; toolbar and title setup are then skipped and isCurrentPage returns false.
     */
    private val parent: PagesContainer?
        get() = (activity as? SimpleWrapperActivity)?.currentCommonFragment as? PagesContainer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PasswordlessSetPasswordBinding {
        val binding = PasswordlessSetPasswordBinding.inflate(inflater, container, false)
        parent?.setLoginToolbar(binding.toolbar)
        parent?.setTitle(getString(R.string.set_password_title))
        setupButtons(binding)
        setupInput(binding)
        return binding
    }

    private fun setupInput(binding: PasswordlessSetPasswordBinding) {
        with(binding) {
            passwordInput.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Scrolls to the bottom 200 ms after focus arrives rather than at once.
                        runOnUI(200L) {
                            scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }

                // Keeps Continue disabled below the minimum; with a minimum of 8, seven characters
                // leave it off and the eighth turns it on.
                setOnPasswordChangeListener { buttonContinue.isEnabled = it.length >= minPasswordLengthRequired }
                setOnFocusChangeListener { hasFocus ->
                    if (hasFocus) {
                        scrollView.scrollToView(passwordInput)
                    }
                }
            }
        }
    }

    private fun setupButtons(binding: PasswordlessSetPasswordBinding) {
        binding.buttonSkip.setOnClickListener {
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_SKIP_CLICKED)
            sendMessage(LoginEvent(LoginEvent.Type.SKIP))
        }

        binding.buttonContinue.setOnClickListener { setPassword() }
    }

    fun onEventMainThread(navigation: PageBackNavigation) {
        // Only the page the container currently shows reacts, so this handler does nothing while
        // another page is displayed.
        if (isCurrentPage()) {
            // Clear the tokens of this login before going back to onboarding
            sendMessage(LoginEvent(LoginEvent.Type.CLEAR_TOKENS))
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_ONBOARDING))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so updates stop when the view is destroyed and a
        // recreated view observes again.
        sharedLoginViewModel.passwordlessLoginEvent.observe(viewLifecycleOwner, resumed {
            onPasswordlessLogin(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Raises the keyboard on every resume; skipped when no binding exists.
        binding?.passwordInput?.showKeyboard()
    }

    private fun setPassword() {
        val tosConfirmed =
            sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.PASSWORDLESS).isAccepted()
        // Without the hash nothing can be sent, so the user sees an error toast and the request
        // stops here.
        val key = hash ?: run {
            showToast(R.string.magic_link_and_login_failure, LegacyToastManager.ToastMode.ERROR)
            return
        }
        val context = context ?: return
        val password = binding?.passwordInput?.password?.nullIfNullOrEmpty() ?: return

        // Repeats the rule the change listener applies to the button, showing the error on the
        // field instead of sending.
        if (password.length < minPasswordLengthRequired) {
            binding?.passwordInput?.setError(R.string.password_length_requirement_8)
            return
        }

        loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLES_SET_PASSWORD_CLICKED)
        // The outcome comes back through passwordlessLoginEvent and is handled by
        // onPasswordlessLogin.
        sharedLoginViewModel.setPasswordForPasswordless(context, password, key, tosConfirmed)
    }

    /**
     * Shows the spinner only while the state is Running; on Success it saves the returned
     * profile's email with the password still in the field, skipping the save when the field is
     * empty. Does nothing without a binding.
     */
    private fun onPasswordlessLogin(state: ResourceState<UserProfile>) = binding?.let { binding ->
        binding.buttonContinue.isLoading = state is ResourceState.Running
        val password = binding.passwordInput.password?.nullIfNullOrEmpty()
        if (password != null && state is ResourceState.Success) {
            smartLockViewModel.saveCredentials(LoginCredentials(state.value.email, password))
        }
    }

    /**
     * False whenever parent is null, since null never equals the page value.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS_SET_PASSWORD

}

/*
 * Runs the reset-password screen opened from a deep link. It checks a new password on the device,
 * may route it through a terms-of-service dialog, and then hands it to
 * ResetPasswordDeepLinkViewModel. Three streams feed the UI: the reset result, the follow-up login
 * result, and activity-scoped terms-of-service and smart-lock results from SharedLoginViewModel.
 * screenBuilder stores extras under the same keys the @InstanceState fields name, and the
 * view-model factory reads those fields. The fields must therefore hold their restored values
 * before viewModel is first used. A successful login saves the auth token and smart-lock
 * credentials, then replaces the screen with the activity's default view.
 */
package com.callevik.shared.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.common.analytics.GALabel
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.InstanceState
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.common.utilities.serializedName
import com.callevik.common.utilities.nullIfNullOrEmpty
import com.callevik.models.social.ExternalIdentity
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginResetPasswordBinding
import com.callevik.shared.deeplink.ResetPasswordDeepLinkViewModel
import com.callevik.shared.deeplink.ResetPasswordResult
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.SocialLoginProviderLocator
import com.callevik.shared.utilities.Tweak
import com.callevik.shared.utilities.viewModels
import com.callevik.shared.utilities.logGAEvent
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.tweak
import com.callevik.components.ui.ToastManager

class ResetPasswordDeepLinkFragment : CommonFragment<LoginResetPasswordBinding>(), NewIntentAware {

    /**
     * Its key matches the extra that screenBuilder puts. Because it is lateinit, reading it before
     * the instance state is restored throws UninitializedPropertyAccessException, and the
     * view-model factory reads it.
     */
    @InstanceState(required = true, value = "reset_password_token")
    lateinit var hashToken: String

    @InstanceState(required = false, value = "external_provider")
    var externalProvider: ExternalIdentity.Provider? = null

    @InstanceState(required = false, value = "must_link_external_provider")
    var mustLinkProvider: Boolean? = null

    /**
     * This is a nullable flag that is only compared with true. A null value therefore acts like
     * false and skips the terms-of-service step.
     */
    @InstanceState(required = false, value = "must_accept_tos")
    var mustAcceptTermsOfService: Boolean? = null

    /**
     * The value is read from resources on first use, which happens in clickResetPasswordButton, so
     * the fragment must be attached to a context by then.
     */
    private val minPasswordLength by lazy {
        resources.getInteger(R.integer.login_password_min_length_requirement)
    }

    /**
     * The trailing lambda passes the view model's analytics events on to this fragment's
     * logGAEvent.
     */
    private val viewModel: ResetPasswordDeepLinkViewModel by viewModels {
        with(CallevikComponent.component) {
            ResetPasswordDeepLinkViewModel(profileService, hashToken, externalProvider, mustLinkProvider, SocialLoginProviderLocator()) { action, label ->
                logGAEvent(action, label)
            }
        }
    }

    /**
     * It is scoped to the activity, so terms-of-service dialog answers and smart-lock save results
     * are shared with other screens in the same activity.
     */
    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    private val tosEnabled by tweak { Tweak.TERMS_OF_SERVICE_MODAL }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginResetPasswordBinding {
        return LoginResetPasswordBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.password_reset)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            buttonContinue.setOnClickListener {
                logGAEvent(GAAction.VIEW_RESET_PASSWORD_TRIGGER)
                // orEmpty turns a null password into "", so the empty-password check in
                // clickResetPasswordButton handles that case too.
                val password = edittextPassword.password.orEmpty()
                clickResetPasswordButton(password)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.RESET_PASSWORD).observe(viewLifecycleOwner, Observer {
            onTermsOfServiceConfirmation(it)
        })

        viewModel.resetPasswordState.observe(viewLifecycleOwner, Observer {
            // Each state clears the spinner first, and only Running turns it back on. Every
            // Success or Error therefore restores the continue button.
            showLoading(false)
            when (it) {
                is ResourceState.Running -> {
                    showLoading(true)
                }
                is ResourceState.Success -> {
                    handleSuccess(it.value)
                }
                is ResourceState.Error -> {
                    handleError(it.error)
                }
            }
        })
        viewModel.loginState.observe(viewLifecycleOwner, Observer {
            showLoading(false)
            when (it) {
                is ResourceState.Running -> {
                    showLoading(true)
                }
                is ResourceState.Success -> {
                    onUserLogged(it.value)
                }
                is ResourceState.Error -> {
                    // When login fails after this screen, the user is sent to the split login
                    // screen and a toast is shown.
                    SplitLoginFragment.screenBuilder(true, null, null).open(activity)
                    showToast(R.string.reset_password_login_after_fail, ToastManager.ToastMode.SUCCESS)
                }
            }
        })

        sharedLoginViewModel.smartlockCredentialsSaved.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result.Ok<Unit> -> {
                    onSmartLockSaved()
                }
                else -> {
                    // Any result other than Result.Ok is logged here. If it is not a Result.Error,
                    // error is null, but the Throwable still records a stack trace.
                    val error = (it as? Result.Error)?.error
                    ELog.e("error saving password in smartlock : $error", Throwable(error))
                }
            }
        })
    }

    override fun onBackPressed() {
        logGAEvent(GAAction.VIEW_RESET_PASSWORD_CLOSE)
        super.onBackPressed()
    }

    /**
     * New intents are ignored, so the screen keeps the token and flags it already has.
     */
    override fun onNewIntent() {}

    companion object {

        @JvmStatic
        fun screenBuilder(hashToken: String?, externalProvider: String?, mustLink: Boolean?, showToS: Boolean? = null): ScreenBuilder {
            return ScreenBuilder(ResetPasswordDeepLinkFragment::class.java)
                    .setGaCategory(GACategory.RESET_PASSWORD)
                    .putExtra("reset_password_token", hashToken).also { builder ->
                        val externalProviderEnum = externalProvider?.let {
                            ExternalIdentity.Provider.values()
                                    .firstOrNull { it.serializedName == externalProvider }
                                    ?: null.also { ELog.i("Failed to deserialize $externalProvider as instance of ${ExternalIdentity.Provider.values().firstOrNull()?.javaClass?.name}") }
                        }

                        builder.putExtra("external_provider", externalProviderEnum)
                        builder.putExtra("must_link_external_provider", mustLink)
                        builder.putExtra("must_accept_tos", showToS)
                    }
        }
    }

    fun onSmartLockSaved() {
        ELog.i("smartlock credentials saved")
    }

    /**
     * If the view is gone there is no binding and nothing happens. While loading, the button is
     * disabled and its text cleared so the same password cannot be sent twice.
     */
    private fun showLoading(loading: Boolean) {
        val binding = getBinding() ?: return

        if (loading) {
            binding.progressSpinner.visibility = View.VISIBLE
            binding.buttonContinue.text = ""
            binding.buttonContinue.isEnabled = false
        } else {
            binding.progressSpinner.visibility = View.GONE
            binding.buttonContinue.isEnabled = true
            binding.buttonContinue.setText(R.string.reset_password_button)
        }
    }

    /**
     * The checks run in order: empty, too short, terms of service, then submit. For example, if
     * the resource value is 8, a 7-character password stops at the length branch and never reaches
     * the view model.
     */
    fun clickResetPasswordButton(password: String) = launch {
        when {
            password.isEmpty() -> {
                getBinding()?.edittextPassword?.setError(R.string.required)
                logGAEvent(GAAction.VIEW_RESET_PASSWORD_FAILURE, "MissingPassword")
                showLoading(false)
            }

            password.length < minPasswordLength -> {
                getBinding()?.edittextPassword?.setError(R.string.password_length_requirement_8)
                logGAEvent(GAAction.VIEW_RESET_PASSWORD_FAILURE, "LessCharactersPassword")
                showLoading(false)
            }

            // This branch only opens the dialog and does not send the password. The password is
            // sent later by onTermsOfServiceConfirmation when the answer is Accepted, and only if
            // both the deep-link flag and the tweak are on.
            mustAcceptTermsOfService == true && tosEnabled -> {
                sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.RESET_PASSWORD)
            }

            else -> viewModel.setPassword(password)
        }
    }

    private fun onTermsOfServiceConfirmation(status: TosState) {
        // The password is read again from the field instead of being kept from the click. If the
        // field is empty by then, the method returns before logging anything, even for Shown or
        // Denied.
        val password = getBinding()?.edittextPassword?.password?.nullIfNullOrEmpty()
                ?: return

        when (status) {
            is TosState.Accepted -> {
                logGAEvent(GAAction.TOS_ACCEPTED_FOR_SOFT_ACCOUNTS, toGALabel(externalProvider))
                // Only this acceptance path opts the user into marketing. The direct path in
                // clickResetPasswordButton calls setPassword without that argument.
                viewModel.setPassword(password, optInToMarketing = true)
            }
            is TosState.Denied -> {
                logGAEvent(GAAction.TOS_DECLINED_FOR_SOFT_ACCOUNTS, toGALabel(externalProvider))
            }
            is TosState.Shown -> {
                logGAEvent(GAAction.TOS_SHOWN_FOR_SOFT_ACCOUNTS, toGALabel(externalProvider))
            }
            else -> {
                ELog.e("Got wrong state for ToS $status", Throwable())
            }
        }
    }

    /**
     * A false value means the call finished but the reset did not succeed. It shows the same
     * invalid-link toast as the link errors, with the label "Other".
     */
    private fun handleSuccess(succeed: Boolean) {
        if (succeed) {
            showToast(R.string.reset_password_success, ToastManager.ToastMode.SUCCESS)
            logGAEvent(GAAction.VIEW_RESET_PASSWORD_SUCCESS)
        } else {
            showToast(R.string.reset_password_invalid_link, ToastManager.ToastMode.ERROR)
            logGAEvent(GAAction.VIEW_RESET_PASSWORD_FAILURE, "Other")
        }
    }

    private fun handleError(e: ConnectionException) {
        val binding = getBinding() ?: return

        // Password problems mark the field with an error. Problems with the link itself show a
        // toast. Any code not listed is reported as a network error. Each branch yields the
        // analytics label sent below.
        val label = when (e.errorCode) {
            ConnectionException.ErrorCode.PASSWORD_USED -> {
                binding.edittextPassword.setError(R.string.password_already_used)
                "OldPassword"
            }
            ConnectionException.ErrorCode.PASSWORD_TOO_SHORT -> {
                binding.edittextPassword.setError(R.string.password_length_requirement_8)
                "LessCharactersPassword"
            }
            ConnectionException.ErrorCode.INVALID_HASH -> {
                showToast(R.string.reset_password_invalid_link, ToastManager.ToastMode.ERROR)
                "InvalidToken"
            }
            ConnectionException.ErrorCode.INVALID_USER_ID -> {
                showToast(R.string.reset_password_invalid_link, ToastManager.ToastMode.ERROR)
                "InvalidUserId"
            }
            ConnectionException.ErrorCode.ARGUMENTS_ERROR -> {
                showToast(R.string.reset_password_invalid_link, ToastManager.ToastMode.ERROR)
                "ArgumentsError"
            }
            else -> {
                showToast(R.string.networking_issue_dialog_text, ToastManager.ToastMode.ERROR)
                "NetworkError"
            }
        }

        logGAEvent(GAAction.VIEW_RESET_PASSWORD_FAILURE, label)

        // The keyboard is reopened on the password field after every handled error, including
        // cases that only showed a toast.
        KeyboardUtils.showKeyboardSoon(binding.edittextPassword)
    }

    private fun onUserLogged(result: ResetPasswordResult) {
        // If the host is not a SimpleWrapperActivity, the method returns before anything is saved
        // or broadcast.
        val activity = activity as? SimpleWrapperActivity ?: return
        AuthUtils.broadcastUserStateChange(true)
        // context!! throws if the fragment is already detached when the login result arrives.
        AuthUtils.saveAuthToken(context!!, result.token)
        logGAEvent(GAAction.LOGIN, GALabel.SUCCESS.value)

        // The outcome of this save comes back through the smartlockCredentialsSaved observer set
        // up in onViewCreated.
        sharedLoginViewModel.saveSmartLockCredentials(result.email, result.password)

        // The default screen opens with a fade transition and replaces this one as the main view.
        activity.defaultScreen
                .setEntryTransition(R.transition.fade)
                .openAsMainView(activity)
    }

}

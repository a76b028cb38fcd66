/*
 * Runs the password-reset screen reached from a deep link. The user types a new password and taps
 * continue, and the fragment checks it locally before passing it to
 * ResetPasswordDeepLinkViewModel. When the arguments require terms of service and the tosModal
 * tweak is on, the activity-scoped SharedLoginViewModel shows a dialog first, and its answer
 * returns through onTermsOfServiceConfirmation. The view model's reset and login LiveData drive
 * the spinner and the error messages. On login they also drive token storage, smartlock saving and
 * opening the default screen. The arguments arrive as InstanceState fields whose keys
 * screenBuilder fills.
 */
package com.callevik.shared.deeplink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.auth.CredentialsStorage
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginResetPasswordBinding
import com.callevik.shared.deeplink.analytics.ResetPasswordLegacyInfo
import com.callevik.shared.deeplink.analytics.ResetPasswordLegacyTrace
import com.callevik.shared.fragments.NewIntentAware
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.usecase.Login
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.SocialLoginProviderLocator
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val EXTERNAL_PROVIDER = "external_provider"
private const val RESET_TOKEN = "reset_password_token"
private const val MUST_ACCEPT_TOS = "must_accept_tos"
private const val MUST_LINK_EXTERNAL_PROVIDER = "must_link_external_provider"

/**
 * Returns true only when the whole string is 32 characters other than line breaks followed by one
 * or more digits. For example, 32 characters then "42" matches, while 32 characters alone, or
 * followed by a letter, do not. A null receiver yields false.
 */
fun String?.isResetPasswordHash(): Boolean {
    return this?.let {
        "^.{32}[0-9]+\$".toRegex()
            .matches(it)
    } ?: false
}

/**
 * A null or UNKNOWN provider is labelled "Callevik"; others use their capitalized display name.
 */
private fun ExternalIdentity.Provider?.toGALabel() =
    if (this == null || this == ExternalIdentity.Provider.UNKNOWN) {
        "Callevik"
    } else this.displayName.capitalize()

/**
 * Fragment built on LoginResetPasswordBinding. Hilt sets its injected fields, and its lifecycle
 * callbacks open and close the develytics view and trace.
 */
@AndroidEntryPoint
class ResetPasswordDeepLinkFragment :
    Hilt_ResetPasswordDeepLinkFragment<LoginResetPasswordBinding>(),
    NewIntentAware {
    @Inject
    lateinit var develytics: Develytics

    // Reset token read from the reset_password_token extra. The viewModel factory reads it along
    // with the next two fields, so all three must be filled before viewModel is first accessed;
    // otherwise this lateinit access throws.
    @InstanceState(required = true, value = "reset_password_token")
    lateinit var hashToken: String

    @InstanceState(required = false, value = "external_provider")
    var externalProvider: ExternalIdentity.Provider? = null

    @InstanceState(required = false, value = "must_link_external_provider")
    var mustLinkProvider: Boolean? = null

    // Only true leads to the ToS dialog. Null and false both go straight to setPassword.
    @InstanceState(required = false, value = "must_accept_tos")
    var mustAcceptTermsOfService: Boolean? = null

    @Inject
    lateinit var login: Login

    @Inject
    protected lateinit var credentialsStorage: CredentialsStorage

    @Inject
    protected lateinit var loginAnalytics: LoginAnalytics

    // Created lazily on first access, which happens in onViewCreated. The trailing lambda lets the
    // view model report reset events through loginAnalytics.
    internal val viewModel: ResetPasswordDeepLinkViewModel by viewModels {
        ResetPasswordDeepLinkViewModel(
            CallevikComponent.component.profileService,
            hashToken,
            externalProvider,
            mustLinkProvider,
            SocialLoginProviderLocator(),
            login,
            develytics,
        ) { action, label -> loginAnalytics.trackResetPasswordEvent(action, label) }
    }

    // Activity-scoped, so it lives as long as the activity rather than this fragment's view.
    private val smartLockViewModel by activityViewModels<SmartLockSharedViewModel>()

    // Activity-scoped. The ToS dialog outcome and the smartlock save result reach this fragment
    // through its LiveData, which onViewCreated observes.
    internal val sharedLoginViewModel by activityViewModels<SharedLoginViewModel>()

    // Read from resources once, on first use during validation. The fragment must be attached at
    // that point.
    internal val minPasswordLength by lazy {
        resources.getInteger(R.integer.login_password_min_length_requirement)
    }

    // Re-evaluated on every access. It is true only when the tosModal tweak exists and reports
    // enabled, and requireContext throws if the fragment is detached.
    internal val tosEnabled: Boolean
        get() = requireContext().tweaks.get(tosModal)?.isEnabled() == true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginResetPasswordBinding =
        LoginResetPasswordBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.password_reset)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            // A null password becomes an empty string, so it takes the empty-password branch of
            // clickResetPasswordButton.
            buttonContinue.setOnClickListener {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_ATTEMPT.value,
                    ),
                )
                loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_TRIGGER)
                clickResetPasswordButton(
                    edittextPassword.password ?: "",
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trace and the view start before super runs. onResume later stops the trace, and
        // onDestroyView stops the view.
        develytics.startTrace(ResetPasswordLegacyTrace.content)
        develytics.startView(ResetPasswordLegacyInfo.info)
        super.onViewCreated(view, savedInstanceState)

        with(sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.RESET_PASSWORD)) {
            // Routes each ToS outcome for the RESET_PASSWORD request to
            // onTermsOfServiceConfirmation while the view exists.
            observe(viewLifecycleOwner, Observer { onTermsOfServiceConfirmation(status = it) })
        }

        viewModel.resetPasswordState.observe(viewLifecycleOwner) { state ->
            showLoading(false)
            when (state) {
                is ResourceState.Running -> showLoading(true)
                is ResourceState.Success -> handleSuccess(succeed = state.value)
                is ResourceState.Error -> handleError(e = state.error)
            }
        }
        // Login after a reset reuses the spinner. Success hands the result to onUserLogged, while
        // Error only clears the spinner and shows the user nothing.
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            showLoading(false)
            when (state) {
                is ResourceState.Running -> showLoading(true)
                is ResourceState.Success -> onUserLogged(state.value)
                is ResourceState.Error -> {}
            }
        }

        // Collected in the view lifecycle scope. NavigateToLogin pops the parent fragment
        // manager's back stack.
        viewModel.effect.onEach {
            when (it) {
                is LoginEffect.NavigateToLogin -> parentFragmentManager.popBackStack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        sharedLoginViewModel.smartlockCredentialsSaved.observe(
            viewLifecycleOwner,
        ) { result: Result<Unit, Exception?> ->
            when (result) {
                is Result.Ok -> onSmartLockSaved()
                else -> {
                    // Any result other than Ok is logged. The error may be null, in which case the
                    // logged Throwable has no cause.
                    val error = (result as? Result.Error)?.error
                    ELog.e(
                        "error saving password in smartlock : $error",
                        Throwable(error),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the trace started in onViewCreated. This call repeats on every resume.
        develytics.stopTrace(ResetPasswordLegacyTrace.content.key)
    }

    override fun onBackPressed() {
        // Close analytics are sent before super handles the back navigation.
        loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_CLOSE)
        super.onBackPressed()
    }

    fun onSmartLockSaved() {
        ELog.i("smartlock credentials saved")
    }

    internal fun showLoading(loading: Boolean) {
        // Does nothing once the view is gone, because binding is then null. While loading, the
        // label is cleared and the button disabled so only the spinner shows. Otherwise the label
        // is restored from reset_password_button.
        binding?.run {
            if (loading) {
                progressSpinner.isVisible = true
                buttonContinue.text = ""
                buttonContinue.isEnabled = false
            } else {
                progressSpinner.isVisible = false
                buttonContinue.isEnabled = true
                buttonContinue.setText(R.string.reset_password_button)
            }
        }
    }

    // Checks run in order: empty password, then shorter than minPasswordLength, then the ToS
    // check. With a minimum of 8, "abc1234" (7 characters) sets the length error and logs
    // LessCharactersPassword, while "abc12345" proceeds. When the ToS dialog is shown, the
    // submission waits for onTermsOfServiceConfirmation.
    fun clickResetPasswordButton(password: String) = launch {
        password.let {
            if (password.isNullOrEmpty()) {
                binding?.edittextPassword?.setError(R.string.required)
                loginAnalytics.trackResetPasswordEvent(
                    action = LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE,
                    label = "MissingPassword",
                )
                showLoading(false)
                return@launch
            } else if (password.length < minPasswordLength) {
                binding?.edittextPassword?.setError(R.string.password_length_requirement_8)
                loginAnalytics.trackResetPasswordEvent(
                    action = LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE,
                    label = "LessCharactersPassword",
                )
                showLoading(false)
                return@launch
            } else {
                if (mustAcceptTermsOfService == true && tosEnabled) {
                    sharedLoginViewModel.showTermsOfServiceDialog(
                        request = TosRequest.RESET_PASSWORD,
                    )
                } else {
                    viewModel.setPassword(password)
                }
            }
        }
    }

    private fun onTermsOfServiceConfirmation(status: TosState) {
        // Re-reads the password from the field. If the field was emptied while the dialog was
        // open, the outcome is dropped without analytics. Accepted logs and submits with
        // acceptedToS = true. Denied and Shown only log, and any other state is logged as an
        // error.
        binding?.edittextPassword?.password?.nullIfNullOrEmpty()?.let { password ->
            when (status) {
                is TosState.Accepted -> {
                    logAnalyticsEvent(
                        action = AnalyticsAction.TOS_ACCEPTED_FOR_SOFT_ACCOUNTS,
                        label = externalProvider.toGALabel(),
                    )
                    viewModel.setPassword(
                        password = password,
                        acceptedToS = true,
                    )
                }

                is TosState.Denied -> {
                    logAnalyticsEvent(
                        action = AnalyticsAction.TOS_DECLINED_FOR_SOFT_ACCOUNTS,
                        label = externalProvider.toGALabel(),
                    )
                }

                is TosState.Shown -> {
                    logAnalyticsEvent(
                        action = AnalyticsAction.TOS_SHOWN_FOR_SOFT_ACCOUNTS,
                        label = externalProvider.toGALabel(),
                    )
                }

                else -> {
                    ELog.e("Got wrong state for ToS $status", Throwable())
                }
            }
        }
    }

    private fun handleSuccess(succeed: Boolean) {
        // A false result is reported to the user and to analytics as an invalid or expired link
        // rather than a network failure.
        if (succeed) {
            showToast(R.string.reset_password_success, LegacyToastManager.ToastMode.SUCCESS)
            develytics.logAction(
                action = DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNIN.value,
                    LoginAnalyticsDatadogAction.RESET_PASSWORD_SUCCESS.value,
                ),
            )
            loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_SUCCESS)
        } else {
            showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
            develytics.logAction(
                action = DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNIN.value,
                    LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value,
                ),
            )
            loginAnalytics.trackResetPasswordEvent(
                action = LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE,
                label = "Other",
            )
        }
    }

    private fun handleError(e: ConnectionException) {
        // Returns early if the view is gone, so no failure analytics are sent in that case.
        // Password errors mark the field, and hash, user-id and argument errors show the
        // invalid-link toast. Every other code is treated as a network issue.
        val binding = binding ?: return
        val error = when (e.errorCode) {
            ConnectionException.ErrorCode.PASSWORD_USED -> {
                develytics.logAction(
                    action = DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_INVALID_PASSWORD_ENTRY.value,
                    ),
                )
                binding.edittextPassword.setError(R.string.password_already_used)
                "OldPassword"
            }

            ConnectionException.ErrorCode.PASSWORD_TOO_SHORT -> {
                develytics.logAction(
                    action = DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_INVALID_PASSWORD_ENTRY.value,
                    ),
                )
                binding.edittextPassword.setError(R.string.password_length_requirement_8)
                "LessCharactersPassword"
            }

            ConnectionException.ErrorCode.INVALID_HASH -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value,
                    ),
                )
                showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
                "InvalidToken"
            }

            ConnectionException.ErrorCode.INVALID_USER_ID -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value,
                    ),
                )
                showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
                "InvalidUserId"
            }

            ConnectionException.ErrorCode.ARGUMENTS_ERROR -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value,
                    ),
                )
                showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
                "ArgumentsError"
            }

            else -> {
                develytics.logAction(
                    action = DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_UNKNOWN.value,
                    ),
                )
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
                "NetworkError"
            }
        }
        // Tracks the chosen label once, for example "InvalidToken" for INVALID_HASH. The keyboard
        // then reopens on the password field.
        loginAnalytics.trackResetPasswordEvent(
            action = LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE,
            label = error,
        )

        KeyboardUtils.showKeyboardSoon(binding.edittextPassword)
    }

    private fun onUserLogged(result: ResetPasswordResult) {
        // Outside a SimpleWrapperActivity the method returns before storing the token, so none of
        // the steps below run.
        val activity = this@ResetPasswordDeepLinkFragment.activity as? SimpleWrapperActivity ?: return
        // Storing the token first means it is already set when broadcastUserStateChange(true)
        // runs.
        credentialsStorage.token = result.token
        AuthUtils.broadcastUserStateChange(true)
        develytics.logAction(
            DevelopmentAction(
                LoginAnalyticsDatadogAction.SIGNIN.value,
                LoginAnalyticsDatadogAction.SIGNIN_SUCCESS.value,
            ),
        )
        loginAnalytics.trackResetPasswordEvent(
            action = LoginAnalyticsAction.LOGIN,
            label = AnalyticsLabel.SUCCESS.value,
        )

        // Asks the smartlock view model to save the email and password from the reset result.
        smartLockViewModel.event(
            SmartLockSharedViewModel.SmartLockEvent.SaveSmartLockCredentialsEvent(
                email = result.email,
                password = result.password,
            ),
        )
        // Last step: opens the activity's default screen as the main view, entering with a fade.
        activity
            .defaultScreen
            .setEntryTransition(R.transition.fade)
            .openAsMainView(activity)
    }

    override fun onDestroyView() {
        // Closes the view tracking begun in onViewCreated before super tears the view down.
        develytics.stopView(ResetPasswordLegacyInfo.info)
        super.onDestroyView()
    }

    // Does nothing when a new intent arrives.
    override fun onNewIntent() {}

    companion object {
        /**
         * Builds the screen with extras whose keys match the InstanceState fields. The provider
         * string is matched against each Provider's serializedName; a value no entry has is logged
         * and stored as null. showToS defaults to null, which skips the ToS dialog.
         */
        @JvmStatic
        fun screenBuilder(
            hashToken: String?,
            externalProvider: String?,
            mustLink: Boolean?,
            showToS: Boolean? = null,
        ): ScreenBuilder =
            ScreenBuilder(ResetPasswordDeepLinkFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.RESET_PASSWORD)
                .apply {
                    putExtra("reset_password_token", hashToken)
                    // Resolve the provider by its serialized name; unknown values are logged and dropped
                    putExtra(
                        "external_provider",
                        externalProvider?.let {
                            ExternalIdentity.Provider.entries.find { provider ->
                                provider.serializedName == it
                            } ?: run {
                                ELog.i("Failed to deserialize $it as instance of ${ExternalIdentity.Provider.entries.firstOrNull()?.javaClass?.name}")
                                null
                            }
                        },
                    )
                    putExtra("must_link_external_provider", mustLink)
                    putExtra("must_accept_tos", showToS)
                }
    }
}

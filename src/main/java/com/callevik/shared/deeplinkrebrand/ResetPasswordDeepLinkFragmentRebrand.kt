/*
 * Runs the screen opened by a reset-password deep link: it reads the reset token, an optional
 * external provider and two flags from instance state, checks the new password locally, optionally
 * routes through a terms-of-service dialog, and then asks ResetPasswordDeepLinkViewModel to set
 * the password. A MutableStateFlow of ResetPasswordState drives a Compose screen hosted in the
 * view binding, and the LiveData observers registered in onViewCreated keep its loading and error
 * fields up to date. Reset outcomes become toasts, inline field errors and analytics events, while
 * a login result stores the token, broadcasts the user-state change and opens the activity's
 * default screen. The companion builds a ScreenBuilder whose extras use the same keys the
 * instance-state fields are restored from.
 */
package com.callevik.shared.deeplinkrebrand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing
import com.callevik.android.marmalade.textfield.HelperError
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.auth.CredentialsStorage
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.platform.logger.Logger
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginResetPasswordRebrandBinding
import com.callevik.shared.deeplink.LoginEffect
import com.callevik.shared.deeplink.ResetPasswordDeepLinkViewModel
import com.callevik.shared.deeplink.ResetPasswordResult
import com.callevik.shared.deeplinkrebrand.analytics.ResetPasswordRebrandInfo
import com.callevik.shared.deeplinkrebrand.analytics.ResetPasswordRebrandTrace
import com.callevik.shared.fragments.NewIntentAware
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.rebranding.views.ResetPasswordDeeplinkScreenRebrand
import com.callevik.shared.login.rebranding.views.ResetPasswordListeners
import com.callevik.shared.login.rebranding.views.ResetPasswordState
import com.callevik.shared.login.usecase.Login
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.SocialLoginProviderLocator
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import com.callevik.shared.utilities.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * A Hilt entry point that implements NewIntentAware; onNewIntent does nothing, so a new intent
 * leaves the current token and state untouched.
 */
@AndroidEntryPoint
class ResetPasswordDeepLinkFragmentRebrand : Hilt_ResetPasswordDeepLinkFragmentRebrand<LoginResetPasswordRebrandBinding>(), NewIntentAware {

    @Inject
    protected lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var logger: Logger

    /**
     * Restored under HASH_TOKEN_ARG and not required, so it stays null when the extra is absent;
     * it is handed to the view model as resetToken.
     */
    @InstanceState(required = false, value = HASH_TOKEN_ARG)
    var hashToken: String? = null

    @InstanceState(required = false, value = EXTERNAL_PROVIDER_ARG)
    var externalProvider: ExternalIdentity.Provider? = null

    @InstanceState(required = false, value = MUST_LINK_PROVIDER_ARG)
    var mustLinkProvider: Boolean? = null

    /**
     * Only an exact true, not null or false, sends a valid password through the terms-of-service
     * dialog in clickResetPasswordButton.
     */
    @InstanceState(required = false, value = MUST_ACCEPT_TOS_ARG)
    var mustAcceptTermsOfService: Boolean? = null

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var login: Login

    /**
     * Lazy because resources are only reachable once the fragment is attached; this is the lower
     * bound for the local length check.
     */
    private val minPasswordLength: Int by lazy { resources.getInteger(R.integer.login_password_min_length_requirement) }
    private val smartLockViewModel by activityViewModels<SmartLockSharedViewModel>()

    /**
     * Created lazily on first access, so it captures hashToken, externalProvider and
     * mustLinkProvider as they are at that moment and later changes never reach it; that first
     * access happens in onViewCreated, after instance state has been restored.
     */
    private val viewModel by viewModels {
        ResetPasswordDeepLinkViewModel(
            profileService = CallevikComponent.component.profileService,
            resetToken = hashToken,
            externalProvider = externalProvider,
            mustLinkProvider = mustLinkProvider,
            providerLocator = SocialLoginProviderLocator(),
            loginCase = login,
            develytics = develytics,
            logLoginAnalyticsEvent = { action, label -> loginAnalytics.trackResetPasswordEvent(action, label) }
        )
    }

    private val sharedLoginViewModel by activityViewModels<SharedLoginViewModel>()

    /**
     * Single source of UI state, changed by the password listener, showLoading, local validation
     * and handleError; the initial field starts with a hint and empty text.
     */
    private val state = MutableStateFlow(
        ResetPasswordState(
            password = TextFieldState.Regular(
                { stringResource(id = R.string.enter_password_password_login_hint_rebrand) },
                { "" }
            ),
            error = HelperState.None,
            loading = false,
            isPasswordVisible = false,
        )
    )

    /**
     * Evaluated on every read; a missing tweak or a disabled one both count as false.
     */
    private val tosEnabled: Boolean get() = requireContext().tweaks.get(tosModal)?.isEnabled() == true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginResetPasswordRebrandBinding {
        val binding = LoginResetPasswordRebrandBinding.inflate(inflater, container, false)
        // The next-button callback receives the entered password, and each edit is folded into
        // state through updatePassword.
        val listeners = ResetPasswordListeners(
            onNextClicked = { clickResetPasswordButton(it) },
            onPasswordUpdated = { password -> state.update { it.updatePassword(password) } }
        )
        setToolbar(binding.toolbar)
        // Clears the navigation icon that setToolbar may have set, so the toolbar shows no back
        // control.
        binding.toolbar.navigationIcon = null

        // Every emission calls setContent again with the new state, which re-renders the Compose
        // screen; the collection is tied to the view lifecycle scope, so it stops when the view is
        // destroyed.
        state.onEach { resetState ->
            binding.headerCompose.setContent {
                MarmaladeTheme {
                    ResetPasswordDeeplinkScreenRebrand(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = MarmaladeSpacing.Medium)
                            .padding(top = MarmaladeSpacing.Medium),
                        state = resetState,
                        listeners = listeners
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trace started here is stopped in onResume, and the view started here is stopped in
        // onDestroyView, so the pairs bracket the time to first resume and the view's lifetime.
        develytics.startTrace(ResetPasswordRebrandTrace.content)
        develytics.startView(ResetPasswordRebrandInfo.info)
        super.onViewCreated(view, savedInstanceState)
        // Dialog results for the RESET_PASSWORD request arrive here, after
        // clickResetPasswordButton has asked sharedLoginViewModel to show the dialog.
        sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.RESET_PASSWORD)
            .observe(viewLifecycleOwner) { onTermsOfServiceConfirmation(it) }

        // Loading is cleared on every emission before the branch, so the spinner stays on only
        // while the state is Running.
        viewModel.resetPasswordState.observe(viewLifecycleOwner) { state ->
            showLoading(false)
            when (state) {
                is ResourceState.Running -> showLoading(true)
                is ResourceState.Success -> handleSuccess(state.value)
                is ResourceState.Error -> handleError(state.error)
            }
        }

        // A login error only clears loading here; nothing else is shown for it.
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            showLoading(false)
            when (state) {
                is ResourceState.Running -> showLoading(true)
                is ResourceState.Success -> onUserLogged(state.value)
                is ResourceState.Error -> Unit
            }
        }

        // NavigateToLogin pops this fragment off the parent back stack.
        viewModel.effect.onEach {
            when (it) {
                is LoginEffect.NavigateToLogin -> parentFragmentManager.popBackStack()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        sharedLoginViewModel.smartlockCredentialsSaved.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Ok -> onSmartLockSaved()
                else -> {
                    // For any non-Ok result that is not a Result.Error the exception is null, and
                    // the logged text then reads null.
                    val exception = (result as? Result.Error)?.error
                    logger.e("error saving password in smartlock : $exception", exception.toString())
                }
            }
        }
    }

    fun onSmartLockSaved() {
        logger.i("", "smartlock credentials saved")
    }

    private fun showLoading(loading: Boolean) {
        state.update { it.loading(loading) }
    }

    /**
     * Validation runs in order: an empty password sets the required error, and one shorter than
     * minPasswordLength sets the length error; for example, with a minimum of 8, "abc123" has
     * length 6 and is tracked as "LessCharactersPassword". Both cases return before anything is
     * sent.
     */
    fun clickResetPasswordButton(password: String) = launch {
        if (password.isEmpty()) {
            state.update { it.withError(HelperError { stringResource(id = R.string.required) }) }
            loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, "MissingPassword")
            showLoading(false)
            return@launch
        } else if (password.length < minPasswordLength) {
            state.update { it.withError(HelperError { stringResource(id = R.string.password_length_requirement_8) }) }
            loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, "LessCharactersPassword")
            showLoading(false)
            return@launch
        }

        // When both conditions hold, the password is not sent yet; it stays in state and
        // onTermsOfServiceConfirmation reads it back once the dialog reports Accepted.
        if (mustAcceptTermsOfService == true && tosEnabled) {
            sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.RESET_PASSWORD)
        } else {
            viewModel.setPassword(password)
        }
    }

    /**
     * Reads the password from state instead of taking a parameter, because the dialog result
     * arrives later through LiveData; only Accepted sends it, with the extra true argument, while
     * Denied and Shown are only tracked.
     */
    private fun onTermsOfServiceConfirmation(status: TosState) {
        // Confirmations are ignored while no password has been entered
        val password = state.value.password.text.toString()
        if (password.isEmpty()) {
            return
        }
        when (status) {
            is TosState.Accepted -> {
                // The analytics label comes from toGALabel, so a null provider still produces a
                // label.
                loginAnalytics.trackEvent(LoginAnalyticsAction.TOS_ACCEPTED_FOR_SOFT_ACCOUNTS, externalProvider.toGALabel())
                viewModel.setPassword(password, true)
            }

            is TosState.Denied -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.TOS_DECLINED_FOR_SOFT_ACCOUNTS, externalProvider.toGALabel())
            }

            is TosState.Shown -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.TOS_SHOWN_FOR_SOFT_ACCOUNTS, externalProvider.toGALabel())
            }

            else -> {
                // Any other TosState value is logged as an error and otherwise ignored.
                logger.e("Got wrong state for ToS $status", status.toString())
            }
        }
    }

    /**
     * A true result shows the success toast and tracks success, but it does not navigate; opening
     * the next screen is left to the loginState observer. A false result is reported as an invalid
     * or expired link with the label "Other".
     */
    private fun handleSuccess(succeed: Boolean) {
        if (succeed) {
            showToast(R.string.reset_password_success, LegacyToastManager.ToastMode.SUCCESS)
            develytics.logAction(
                DevelopmentAction(
                    feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                    label = LoginAnalyticsDatadogAction.RESET_PASSWORD_SUCCESS.value
                )
            )
            loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_SUCCESS)
        } else {
            showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
            develytics.logAction(
                DevelopmentAction(
                    feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                    label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value
                )
            )
            loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, "Other")
        }
    }

    private fun handleError(error: ConnectionException) {
        // Link problems (INVALID_USER_ID, INVALID_HASH, ARGUMENTS_ERROR) show the invalid-link
        // toast with the link-expired action. Password problems (PASSWORD_TOO_SHORT,
        // PASSWORD_USED) put an inline error on the field instead of a toast. Any other code shows
        // the networking toast. Each branch yields the detail label used below.
        val errorDetail = when (error.errorCode) {
            ErrorCode.INVALID_USER_ID -> {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value
                    )
                )
                showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
                "InvalidUserId"
            }
            ErrorCode.INVALID_HASH -> {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value
                    )
                )
                showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
                "InvalidToken"
            }
            ErrorCode.PASSWORD_TOO_SHORT -> {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_INVALID_PASSWORD_ENTRY.value
                    )
                )
                // The server-side length rejection reuses the same field error as the local check
                // in clickResetPasswordButton.
                state.update { it.withError(HelperError { stringResource(id = R.string.password_length_requirement_8) }) }
                "LessCharactersPassword"
            }
            ErrorCode.PASSWORD_USED -> {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_INVALID_PASSWORD_ENTRY.value
                    )
                )
                state.update { it.withError(HelperError { stringResource(id = R.string.password_already_used) }) }
                "OldPassword"
            }
            ErrorCode.ARGUMENTS_ERROR -> {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_LINK_EXPIRED.value
                    )
                )
                showToast(R.string.reset_password_invalid_link, LegacyToastManager.ToastMode.ERROR)
                "ArgumentsError"
            }
            else -> {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.RESET_PASSWORD_FAILURE_UNKNOWN.value
                    )
                )
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
                "NetworkError"
            }
        }

        // Each error produces exactly one failure event, carrying the label chosen by the branch
        // above.
        loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, errorDetail)
    }

    /**
     * If the host is not a SimpleWrapperActivity this returns before storing the token,
     * broadcasting or navigating, so none of those steps run.
     */
    private fun onUserLogged(result: ResetPasswordResult) {
        val activity = activity as? SimpleWrapperActivity ?: return
        // The token is stored and the logged-in state is broadcast before the default screen is
        // opened, so that screen starts with the new credentials in place.
        credentialsStorage.token = result.token
        AuthUtils.broadcastUserStateChange(true)

        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_SUCCESS.value
            )
        )
        loginAnalytics.trackResetPasswordEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.SUCCESS.value)
        // The email and password returned in the result are handed to smartLockViewModel as a
        // save-credentials event.
        smartLockViewModel.event(
            SmartLockSharedViewModel.SmartLockEvent.SaveSmartLockCredentialsEvent(result.email, result.password)
        )
        // Opens the activity's default screen with a fade entry transition as the main view.
        activity.defaultScreen
            .setEntryTransition(R.transition.fade)
            .openAsMainView(activity)
    }

    override fun onResume() {
        super.onResume()
        // Stops the trace started in onViewCreated; only the key is needed here.
        develytics.stopTrace(ResetPasswordRebrandTrace.content.key)
    }

    override fun onDestroyView() {
        // Stops the view before the superclass tears the view down, matching the startView in
        // onViewCreated.
        develytics.stopView(ResetPasswordRebrandInfo.info)
        super.onDestroyView()
    }

    override fun onNewIntent() = Unit

    companion object {
        /**
         * These keys must match the InstanceState values on the fields above, because
         * screenBuilder writes its extras under them and the fields are restored from them.
         */
        private const val HASH_TOKEN_ARG = "reset_password_token"
        private const val EXTERNAL_PROVIDER_ARG = "external_provider"
        private const val MUST_LINK_PROVIDER_ARG = "must_link_external_provider"
        private const val MUST_ACCEPT_TOS_ARG = "must_accept_tos"

        @JvmStatic
        fun screenBuilder(hashToken: String?, externalProvider: String?, mustLink: Boolean?, showToS: Boolean? = null): ScreenBuilder {
            val builder = ScreenBuilder(ResetPasswordDeepLinkFragmentRebrand::class.java)
                .setAnalyticsCategory(AnalyticsCategory.RESET_PASSWORD)
            // The token is written as given, without the format check from isResetPasswordHash.
            builder.putExtra(HASH_TOKEN_ARG, hashToken)
            // Unknown provider names are logged and passed on as null
            val provider = externalProvider?.let { providerName ->
                ExternalIdentity.Provider.values().firstOrNull { it.serializedName == providerName }
                    ?: run {
                        ELog.i(
                            "Failed to deserialize $providerName as instance of " +
                                ExternalIdentity.Provider.values().firstOrNull()?.javaClass?.name
                        )
                        null
                    }
            }
            builder.putExtra(EXTERNAL_PROVIDER_ARG, provider)
            builder.putExtra(MUST_LINK_PROVIDER_ARG, mustLink)
            builder.putExtra(MUST_ACCEPT_TOS_ARG, showToS)
            return builder
        }
    }
}

private const val RESET_TOKEN = "reset_password_token"
private const val MUST_ACCEPT_TOS = "must_accept_tos"
private const val MUST_LINK_EXTERNAL_PROVIDER = "must_link_external_provider"
private const val EXTERNAL_PROVIDER = "external_provider"

// A reset hash is 32 arbitrary characters followed by a numeric suffix
fun String?.isResetPasswordHash(): Boolean {
    // Null gives false. Otherwise the whole string must be exactly 32 characters of any kind
    // except line breaks, followed by at least one digit: 32 characters plus "123" matches, but 32
    // characters alone or 31 characters plus "5" do not.
    return (this != null && this.matches("^.{32}[0-9]+$".toRegex()))
}

/**
 * Produces the provider label used in the terms-of-service events; any other provider yields its
 * displayName with the first character upper-cased, so "abc" becomes "Abc".
 */
private fun ExternalIdentity.Provider?.toGALabel(): String {
    // A missing or unknown provider is labelled "Callevik", so these cases never fall through to
    // displayName.
    return if (this == null || this == ExternalIdentity.Provider.UNKNOWN) "Callevik"
    else this.displayName.capitalize()
}

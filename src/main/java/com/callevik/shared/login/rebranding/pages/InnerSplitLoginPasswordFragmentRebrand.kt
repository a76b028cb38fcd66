/*
 * Runs the password step of a split login flow. It keeps the screen's UI state in a
 * MutableStateFlow, which a collector started in createBinding redraws on every change. User
 * actions go to PasswordLoginViewModel and the activity-scoped SharedLoginViewModel, and their
 * results come back through LiveData observers registered in onViewCreated. A successful login
 * passes through this chain: the token from loginEvent, then signIn, then onLoginFinish, then an
 * optional account link, then a LOGIN_SUCCESS message. Failures become analytics, toasts, dialogs
 * or LoginEvent messages. The flag smartLockReturnOnFailure decides whether some failures send the
 * user back to the previous page.
 */
package com.callevik.shared.login.rebranding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.marmalade.images.AvatarState
import com.callevik.android.marmalade.textfield.HelperError
import com.callevik.android.marmalade.textfield.HelperState
import com.callevik.android.marmalade.textfield.PasswordState
import com.callevik.android.marmalade.textfield.TextFieldState
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.started
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginPasswordFragmentRebrandBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.WebViewFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.rebranding.analytics.LoginPasswordInfo
import com.callevik.shared.login.rebranding.analytics.LoginPasswordTrace
import com.callevik.shared.login.rebranding.views.SplitLoginListeners
import com.callevik.shared.login.rebranding.views.SplitLoginPasswordState
import com.callevik.shared.login.usecase.LoginError
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.LoginSuccessData
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.PasswordLoginViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.featureFlagEnabled
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.google.android.gms.auth.api.credentials.Credential
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The class is abstract, and the nested SplitLoginPasswordFragmentRebrand supplies the Hilt entry
 * point and the screenBuilder. All of the behaviour lives here.
 */
abstract class InnerSplitLoginPasswordFragmentRebrand :
    CommonFragment<LoginPasswordFragmentRebrandBinding>(),
    LoginPage {

    /**
     * Hilt fills these lateinit fields in for the annotated subclass. onCreate already calls
     * develytics, so injection must finish before that callback.
     */
    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var attestationErrorDialogFactory: AttestationErrorDialogFactory

    /**
     * This is set to false when credentials are found or selected, and to true for the
     * passwordless variant. When it is true, wrong-password, invalid-email and no-password errors
     * call goBackWithWrongPassword instead of staying on this page.
     */
    private var smartLockReturnOnFailure: Boolean = false

    /**
     * This model is activity-scoped, so other pages of the same activity share its sign-in, email
     * activation and passwordless events.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    /**
     * This model is fragment-scoped and holds the email, password and externalProvider that the
     * login and linking calls read.
     */
    private val passwordLoginViewModel by viewModels<PasswordLoginViewModel>()

    /**
     * This holds the last credential received, assigned even when its password is empty. Back
     * navigation reads its id to resend the email.
     */
    private var smartLockCred: Credential? = null

    /**
     * The initial state has a missing avatar, an empty email, a regular password field with its
     * label and hint, and no helper. Typing is routed to updatePassword. Every change goes through
     * update, so each step is an atomic read-modify-write that the collector redraws.
     */
    private val state = MutableStateFlow(
        SplitLoginPasswordState(
            AvatarState.Missing(),
            "",
            PasswordState(
                TextFieldState.Regular(
                    { stringResource(R.string.password) },
                    { stringResource(R.string.enter_password) }
                ),
                HelperState.None,
                ::updatePassword
            ),
            true,
            false
        )
    )

    /**
     * This is null when the host activity is not a SimpleWrapperActivity or the fragment is
     * detached.
     */
    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * This is the wrapper's current fragment, cast to PagesContainer. It is not looked up through
     * the fragment hierarchy. When it is null, every navigateBack call and the toolbar setup
     * silently do nothing, and isCurrentPage returns false.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * The feature flag is read again on each access, so onLoginFinish sees its current value.
     */
    val accountLinkingEnabled: Boolean
        get() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_ACCOUNT_LINKING_LOGIN)

    /**
     * This only changes UI state. The view model's password is set when Next is clicked or from a
     * credential.
     */
    private fun updatePassword(password: String) {
        this.state.update { it.updatePassword(password) }
    }

    /**
     * Only the PASSWORD entry of the current error map is shown. When it is absent the state is
     * left as is, so an earlier helper error is not cleared here.
     */
    fun displayErrors() {
        val errors = passwordLoginViewModel.errors.value
        val passwordErrorRes = errors?.get(PasswordLoginViewModel.Field.PASSWORD)
        passwordErrorRes?.toInt()?.let {
            state.update { state ->
                state.withError(HelperError { stringResource(it) })
            }
        }
    }

    /**
     * This copies the view model email into the UI state, using an empty string when the email is
     * null.
     */
    fun display() {
        state.update { it.setEmail(passwordLoginViewModel.email.orEmpty()) }
    }

    /**
     * The order matters: the container navigates back first, then EMAIL_CHANGED carries the
     * current email, then LOGIN_PASSWORD_FAIL follows.
     */
    private fun goBackWithWrongPassword() {
        parent?.navigateBack()
        sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, passwordLoginViewModel.email))
        sendMessage(LoginEvent(LoginEvent.Type.LOGIN_PASSWORD_FAIL))
    }

    /**
     * Both onEventMainThread handlers use this check as a gate. It is false whenever parent is
     * null.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.LOGIN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        develytics.startTrace(LoginPasswordTrace.content)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginPasswordFragmentRebrandBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        val binding = LoginPasswordFragmentRebrandBinding.inflate(inflater, container, false)
        // This is paired with stopView in onDestroyView.
        develytics.startView(LoginPasswordInfo.info)

        // onNextClicked turns loading on before login(), so every failure path must clear it
        // later. The entered password is stored in the view model first because login() is called
        // without arguments, and its result arrives through loginEvent. The email-me path logs the
        // email as an attribute. Change-email navigates back and resends the email only if one is
        // known. A forgot-password result arrives through resetPasswordEvent.
        val listeners = SplitLoginListeners(
            onNextClicked = {
                state.update { state -> state.loading(true) }
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.SIGNIN_ATTEMPT.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.EMAIL_LOGIN_ATTEMPT)
                passwordLoginViewModel.password = it
                passwordLoginViewModel.login()
            },
            onEmailMeClicked = {
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.PASSWORDLESS_EMAIL_SENT.value,
                        attributes = mapOf(
                            "email" to it
                        )
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_LOGIN_PASSWORD_CLICKED)
                sharedLoginViewModel.sendPasswordlessEmail(it)
            },
            onChangeEmailClicked = {
                parent?.navigateBack()
                val email = passwordLoginViewModel.email ?: return@SplitLoginListeners
                sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
            },
            onForgotPasswordClicked = {
                loginAnalytics.trackEvent(LoginAnalyticsAction.FORGOT_PWD)
                passwordLoginViewModel.onResetPassword()
            }
        )
        // A MutableStateFlow hands the collector its current value first, so the initial state is
        // drawn as soon as collection starts. A fresh HeaderComposeCollector is built and invoked
        // for each emission. Collection runs in the view lifecycle scope and ends with the view.
        state.onEach {
            HeaderComposeCollector(binding, listeners, this@InnerSplitLoginPasswordFragmentRebrand)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        return binding
    }

    /**
     * The credential is stored even when it has no password, but then the method returns without
     * touching state or the view model. For example, a found but unselected credential fills in
     * the fields with loading off and no login. A selected one turns loading on and submits.
     */
    fun onSmartLockCredentials(cred: Credential, isSelected: Boolean) {
        this.smartLockCred = cred

        val pwd = cred.password.nullIfNullOrEmpty() ?: return
        val id = cred.id

        state.update {
            it.plus(cred)
                .loading(isSelected)
        }

        passwordLoginViewModel.email = id
        passwordLoginViewModel.password = pwd

        if (isSelected) {
            // Auto submit the form when the credential is actually used.
            passwordLoginViewModel.login()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed with the view and registered
     * again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event's operation is an Either whose Left side is a LoginError and whose Right side
        // is a token string.
        passwordLoginViewModel.loginEvent.observe(viewLifecycleOwner) { event ->
            onLoginStatus(event.operation)
        }

        // This delivers the result of linkAccount, which is started only from onLoginFinish.
        passwordLoginViewModel.accountLinkingEvent.observe(viewLifecycleOwner) { event ->
            onLinkingAccount(event)
        }

        // Each change reads the map again through displayErrors instead of using the lambda's
        // argument.
        passwordLoginViewModel.errors.observe(
            viewLifecycleOwner,
            started { _: Map<PasswordLoginViewModel.Field, Int>? -> displayErrors() }
        )

        // The result of onResetPassword, which the forgot-password listener triggers, arrives
        // here.
        passwordLoginViewModel.resetPasswordEvent.observe(
            viewLifecycleOwner,
            started { state: ResourceState<String>? ->
                onResetPassword(state!!)
            }
        )

        // The result of startEmailActivation, called from handleErrorPasswordNotSet, arrives here.
        sharedLoginViewModel.emailActivationEvent.observe(
            viewLifecycleOwner,
            started { emailActivationState ->
                onEmailActivation(emailActivationState)
            }
        )

        // The result of signIn, started by onLoginSuccess, arrives here.
        sharedLoginViewModel.userSignsInEvent.observe(
            viewLifecycleOwner,
            started { signInState ->
                onSignInStatus(signInState)
            }
        )

        // The result of sendPasswordlessEmail, called from the email-me listener, arrives here.
        sharedLoginViewModel.passwordlessEmailEvent.observe(
            viewLifecycleOwner,
            started { passwordlessEmailState ->
                onPasswordlessEmail(passwordlessEmailState)
            }
        )
    }

    /**
     * This binds this page's toolbar to the container on every resume. It is skipped when the
     * binding is gone or there is no PagesContainer.
     */
    override fun onResume() {
        super.onResume()

        val binding = getBinding() ?: return
        val parent = parent

        parent?.setLoginToolbar(binding.toolbar)
    }

    /**
     * On success loading stays on while START_PASSWORD_RESET carries the returned value onward. An
     * error clears loading and shows the generic network toast.
     */
    private fun onResetPassword(state: ResourceState<String>) {
        when (state) {
            is ResourceState.Error -> {
                this.state.update { it.loading(false) }
                showNetworkErrorToast()
            }

            ResourceState.Running -> this.state.update { it.loading(true) }
            is ResourceState.Success -> {
                this.state.update { it.loading(true) }
                sendMessage(LoginEvent(LoginEvent.Type.START_PASSWORD_RESET, state.value))
            }
        }
    }

    /**
     * Left clears loading and maps the error. Right hands the token on with loading still on,
     * because the sign-in step that follows reports its own progress.
     */
    fun onLoginStatus(status: Either<LoginError, String>) {
        when (status) {
            is Either.Left -> {
                this.state.update { it.loading(false) }
                onLoginError(status.value)
            }

            is Either.Right -> onLoginSuccess(status.value)
        }
    }

    /**
     * If the fragment is detached this returns silently and the loading state stays as it was.
     */
    fun onLoginSuccess(token: String) {
        val context = context ?: return

        sharedLoginViewModel.signIn(token = token, context = context)
    }

    /**
     * Running keeps loading on. Success continues to onLoginFinish, and errors go to an
     * onLoginError overload chosen by the type of status.error.
     */
    fun onSignInStatus(status: ResourceState<UserProfile>) {
        when (status) {
            is ResourceState.Error -> {
                onLoginError(status.error)
            }

            is ResourceState.Running -> {
                state.update { it.loading(true) }
            }

            is ResourceState.Success -> {
                onLoginFinish()
            }
        }
    }

    /**
     * Both the email and the password must be present, or the method returns without sending any
     * event. With the flag on and an external provider set, the flow continues in
     * onLinkingAccount. Otherwise LOGIN_SUCCESS is sent with the credentials and false.
     */
    fun onLoginFinish() {
        val email = passwordLoginViewModel.email ?: return
        val password = passwordLoginViewModel.password ?: return

        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_SUCCESS.value
            )
        )

        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.SUCCESS.value)
        if (accountLinkingEnabled && passwordLoginViewModel.externalProvider != null) {
            passwordLoginViewModel.linkAccount()
        } else {
            sendMessage(
                LoginEvent(
                    LoginEvent.Type.LOGIN_SUCCESS,
                    LoginSuccessData(LoginCredentials(email, password), false)
                )
            )
        }
    }

    /**
     * The method returns early without any update if email or password is missing. Loading is on
     * only while the status is RUNNING. Both DONE and ERROR fall through to the LOGIN_SUCCESS
     * message, and any other status returns before it.
     */
    fun onLinkingAccount(event: NetworkEvent<GenericNetworkOperation>) {
        val email = passwordLoginViewModel.email ?: return
        val password = passwordLoginViewModel.password ?: return

        // The loading update runs before the context check, so the spinner still follows the
        // status while the fragment is detached.
        state.update { it.loading(event.status == NetworkStatus.RUNNING) }

        val context = context ?: return

        when (event.status) {
            NetworkStatus.DONE -> {
                loginAnalytics.trackEvent(
                    LoginAnalyticsAction.ACCOUNTS_LINKING_SUCCESS,
                    passwordLoginViewModel.externalProvider?.serializedName
                )
                runOnUI {
                    Toast.makeText(context, R.string.accounts_linked_successfully, Toast.LENGTH_SHORT).show()
                }
            }
            NetworkStatus.ERROR -> {
                val provider = passwordLoginViewModel.externalProvider?.serializedName
                // When the event has no exception, the code becomes null and the label reads like
                // "<provider> - null", because string templates print null as text.
                val errorCode = event.exception?.errorCode?.name
                loginAnalytics.trackEvent(
                    LoginAnalyticsAction.ACCOUNTS_LINKING_FAIL,
                    "$provider - $errorCode"
                )
            }
            else -> return
        }

        sendMessage(
            LoginEvent(
                LoginEvent.Type.LOGIN_SUCCESS,
                LoginCredentials(email, password)
            )
        )
    }

    /**
     * Loading is cleared first for every error. Singleton errors are compared with ==, and
     * RetryablePlayIntegrity and UnknownError, which carry a message, are matched with is.
     * VerificationRequired and InvalidIntegrityCheck share one handler. Any error not listed only
     * clears loading.
     */
    fun onLoginError(loginError: LoginError) {
        this.state.update {
            it.loading(false)
        }

        when {
            loginError == LoginError.AccessDenied -> handleErrorAccessDenied()
            loginError == LoginError.EmailInvalid -> handleInvalidEmail()
            loginError == LoginError.NoPasswordSet -> handleErrorPasswordNotSet()
            loginError == LoginError.RateLimitHit -> handleRateLimitHit()
            loginError == LoginError.VerificationRequired -> handleVerificationNeeded()
            loginError == LoginError.InvalidIntegrityCheck -> handleVerificationNeeded()
            loginError == LoginError.PlayServicesUpdateNeeded -> handlePlayServicesUpdateNeeded()
            loginError == LoginError.PlayStoreInstallOrUpdateNeeded -> handlePlayStoreInstallOrUpdateNeeded()
            loginError == LoginError.PlayStoreSignInNeeded -> handlePlayStoreSignInNeeded()
            loginError == LoginError.NetworkError -> showNetworkErrorToast()
            loginError is LoginError.RetryablePlayIntegrity -> handleUnknownError(
                loginError.message,
                LoginAnalyticsDatadogAction.SIGNIN_FAILURE_UNKNOWN.value
            )

            loginError is LoginError.UnknownError -> {
                handleUnknownError(
                    loginError.message,
                    LoginAnalyticsDatadogAction.SIGNIN_FAILURE_UNKNOWN.value
                )
            }

            loginError == LoginError.UserAccountLocked -> {
                handleUserAccountLocked()
            }

            loginError == LoginError.UserAccountSuspended -> {
                handleUserAccountSuspend()
            }

            loginError == LoginError.UserCredentialsShouldChange -> handleCredentialsMustChange()
        }
    }

    private fun handlePlayStoreSignInNeeded() {
        attestationErrorDialogFactory.buildSignupPlayStore()
    }

    private fun handlePlayStoreInstallOrUpdateNeeded() {
        attestationErrorDialogFactory.buildInstallPlaystore()
    }

    private fun handlePlayServicesUpdateNeeded() {
        attestationErrorDialogFactory.buildUpdateGooglePlayServices()
    }

    /**
     * The ErrorCode values map to the same handlers as the LoginError overload. A null exception
     * goes to the else branch.
     */
    private fun onLoginError(e: ConnectionException?) {
        this.state.update {
            it.loading(false)
        }

        when (e?.errorCode) {
            ConnectionException.ErrorCode.ACCESS_DENIED -> handleErrorAccessDenied()
            ConnectionException.ErrorCode.USER_HAS_NO_PASSWORD -> handleErrorPasswordNotSet()
            ConnectionException.ErrorCode.USER_EMAIL_INVALID -> handleInvalidEmail()
            ConnectionException.ErrorCode.VERIFICATION_REQUIRED -> handleVerificationNeeded()
            ConnectionException.ErrorCode.INVALID_INTEGRITY_CHECK -> handleVerificationNeeded()
            ConnectionException.ErrorCode.HIT_RATE_LIMIT -> handleRateLimitHit()
            ConnectionException.ErrorCode.USER_ACCOUNT_SUSPENDED -> handleUserAccountSuspend()
            ConnectionException.ErrorCode.CREDENTIALS_MUST_CHANGE -> handleCredentialsMustChange()
            ConnectionException.ErrorCode.USER_ACCOUNT_LOCKED -> handleUserAccountLocked()
            else -> {
                // Status 500 and above is labelled SIGNIN_FAILURE_UNKNOWN, and anything lower, or
                // no exception at all, gets SIGNIN_FAILURE_UNKNOWN_USER. For example, 503 gives
                // the first label. A null e gives the second label with the message "null".
                if (e != null && e.httpStatusCode >= 500) {
                    handleUnknownError(
                        e.message.toString(),
                        LoginAnalyticsDatadogAction.SIGNIN_FAILURE_UNKNOWN.value
                    )
                } else {
                    handleUnknownError(
                        (e?.message).toString(),
                        LoginAnalyticsDatadogAction.SIGNIN_FAILURE_UNKNOWN_USER.value
                    )
                }
            }
        }
    }

    /**
     * This shows the suspended-account text in the error toast. Unlike handleUnknownError, it logs
     * no analytics.
     */
    private fun handleUserAccountSuspend() {
        val verificationRequiredMessage =
            getString(R.string.user_account_suspended_error)
        showNetworkErrorToast(verificationRequiredMessage)
    }

    /**
     * This shows the locked-account text in the error toast and logs no analytics.
     */
    private fun handleUserAccountLocked() {
        val verificationRequiredMessage =
            getString(R.string.user_account_locked_error)
        showNetworkErrorToast(verificationRequiredMessage)
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. The positive button opens a
     * web view at the web host plus "/reset-password", and the negative button dismisses the
     * dialog and navigates back. Nothing happens when the fragment has no context.
     */
    private fun handleCredentialsMustChange() {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.password_update_required))
                .setMessage(getString(R.string.your_password_update_required_msg))
                .setPositiveButton(
                    R.string.change_password_button
                ) { _, _ ->
                    WebViewFragment.screenBuilder(
                        getString(R.string.reset_password),
                        activity?.getWebHost() + "/reset-password",
                        false,
                        AnalyticsCategory.PASSWORDLESS_SET_PASSWORD
                    )
                        .open(activity)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    parent?.navigateBack()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The reason string serves as both the action label and the error name, which keeps the server
     * and other failure classes apart. The error toast text is fixed and does not depend on msg.
     */
    private fun handleUnknownError(msg: String, reason: String) {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = reason,
                attributes = mapOf("error" to msg)
            )
        )
        develytics.trackError(Error.Unknown(name = reason, feature = Feature.LoginSignup, msg))
        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.FAILURE.value)
        showNetworkErrorToast(getString(R.string.error_facebook_token_not_authorized))
    }

    /**
     * Loading has already been cleared by the caller. The error info uses the email or an empty
     * string, while the LoginEvent carries the raw, possibly null, email.
     */
    private fun handleRateLimitHit() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_RATE_LIMIT_HIT.value
            )
        )
        val email = passwordLoginViewModel.email.orEmpty()
        develytics.trackError(
            Error.Network(
                name = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_RATE_LIMIT_HIT.value,
                feature = Feature.LoginSignup,
                info = email
            )
        )
        sendMessage(
            LoginEvent(LoginEvent.Type.HIT_RATE_LIMIT_REACH, passwordLoginViewModel.email)
        )
    }

    /**
     * Both VerificationRequired and InvalidIntegrityCheck lead here. The EMAIL_VERIFICATION_NEEDED
     * message carries the raw email so the next page can use it.
     */
    private fun handleVerificationNeeded() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_VERIFICATION_REQUIRED.value
            )
        )
        val email = passwordLoginViewModel.email.orEmpty()

        develytics.trackError(
            Error.Network(
                name = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_VERIFICATION_REQUIRED.value,
                feature = Feature.LoginSignup,
                info = email
            )
        )
        sendMessage(
            LoginEvent(LoginEvent.Type.EMAIL_VERIFICATION_NEEDED, passwordLoginViewModel.email)
        )
    }

    /**
     * The error toast is shown in both branches. The event that follows depends on whether the
     * credentials came from the passwordless credential path.
     */
    private fun handleInvalidEmail() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_INVALID_EMAIL.value
            )
        )

        develytics.trackError(
            Error.Authentication(
                name = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_INVALID_EMAIL.value,
                feature = Feature.LoginSignup
            )
        )

        showToast(
            R.string.enter_password_wrong_email_address,
            LegacyToastManager.ToastMode.ERROR
        )

        if (!smartLockReturnOnFailure) {
            sendMessage(
                LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION, passwordLoginViewModel.email)
            )
        } else {
            goBackWithWrongPassword()
        }
    }

    /**
     * The method returns before any logging when no email is known. Otherwise activation starts,
     * and its progress and result come back through emailActivationEvent and onEmailActivation.
     */
    private fun handleErrorPasswordNotSet() {
        val email = passwordLoginViewModel.email ?: return
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_PASSWORD_NOT_SET.value
            )
        )

        develytics.trackError(
            Error.Authentication(
                name = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_PASSWORD_NOT_SET.value,
                feature = Feature.LoginSignup,
                info = passwordLoginViewModel.email.orEmpty()
            )
        )
        if (smartLockReturnOnFailure) {
            goBackWithWrongPassword()
        } else {
            sharedLoginViewModel.startEmailActivation(email)
        }
    }

    /**
     * The method returns early when the view is gone, which also skips the analytics below.
     * Otherwise it either goes back or shows the wrong-password helper under the field.
     */
    private fun handleErrorAccessDenied() {
        val binding = getBinding() ?: return
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_WRONG_PASSWORD.value
            )
        )

        develytics.trackError(
            Error.Authorization(
                name = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_WRONG_PASSWORD.value,
                feature = Feature.LoginSignup,
                info = passwordLoginViewModel.email.orEmpty()
            )
        )

        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.FAILURE.value)

        if (smartLockReturnOnFailure) {
            goBackWithWrongPassword()
        } else {
            this.state.update {
                it.withError(HelperError { stringResource(R.string.enter_password_wrong_password) })
            }
        }
    }

    /**
     * Sets the email input
     */
    @JvmName("setEmail")
    fun setEmail(email: String) {
        // The email is stored in the view model first so that display reads the new value into the
        // UI state.
        passwordLoginViewModel.email = email

        display()
    }

    /**
     * A null email is ignored entirely, and the provider is not stored either. The stored provider
     * later decides in onLoginFinish whether to link accounts.
     */
    fun setExternalEmail(email: String?, provider: ExternalIdentity.Provider) {
        if (email == null) {
            return
        }

        this.passwordLoginViewModel.externalProvider = provider

        setEmail(email)
    }

    /**
     * Events are ignored unless this page is current. For example, SMARTLOCK_CREDENTIALS_SELECTED
     * fills in the fields and submits at once, while SMARTLOCK_CREDENTIALS_FOUND only fills them
     * in. The passwordless variant turns on return-on-failure and takes its selection flag from
     * the payload.
     */
    fun onEventMainThread(event: LoginEvent) {
        if (!this.isCurrentPage()) {
            return
        }

        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> onEmailChanged(event.data)
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND -> {
                smartLockReturnOnFailure = false
                onSmartLockCredentials(event.data as Credential, false)
            }

            LoginEvent.Type.SMARTLOCK_CREDENTIALS_SELECTED -> {
                smartLockReturnOnFailure = false
                onSmartLockCredentials(event.data as Credential, true)
            }

            LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS -> {
                smartLockReturnOnFailure = true
                val credentials =
                    event.data as SmartlockCredentials
                val credential = credentials.credentials ?: return

                onSmartLockCredentials(credential, credentials.wasExplicitlyChosen)
            }

            else -> {
                // Not handled
            }
        }
    }

    /**
     * The credential id is read before navigating back, and EMAIL_CHANGED is resent only when a
     * credential was received.
     */
    fun onEventMainThread(event: PageBackNavigation) {
        if (!isCurrentPage()) {
            return
        }

        val id = smartLockCred?.id
        parent?.navigateBack()

        if (id != null) {
            sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, id))
        }
    }

    /**
     * Loading is on only while the request is Running. Success sends START_EMAIL_PASSWORDLESS_HARD
     * with the returned value.
     */
    private fun onPasswordlessEmail(state: ResourceState<String>) {
        this.state.update {
            it.loading(state is ResourceState.Running)
        }

        when (state) {
            is ResourceState.Error -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_FAILED)
                showNetworkErrorToast()
            }

            ResourceState.Running -> {
                // ignored
            }

            is ResourceState.Success -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT)
                sendMessage(
                    LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD, state.value)
                )
            }
        }
    }

    /**
     * The old password is cleared in both the view model and the UI before the new email is
     * applied, even when the payload type is unrecognised. A Throwable is logged so the log has a
     * stack trace.
     */
    private fun onEmailChanged(data: Any?) {
        passwordLoginViewModel.password = null
        state.update { it.clearPassword() }
        when (data) {
            is ExternalProfile -> setExternalEmail(data.email, data.provider)
            is String -> setEmail(data)
            else -> ELog.e("EMAIL_CHANGED invalid data type : ${data?.javaClass?.simpleName}", Throwable())
        }
    }

    /**
     * On success loading stays on while START_EMAIL_ACTIVATION moves the flow on, and HAS_PW is
     * tracked as "No".
     */
    private fun onEmailActivation(status: ResourceState<String>) {
        when (status) {
            is ResourceState.Error -> {
                state.update { it.loading(false) }
                showNetworkErrorToast()
            }

            is ResourceState.Running -> {
                state.update { it.loading(true) }
            }

            is ResourceState.Success -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_ACTIVATION, status.value))
            }
        }
    }

    /**
     * This overload only shows the given text. Unlike the overload without arguments, it logs no
     * network-error action.
     */
    private fun showNetworkErrorToast(messageToDisplay: String) {
        showToast(messageToDisplay, LegacyToastManager.ToastMode.ERROR)
    }

    /**
     * This logs a network-failure action and then shows the generic networking toast.
     */
    private fun showNetworkErrorToast() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_NETWORK_ERROR.value
            )
        )
        showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
    }

    override fun onDestroyView() {
        // This ends the view tracking begun in createBinding. It runs before super so it comes
        // before the view is torn down.
        develytics.stopView(LoginPasswordInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitLoginPasswordFragmentRebrand : InnerSplitLoginPasswordFragmentRebrand() {
        companion object {
            /**
             * The returned builder targets this concrete Hilt subclass and carries the given
             * analytics category.
             */
            fun screenBuilder(category: AnalyticsCategory): ScreenBuilder {
                return ScreenBuilder(SplitLoginPasswordFragmentRebrand::class.java)
                    .setAnalyticsCategory(category)
            }
        }
    }
}

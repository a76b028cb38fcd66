/*
 * Runs the password step of a paged login flow: it shows the email chosen on an earlier page,
 * collects a password, and hands login, account linking, password reset, passwordless email and
 * email activation to a PasswordLoginViewModel owned by this fragment and a SharedLoginViewModel
 * owned by the activity. Results come back through LiveData observers registered in onViewCreated.
 * Those observers toggle the loading state of the continue button and route each failure to a
 * handler. Outcomes that need another page leave through sendMessage as LoginEvent values.
 * Incoming LoginEvent and PageBackNavigation messages arrive through onEventMainThread and are
 * dropped unless this page is the current page of its PagesContainer parent. The
 * smartLockReturnOnFailure flag is set by incoming credential events and decides whether some
 * failures send the user back or show the error in place.
 */
package com.callevik.shared.login.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory
import com.callevik.android.language.core.Either
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.ShowBanner
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.hideKeyboard
import com.callevik.legacy.components.kotlin.selectEnd
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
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
import com.callevik.shared.databinding.LoginPasswordFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.WebViewFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.analytics.LoginPasswordLegacyTrace
import com.callevik.shared.login.analytics.LoginPasswordLegacyViewInfo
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
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.google.android.gms.auth.api.credentials.Credential
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Page for entering user's password.
 */
abstract class InnerSplitLoginPasswordFragment :
    CommonFragment<LoginPasswordFragmentBinding>(),
    LoginPage {

    /**
     * Must be injected before onViewCreated, because the trace and view start there. It is also
     * used to log a DevelopmentAction for each attempt and each kind of failure.
     */
    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    @Inject
    lateinit var attestationErrorDialogFactory: AttestationErrorDialogFactory

    /**
     * Scoped to this fragment. Holds email, password, externalProvider and the field errors, and
     * runs login, linking, validation and password reset.
     */
    private val passwordLoginViewModel: PasswordLoginViewModel by viewModels()

    /**
     * Scoped to the activity, so the sign-in, email activation and passwordless results it
     * publishes are shared with the other pages of the same activity.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    /**
     * The last credential passed to onSmartLockCredentials. It is stored even when the fields are
     * not filled, and its id is used on back navigation to send the email back.
     */
    private var smartLockCred: Credential? = null
    /**
     * True only after SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS. While true, wrong password,
     * invalid email and password-not-set failures call goBackWithWrongPassword instead of being
     * handled on this page.
     */
    private var smartLockReturnOnFailure: Boolean = false

    /**
     * Read again on each access, so the flag value at the moment onLoginFinish runs decides
     * whether linking happens.
     */
    val accountLinkingEnabled
        get() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_ACCOUNT_LINKING_LOGIN)

    val wrapperActivity
        get() = (activity as? SimpleWrapperActivity)

    /**
     * Null unless the activity is a SimpleWrapperActivity whose current fragment implements
     * PagesContainer. In that case every toolbar, title and navigation call below is skipped.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * False whenever parent is null, so both onEventMainThread handlers then ignore every message.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.LOGIN

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginPasswordFragmentBinding {
        return LoginPasswordFragmentBinding.inflate(inflater, container, false).apply {
            // Scrolls to the bottom 100 ms after the password field gains focus. The context check
            // skips the scroll if the fragment has detached by then.
            this.edittextPassword.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    runOnUI(100) {
                        context ?: return@runOnUI
                        scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }
            // Each edit copies the text into the view model and clears its errors, so an earlier
            // wrong-password error disappears. The button is enabled only for non-empty text:
            // typing "a" enables it, and deleting back to "" disables it.
            this.edittextPassword.addAfterTextChangedListener {
                passwordLoginViewModel.password = it.toString()
                passwordLoginViewModel.clearErrors()

                this.buttonContinue.isEnabled = !passwordLoginViewModel.password.isNullOrEmpty()
            }
            // Receives the binding being built instead of fetching it through getBinding.
            setupButtons(this)
        }
    }

    /**
     * Stores the credential before anything else, so back navigation can use its id even if the
     * binding is missing. An empty or null password leaves the fields untouched. With
     * immediateLogin, the spinner starts and login() runs directly, without the validate() step
     * the continue button uses.
     */
    fun onSmartLockCredentials(cred: Credential, immediateLogin: Boolean) {
        smartLockCred = cred
        val binding = getBinding() ?: return

        cred.password.nullIfNullOrEmpty()?.let { password ->
            val email = cred.id
            binding.email.setText(email)
            binding.edittextPassword.setText(password)
            passwordLoginViewModel.email = email
            passwordLoginViewModel.password = password

            if (immediateLogin) {
                binding.buttonContinue.isLoading = true
                passwordLoginViewModel.login()
            }
        }
    }

    /**
     * The trace and view are started before super. The trace stops in onResume and the view stops
     * in onDestroyView. loginEvent and accountLinkingEvent are observed directly, while the other
     * streams are wrapped in resumed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        develytics.startTrace(LoginPasswordLegacyTrace.content)
        develytics.startView(LoginPasswordLegacyViewInfo.info)
        super.onViewCreated(view, savedInstanceState)

        passwordLoginViewModel.loginEvent.observe(viewLifecycleOwner) {
            onLoginStatus(it.operation)
        }

        passwordLoginViewModel.accountLinkingEvent.observe(viewLifecycleOwner) {
            onLinkingAccount(it)
        }

        passwordLoginViewModel.errors.observe(viewLifecycleOwner, resumed {
            this@InnerSplitLoginPasswordFragment.displayErrors()
        })

        // The !! assumes resetPasswordEvent never emits null.
        passwordLoginViewModel.resetPasswordEvent.observe(viewLifecycleOwner, resumed { state -> onResetPassword(state!!) })

        sharedLoginViewModel.emailActivationEvent.observe(viewLifecycleOwner, resumed { onEmailActivation(it) })

        sharedLoginViewModel.userSignsInEvent.observe(viewLifecycleOwner, resumed { onSignInStatus(it) })

        sharedLoginViewModel.passwordlessEmailEvent.observe(viewLifecycleOwner, resumed { onPasswordlessEmail(it) })
    }

    override fun onResume() {
        super.onResume()
        // If the binding or context is missing, this returns before the stopTrace call at the end.
        val binding = getBinding() ?: return
        val context = this.context ?: return
        parent?.setLoginToolbar(binding.toolbar)
        parent?.setTitle(context.resources.getString(R.string.enter_password_login_button_text))

        // Fetches the binding again after 300 ms, because the view may be gone by then.
        runOnUI(300) {
            this@InnerSplitLoginPasswordFragment.getBinding()?.scrollView?.fullScroll(View.FOCUS_DOWN)
        }

        develytics.stopTrace(LoginPasswordLegacyTrace.content.key)
    }

    /**
     * Error stops the spinner and shows the network toast. Running starts the spinner. Success
     * keeps the spinner on, hides the keyboard and sends START_PASSWORD_RESET carrying the
     * resulting string.
     */
    private fun onResetPassword(resource: ResourceState<String>) {
        if (resource is ResourceState.Error) {
            getBinding()?.buttonContinue?.isLoading = false
            showNetworkErrorToast()
        } else if (resource == ResourceState.Running) {
            getBinding()?.buttonContinue?.isLoading = true
        } else if (resource is ResourceState.Success) {
            getBinding()?.buttonContinue?.isLoading = true
            getBinding()?.edittextPassword?.hideKeyboard()
            sendMessage(LoginEvent(LoginEvent.Type.START_PASSWORD_RESET, resource.value))
        }
    }

    /**
     * On success the spinner is left on, because onLoginSuccess continues into sign-in. Only the
     * Left branch turns the spinner off.
     */
    fun onLoginStatus(status: Either<LoginError, String>) {
        when (status) {
            is Either.Left -> {
                getBinding()?.buttonContinue?.isLoading = false
                onLoginError(status.value)
            }

            is Either.Right -> {
                onLoginSuccess(status.value)
            }
        }
    }

    fun onLoginSuccess(token: String) {
        // If the fragment has no context, the token is dropped and the spinner stays on.
        val context = context ?: return
        sharedLoginViewModel.signIn(token, context)
    }

    /**
     * Running keeps the spinner on. Success goes to onLoginFinish. Error goes to onLoginError, and
     * the error's type picks the overload.
     */
    fun onSignInStatus(status: ResourceState<UserProfile>) {
        if (status is ResourceState.Running) {
            getBinding()?.buttonContinue?.isLoading = true
        } else if (status is ResourceState.Success) {
            onLoginFinish()
        } else if (status is ResourceState.Error) {
            this.onLoginError(status.error)
        }
    }

    /**
     * Returns without logging or sending anything if the email or password is null. When linking
     * is enabled and an external provider is set, LOGIN_SUCCESS is sent later by onLinkingAccount.
     * Otherwise it is sent here with isNewAccount false.
     */
    fun onLoginFinish() {
        val email = passwordLoginViewModel.email ?: return
        val password = passwordLoginViewModel.password ?: return
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_SUCCESS.value,
            ),
        )
        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.SUCCESS.value)
        if (accountLinkingEnabled && passwordLoginViewModel.externalProvider != null) {
            passwordLoginViewModel.linkAccount()
        } else {
            sendMessage(
                LoginEvent(
                    LoginEvent.Type.LOGIN_SUCCESS,
                    LoginSuccessData(
                        LoginCredentials(email, password),
                        isNewAccount = false,
                    ),
                ),
            )
        }
    }

    /*
     * Login proceeds once account linking has finished, whether it succeeded or failed.
     */
    fun onLinkingAccount(event: NetworkEvent<GenericNetworkOperation>) {
        // These returns come before the spinner update, so a missing email or password leaves the
        // spinner as it is.
        val email = passwordLoginViewModel.email ?: return
        val password = passwordLoginViewModel.password ?: return
        // The spinner is on only for RUNNING, so DONE and ERROR both turn it off.
        getBinding()?.buttonContinue?.isLoading = event.status == NetworkStatus.RUNNING
        val context = this.context ?: return
        // Only DONE and ERROR fall through to the LOGIN_SUCCESS below. Any other status returns
        // early.
        when (event.status) {
            NetworkStatus.DONE -> {
                val account = passwordLoginViewModel.externalProvider
                loginAnalytics.trackEvent(LoginAnalyticsAction.ACCOUNTS_LINKING_SUCCESS, account?.serializedName)
                // The success banner is posted to the event bus through runOnUI, using the context
                // captured above.
                runOnUI {
                    EventBusHelper.eventBus
                        .post(ShowBanner(context.getString(R.string.account_linked_successfully)))
                }
            }
            NetworkStatus.ERROR -> {
                val account = passwordLoginViewModel.externalProvider
                // The error name is null when there is no exception or no error code. The label
                // then reads "<serializedName> - null".
                val error = event.exception?.errorCode?.name
                loginAnalytics.trackEvent(
                    LoginAnalyticsAction.ACCOUNTS_LINKING_FAIL,
                    "${account?.serializedName} - $error",
                )
            }
            else -> return
        }
        sendMessage(
            LoginEvent(
                LoginEvent.Type.LOGIN_SUCCESS,
                LoginSuccessData(LoginCredentials(email, password), isNewAccount = false),
            ),
        )
    }

    /**
     * Covers every LoginError case. VerificationRequired and InvalidIntegrityCheck share one
     * handler. Both RetryablePlayIntegrity and UnknownError go to handleUnknownError with their
     * message.
     */
    fun onLoginError(loginError: LoginError) {
        getBinding()?.buttonContinue?.isLoading = false
        when (loginError) {
            LoginError.AccessDenied -> handleErrorAccessDenied()
            LoginError.EmailInvalid -> handleInvalidEmail()
            LoginError.NoPasswordSet -> handleErrorPasswordNotSet()
            LoginError.RateLimitHit -> handleRateLimitHit()
            LoginError.VerificationRequired -> handleVerificationNeeded()
            LoginError.InvalidIntegrityCheck -> handleVerificationNeeded()
            LoginError.PlayServicesUpdateNeeded -> handlePlayServicesUpdateNeeded()
            LoginError.PlayStoreInstallOrUpdateNeeded -> handlePlayStoreInstallOrUpdateNeeded()
            LoginError.PlayStoreSignInNeeded -> handlePlayStoreSignInNeeded()
            LoginError.NetworkError -> showNetworkErrorToast()
            is LoginError.RetryablePlayIntegrity -> handleUnknownError(loginError.message)
            is LoginError.UnknownError -> handleUnknownError(loginError.message)
            LoginError.UserAccountLocked -> handleUserAccountLocked()
            LoginError.UserAccountSuspended -> handleUserAccountSuspend()
            LoginError.UserCredentialsShouldChange -> handleCredentialsMustChange()
        }
    }

    /**
     * This handler and the next two pass Play Store and Play services problems to
     * attestationErrorDialogFactory.
     */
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
     * Maps server error codes onto the same handlers as the LoginError overload. A null exception
     * or an unlisted code goes to handleUnknownError with e?.message.toString(), which is the text
     * "null" when the message or exception is absent.
     */
    fun onLoginError(e: ConnectionException?) {
        getBinding()?.buttonContinue?.isLoading = false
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
            else -> handleUnknownError(e?.message.toString())
        }
    }

    /**
     * Uses the String overload of showNetworkErrorToast, so this handler and the next show only a
     * toast and log no network failure.
     */
    private fun handleUserAccountSuspend() {
        showNetworkErrorToast(getString(R.string.user_account_suspended_error))
    }

    private fun handleUserAccountLocked() {
        showNetworkErrorToast(getString(R.string.user_account_locked_error))
    }

    /**
     * Shows a dialog that cannot be dismissed without a choice. The positive button opens the web
     * host's /reset-password page in a WebViewFragment. The negative button closes the dialog and
     * navigates back. Nothing is shown if the fragment has no context.
     */
    private fun handleCredentialsMustChange() {
        val context = this.context ?: return
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.password_update_required))
            .setMessage(getString(R.string.your_password_update_required_msg))
            .setPositiveButton(
                R.string.change_password_button,
            ) { _, _ ->
                WebViewFragment.screenBuilder(
                    getString(R.string.reset_password),
                    "${activity?.getWebHost()}/reset-password",
                    showShare = false,
                    AnalyticsCategory.PASSWORDLESS_SET_PASSWORD,
                ).open(activity)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                parent?.navigateBack()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Logs an unknown sign-in failure, tracks a FAILURE label event and shows a fixed error
     * string.
     */
    private fun handleUnknownError(message: String) {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_UNKNOWN.value,
            ),
        )
        loginAnalytics.trackEvent(LoginAnalyticsAction.ACCOUNTS_LINKING_FAIL, AnalyticsLabel.FAILURE.value)
        showNetworkErrorToast(getString(R.string.error_facebook_token_not_authorized))
    }

    private fun handleRateLimitHit() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_RATE_LIMIT_HIT.value,
            ),
        )
        // Hands the rate-limit case to another page with the current email, which may be null.
        this.sendMessage(
            LoginEvent(
                LoginEvent.Type.HIT_RATE_LIMIT_REACH,
                passwordLoginViewModel.email,
            ),
        )
    }

    private fun handleVerificationNeeded() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_VERIFICATION_REQUIRED.value,
            ),
        )
        // Sends the current email so a verification page can take over.
        this.sendMessage(
            LoginEvent(
                LoginEvent.Type.EMAIL_VERIFICATION_NEEDED,
                passwordLoginViewModel.email,
            ),
        )
    }

    private fun handleInvalidEmail() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_INVALID_EMAIL.value,
            ),
        )
        // The toast is always shown. The flag then decides between opening email verification and
        // going back to the email page.
        showToast(R.string.enter_password_wrong_email_address, LegacyToastManager.ToastMode.ERROR)
        if (!smartLockReturnOnFailure) {
            this.sendMessage(
                LoginEvent(
                    LoginEvent.Type.OPEN_EMAIL_VERIFICATION,
                    passwordLoginViewModel.email,
                ),
            )
        } else {
            this.goBackWithWrongPassword()
        }
    }

    private fun handleErrorPasswordNotSet() {
        // Returns without logging when no email is set. Otherwise starts email activation, whose
        // result arrives in onEmailActivation.
        val email = passwordLoginViewModel.email ?: return
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_PASSWORD_NOT_SET.value,
            ),
        )
        if (smartLockReturnOnFailure) {
            this.goBackWithWrongPassword()
        } else {
            sharedLoginViewModel.startEmailActivation(email)
        }
    }

    private fun handleErrorAccessDenied() {
        // Needs the binding, so a detached view means nothing is logged. In place, it shows the
        // wrong-password error, moves the cursor to the end and scrolls to the bottom.
        val binding = getBinding() ?: return
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_WRONG_PASSWORD.value,
            ),
        )
        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.FAILURE.value)
        if (smartLockReturnOnFailure) {
            this.goBackWithWrongPassword()
        } else {
            binding.edittextPassword.setError(R.string.wrong_password)
            binding.edittextPassword.selectEnd()
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Stores the email, then shows it if the view exists.
     */
    fun setEmail(email: String) {
        this.passwordLoginViewModel.email = email
        display()
    }

    /**
     * A null email is ignored. The binding is checked before the provider is stored, so without a
     * view neither the provider nor the email is set. Otherwise the existing-social-account notice
     * is shown.
     */
    fun setExternalEmail(email: String?, provider: ExternalIdentity.Provider) {
        email ?: return
        val binding = getBinding() ?: return
        passwordLoginViewModel.externalProvider = provider
        binding.socialEmailAlreadyExists.visibility = View.VISIBLE
        setEmail(email)
    }

    fun displayErrors() {
        val binding = getBinding() ?: return
        val errors = passwordLoginViewModel.errors.value

        // A missing PASSWORD entry passes null, which clears the field's error.
        binding.edittextPassword.setError(errors?.get(PasswordLoginViewModel.Field.PASSWORD))
    }

    fun display() {
        val binding = getBinding() ?: return
        binding.email.setText(passwordLoginViewModel.email)
    }

    /**
     * Navigates back first, then sends EMAIL_CHANGED with the current email, then
     * LOGIN_PASSWORD_FAIL, in that order.
     */
    private fun goBackWithWrongPassword() {
        this.parent?.navigateBack()
        this.sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, passwordLoginViewModel.email))
        this.sendMessage(LoginEvent(LoginEvent.Type.LOGIN_PASSWORD_FAIL))
    }

    /**
     * FOUND fills the fields only, while SELECTED also logs in. Both reset the flag to false. The
     * passwordless variant sets the flag and logs in only if the credential was explicitly chosen;
     * null credentials just set the flag. A payload of the wrong type makes the casts throw
     * ClassCastException.
     */
    fun onEventMainThread(event: LoginEvent) {
        if (!isCurrentPage()) return
        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> this.onEmailChanged(event.data)
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND -> {
                this.smartLockReturnOnFailure = false
                this.onSmartLockCredentials(event.data as Credential, false)
            }
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_SELECTED -> {
                this.smartLockReturnOnFailure = false
                this.onSmartLockCredentials(event.data as Credential, true)
            }
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS -> {
                this.smartLockReturnOnFailure = true
                val smartLockData = event.data as SmartlockCredentials

                smartLockData.credentials?.let { onSmartLockCredentials(it, smartLockData.wasExplicitlyChosen) }
            }
            else -> return
        }
    }

    fun onEventMainThread(event: PageBackNavigation) {
        if (!isCurrentPage()) return
        getBinding()?.edittextPassword?.hideKeyboard()
        // The credential id is read before navigating back and is then sent as EMAIL_CHANGED, so
        // the previous page gets the credential's email.
        val smartLockEmail = smartLockCred?.id
        this.parent?.navigateBack()
        if (smartLockEmail != null) {
            this.sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, smartLockEmail))
        }
    }

    private fun onPasswordlessEmail(state: ResourceState<String>) {
        val binding = getBinding() ?: return
        // Only the passwordless button shows a spinner, and only while the request is Running.
        binding.passwordlessButton.isLoading = state is ResourceState.Running
        if (state is ResourceState.Success) {
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT)
            binding.edittextPassword.hideKeyboard()
            this.sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD, state.value))
        } else if (state is ResourceState.Error) {
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_FAILED)
            showNetworkErrorToast()
        }
    }

    private fun onEmailChanged(data: Any?) {
        // The password is cleared in the model and in the field before the new email is applied.
        passwordLoginViewModel.password = null
        getBinding()?.edittextPassword?.setText(null)

        // ExternalProfile takes the social path and String sets a plain email. Any other payload,
        // including null, is logged with its class name (null for null) and changes nothing else.
        if (data is ExternalProfile) {
            setExternalEmail(data.email, data.provider)
        } else if (data is String) {
            setEmail(data)
        } else {
            val type = data?.javaClass?.simpleName
            ELog.e("EMAIL_CHANGED invalid data type : $type", Throwable())
        }
    }

    private fun setupButtons(binding: LoginPasswordFragmentBinding? = null) {
        // Uses the binding passed in, otherwise the current one, otherwise returns.
        val binding = binding ?: getBinding() ?: return

        binding.buttonContinue.setOnClickListener {
            // The spinner turns on before validation. If validation fails, the spinner turns off,
            // the failure is logged and no request is made.
            binding.buttonContinue.isLoading = true
            develytics.logAction(
                DevelopmentAction(
                    feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                    label = LoginAnalyticsDatadogAction.SIGNIN_ATTEMPT.value,
                ),
            )
            logAnalyticsEvent(AnalyticsAction.EMAIL_LOGIN_ATTEMPT)
            // validate() fills the error map that hasErrors reads right after. The errors observer
            // shows it through displayErrors once the fragment is resumed.
            passwordLoginViewModel.validate()
            if (passwordLoginViewModel.hasErrors) {
                binding.buttonContinue.isLoading = false
                develytics.logAction(
                    DevelopmentAction(
                        feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                        label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_WRONG_PASSWORD.value,
                    ),
                )
            } else {
                passwordLoginViewModel.login()
            }
        }

        // The passwordless button is made visible every time the buttons are set up.
        binding.passwordlessButton.visibility = View.VISIBLE
        binding.passwordlessButton.setOnClickListener {
            val email = passwordLoginViewModel.email

            // Without an email, no request is sent and the network error toast is shown.
            if (email == null) {
                showNetworkErrorToast()
                return@setOnClickListener
            }

            develytics.logAction(
                DevelopmentAction(
                    feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                    label = LoginAnalyticsDatadogAction.PASSWORDLESS_EMAIL_SENT.value,
                ),
            )
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_LOGIN_PASSWORD_CLICKED)
            sharedLoginViewModel.sendPasswordlessEmail(email)
        }

        binding.changeEmail.setOnClickListener {
            // Navigates back even when no email is set. EMAIL_CHANGED is sent only when one
            // exists.
            parent?.navigateBack()
            val email = passwordLoginViewModel.email ?: return@setOnClickListener
            this.sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
        }

        binding.textviewForgotPassword.setOnClickListener {
            loginAnalytics.trackEvent(LoginAnalyticsAction.FORGOT_PWD)
            // The result comes back through resetPasswordEvent to onResetPassword.
            passwordLoginViewModel.onResetPassword()
        }
    }

    /**
     * Error stops the spinner and shows the network toast. Success records HAS_PW as "No", hides
     * the keyboard and sends START_EMAIL_ACTIVATION carrying the resulting string.
     */
    private fun onEmailActivation(status: ResourceState<String>) {
        if (status is ResourceState.Running) {
            getBinding()?.buttonContinue?.isLoading = true
        } else if (status is ResourceState.Error) {
            getBinding()?.buttonContinue?.isLoading = false
            showNetworkErrorToast()
        } else if (status is ResourceState.Success) {
            loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
            getBinding()?.edittextPassword?.hideKeyboard()
            sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_ACTIVATION, status.value))
        }
    }

    /**
     * Shows the given message only, with no development log.
     */
    private fun showNetworkErrorToast(message: String) {
        showToast(message, LegacyToastManager.ToastMode.ERROR)
    }

    /**
     * Logs a network failure action before showing the generic networking message.
     */
    private fun showNetworkErrorToast() {
        develytics.logAction(
            DevelopmentAction(
                feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_NETWORK_ERROR.value,
            ),
        )
        showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
    }

    override fun onDestroyView() {
        // Stops the view started in onViewCreated, before the view is torn down.
        develytics.stopView(LoginPasswordLegacyViewInfo.info)
        super.onDestroyView()
    }

    /**
     * The concrete Hilt entry point. It extends the generated Hilt_ class, and its screenBuilder
     * builds a ScreenBuilder for this class tagged with the given analytics category.
     */
    @AndroidEntryPoint
    class SplitLoginPasswordFragment : Hilt_InnerSplitLoginPasswordFragment_SplitLoginPasswordFragment() {
        companion object {
            fun screenBuilder(category: AnalyticsCategory): ScreenBuilder {
                return ScreenBuilder(SplitLoginPasswordFragment::class.java).setAnalyticsCategory(category)
            }
        }
    }
}

/*
 * The password step of a split login flow: it shows the chosen email, collects a password and
 * drives the login through a PasswordLoginViewModel, then a final sign-in through the
 * activity-wide SharedLoginViewModel. Results come back as observed events. A done login leads to
 * signIn, and a finished sign-in either links an external account or posts LOGIN_SUCCESS. Incoming
 * LoginEvent messages for email changes and Smart Lock credentials are dropped unless the parent
 * container says this page is current. Error codes choose between an inline error, email
 * activation, email verification, or going back to the email page when smartLockReturnOnFailure is
 * set.
 */
package com.callevik.shared.login.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.common.analytics.GALabel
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
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginPasswordFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.PasswordLoginViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.featureFlagEnabled
import com.callevik.shared.utilities.logGAEvent
import com.callevik.shared.utilities.observe
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.google.android.gms.auth.api.credentials.Credential
import kotlinx.coroutines.Job

class SplitLoginPasswordFragment : CommonFragment<LoginPasswordFragmentBinding>(), LoginPage {

    companion object {
        /**
         * Builds a ScreenBuilder for this fragment class, tagged with the analytics category
         * passed in.
         */
        fun screenBuilder(category: GACategory): ScreenBuilder {
            return ScreenBuilder(SplitLoginPasswordFragment::class.java).setGaCategory(category)
        }
    }

    /**
     * When true, login failures send the user back to the email page instead of being handled
     * here. Each Smart Lock event in onEventMainThread sets it anew.
     */
    private var smartLockReturnOnFailure: Boolean = false

    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * This is false when no PagesContainer parent is found, so the event handlers then do nothing.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == SplitLoginFragment.Page.LOGIN

    /**
     * This is resolved on each access through the wrapper activity's current fragment. It is null
     * if the activity is not a SimpleWrapperActivity or that fragment is not a PagesContainer.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    lateinit var passwordLoginViewModel: PasswordLoginViewModel
    /**
     * Shared by the activity's pages, it carries the sign-in, email activation and passwordless
     * email results observed in onViewCreated.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    /**
     * The flag is read once on first access, which happens in setupButtons, and the value is kept
     * for this instance.
     */
    val passwordlessEnabled: Boolean by lazy {
        featureFlagEnabled(SplitIoFeatureKey.LAUNCH_PASSWORDLESS_LOGIN)
    }

    /**
     * Unlike passwordlessEnabled, this flag is read again on every access.
     */
    val accountLinkingEnabled: Boolean
        get() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_ACCOUNT_LINKING_LOGIN)

    /**
     * Holds the last Smart Lock credential received, even one with no password. Back navigation
     * and removeCredentialsIfNeeded read it.
     */
    private var smartLockCred: Credential? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the container fragment when there is one, so email and
        // password are shared with it. It falls back to this fragment otherwise. This must run
        // before createBinding, whose listeners use the view model.
        passwordLoginViewModel = ViewModelProvider(simpleWrapperActivity.currentCommonFragment ?: this).get(PasswordLoginViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginPasswordFragmentBinding {
        return LoginPasswordFragmentBinding.inflate(inflater, container, false).apply {
            edittextPassword.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // The scroll is delayed by 100 ms and skipped if the fragment has lost its
                    // context by then.
                    runOnUI(100L) {
                        context ?: return@runOnUI
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }
                }
            }

            // Each edit copies the text into the view model and clears errors. It enables Continue
            // only for non-empty text, so clearing the field disables the button.
            edittextPassword.addAfterTextChangedListener {
                passwordLoginViewModel.password = it.toString()
                passwordLoginViewModel.clearErrors()
                buttonContinue.isEnabled = !passwordLoginViewModel.password.isNullOrEmpty()
            }

            setupButtons(this)
        }
    }

    /**
     * The credential is stored before any early return. The fields are filled only if a view
     * exists and the password is non-empty. When isSelected is true, login starts at once without
     * the validate step used by the Continue button.
     */
    fun onSmartLockCredentials(cred: Credential, isSelected: Boolean) {
        smartLockCred = cred
        val binding = getBinding() ?: return

        val password = cred.password.nullIfNullOrEmpty() ?: return

        // We have a password set the corresponding fields
        val email = cred.id

        binding.email.text = email
        binding.edittextPassword.setText(password)
        passwordLoginViewModel.email = email
        passwordLoginViewModel.password = password

        if (isSelected) {
            binding.buttonContinue.isLoading = true
            passwordLoginViewModel.login()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loginEvent and accountLinkingEvent are observed directly, while the other events are
        // wrapped in resumed.
        passwordLoginViewModel.loginEvent.observe(viewLifecycleOwner, ::onLogin)
        passwordLoginViewModel.accountLinkingEvent.observe(viewLifecycleOwner, ::onLinkingAccount)
        passwordLoginViewModel.errors.observe(viewLifecycleOwner, resumed {
            displayErrors()
        })

        sharedLoginViewModel.emailActivationEvent.observe(viewLifecycleOwner, resumed { state ->
            onEmailActivation(state)
        })

        sharedLoginViewModel.userSignsInEvent.observe(viewLifecycleOwner, resumed { state ->
            onSignInStatus(state)
        })

        sharedLoginViewModel.passwordlessEmailEvent.observe(viewLifecycleOwner, resumed { state ->
            onPasswordlessEmail(state)
        })
    }

    override fun onResume() {
        super.onResume()

        val binding = getBinding() ?: return
        val context: Context = getContext() ?: return

        parent?.setLoginToolbar(binding.toolbar)
        parent?.setTitle(context.resources.getString(R.string.enter_password_login_button_text))

        // The delayed scroll reads this.binding when it runs, so nothing happens if the view is
        // gone after 300 ms.
        runOnUI(300L) {
            this.binding?.scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    /******
     * Login
     *
     */

    fun onLogin(event: NetworkEvent<*>) {
        // Loading stays on for every status but ERROR, including DONE, so the spinner continues
        // through the sign-in call that follows.
        getBinding()?.buttonContinue?.isLoading = event.status != NetworkStatus.ERROR // On error, stop loading immediately.
        when (event.status) {
            NetworkStatus.DONE -> onLoginSuccess()
            NetworkStatus.ERROR -> onLoginError(event.exception)
            else -> Unit
        }
    }

    fun onLoginSuccess() {
        // Retrieve the OAuthToken and do the final sign-in call
        val token = passwordLoginViewModel.oauthToken
        // A missing token is treated as an unknown error. onLoginError(null) reaches the else
        // branch, which logs a failure and shows the networking toast.
        if (token == null) {
            onLoginError(null)
        } else {
            val currentContext = context ?: return
            sharedLoginViewModel.signIn(token, currentContext)
        }
    }

    /**
     * Nothing is done without an email. The linking variant is used when the flag is on and a
     * provider is set. On success the keyboard is hidden and START_PASSWORD_RESET is posted with
     * the email, with loading left on. Only ConnectionException is caught.
     */
    fun startPasswordReset(): Job = launch {
        val email = passwordLoginViewModel.email ?: return@launch

        try {
            getBinding()?.buttonContinue?.isLoading = true

            if (accountLinkingEnabled && passwordLoginViewModel.externalProvider != null) {
                val call = CallevikComponent.component.profileService.startPasswordResetLinking(email, passwordLoginViewModel.externalProvider!!)
                call.executeSuspending()
            } else {
                CallevikComponent.component.profileService.startPasswordReset(email).executeSuspending()
            }

            getBinding()?.edittextPassword?.hideKeyboard()
            sendMessage(LoginEvent(LoginEvent.Type.START_PASSWORD_RESET, email))
        } catch (e: ConnectionException) {
            showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            getBinding()?.buttonContinue?.isLoading = false
        }
    }

    /**
     * Handles the final sign-in result that signIn produced from onLoginSuccess.
     */
    fun onSignInStatus(status: ResourceState<UserProfile>) {
        when (status) {
            is ResourceState.Running -> getBinding()?.buttonContinue?.isLoading = true
            is ResourceState.Success -> onLoginFinish()
            is ResourceState.Error -> onLoginError(status.error)
        }
    }

    /**
     * Without an email or password, nothing happens, not even the success analytics event.
     */
    fun onLoginFinish() {
        val email = passwordLoginViewModel.email ?: return
        val password = passwordLoginViewModel.password ?: return
        logGAEvent(GAAction.LOGIN, GALabel.SUCCESS.value)

        // An external provider set by setExternalEmail turns this finish into account linking,
        // whose result arrives in onLinkingAccount.
        if (accountLinkingEnabled && passwordLoginViewModel.externalProvider != null) {
            passwordLoginViewModel.linkAccount()
        } else {
            sendMessage(LoginEvent(LoginEvent.Type.LOGIN_SUCCESS, LoginCredentials(email, password)))
        }
    }

    /**
     * The method returns before touching the loading state if the email or password is missing.
     * Loading is shown only while RUNNING.
     */
    fun onLinkingAccount(event: NetworkEvent<*>) {
        val email = passwordLoginViewModel.email ?: return
        val password = passwordLoginViewModel.password ?: return

        getBinding()?.buttonContinue?.isLoading = event.status == NetworkStatus.RUNNING
        val context = context ?: return

        // Both DONE and ERROR end in LOGIN_SUCCESS because sign-in has already succeeded. Only the
        // analytics event and the success banner differ.
        when (event.status) {
            NetworkStatus.DONE -> {
                logGAEvent(GAAction.ACCOUNTS_LINKING_SUCCESS, passwordLoginViewModel.externalProvider?.serializedName)

                runOnUI {
                    val message = context.getString(R.string.account_linked_successfully)
                    EventBusHelper.eventBus.post(ShowBanner(message))
                }

                sendMessage(LoginEvent(LoginEvent.Type.LOGIN_SUCCESS, LoginCredentials(email, password)))
            }
            NetworkStatus.ERROR -> {
                // The label joins the provider name and the error code name, for example
                // "<provider> - <code>". A missing part appears as "null".
                logGAEvent(GAAction.ACCOUNTS_LINKING_FAIL, "${passwordLoginViewModel.externalProvider?.serializedName} - ${event.exception?.errorCode?.name}")
                sendMessage(LoginEvent(LoginEvent.Type.LOGIN_SUCCESS, LoginCredentials(email, password)))
            }
            else -> Unit
        }
    }

    /**
     * This handles both login and sign-in failures. Loading is stopped before the error code
     * chooses a branch, and a null exception falls to the else branch.
     */
    fun onLoginError(e: ConnectionException?) {
        val binding = binding
        getBinding()?.buttonContinue?.isLoading = false

        when (e?.errorCode) {
            ErrorCode.ACCESS_DENIED -> {
                // The wrong-password error is shown only if a view exists.
                val binding = binding ?: return

                logGAEvent(GAAction.LOGIN, GALabel.FAILURE.value)

                // In the Smart Lock return mode, the failure is still logged before going back.
                if (smartLockReturnOnFailure) {
                    goBackWithWrongPassword()
                    return
                }

                binding.edittextPassword.setError(R.string.wrong_password)
                binding.edittextPassword.selectEnd()

                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
            // An account without a password starts email activation. The result arrives in
            // onEmailActivation and is not logged as a login failure.
            ErrorCode.USER_HAS_NO_PASSWORD -> {
                val email = passwordLoginViewModel.email ?: return
                if (smartLockReturnOnFailure) {
                    goBackWithWrongPassword()
                    return
                }
                sharedLoginViewModel.startEmailActivation(email)
            }
            ErrorCode.USER_EMAIL_INVALID -> {
                // The toast is shown in both modes. After it, the flow either opens email
                // verification or goes back.
                showToast(R.string.enter_password_wrong_email_address, LegacyToastManager.ToastMode.ERROR)
                if (!smartLockReturnOnFailure) {
                    sendMessage(LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION, passwordLoginViewModel.email))
                } else {
                    goBackWithWrongPassword()
                }
            }
            else -> {
                logGAEvent(GAAction.LOGIN, GALabel.FAILURE.value)
                // Not sure what went wrong
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }
        }
    }

    /******
     * SetData
     *
     */

    fun setEmail(email: String) {
        // The email is stored even when there is no view, since display() simply returns then.
        passwordLoginViewModel.email = email
        display()
    }

    fun setExternalEmail(email: String?, provider: ExternalIdentity.Provider) {
        // A null email or a missing view stops here, so the provider is not stored either.
        email ?: return
        val binding = getBinding() ?: return

        // The stored provider makes onLoginFinish link the account and makes startPasswordReset
        // use the linking reset.
        passwordLoginViewModel.externalProvider = provider
        binding.socialEmailAlreadyExists.visibility = View.VISIBLE

        setEmail(email)
    }

    /******
     * Display
     *
     */

    fun displayErrors() {
        val binding = getBinding() ?: return
        // Shows only the PASSWORD entry of the error map. A null entry or a null map clears the
        // field error.
        binding.edittextPassword.setError(passwordLoginViewModel.errors.value?.get(PasswordLoginViewModel.Field.PASSWORD))
    }
    fun display() {
        val binding = getBinding() ?: return
        binding.email.text = passwordLoginViewModel.email
    }

    /******
     * Message Handlers
     *
     */

    fun onEventMainThread(event: LoginEvent) {
        // Events meant for other pages are ignored, so only the visible page reacts.
        if (!isCurrentPage()) {
            return
        }

        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> {
                onEmailChanged(event.data)
            }
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND -> {
                this.smartLockReturnOnFailure = false
                onSmartLockCredentials(event.data as Credential, false)
            }
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_SELECTED -> {
                this.smartLockReturnOnFailure = false
                onSmartLockCredentials(event.data as Credential, true)
            }
            LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS -> {
                // The flag is set before the null check, so it stays true even when the event
                // carries no credential.
                this.smartLockReturnOnFailure = true
                val smartLockCredentials = event.data as SmartlockCredentials
                val credentials = smartLockCredentials.credentials ?: return

                onSmartLockCredentials(credentials, smartLockCredentials.wasExplicitlyChosen)
            }
            else -> {}
        }

    }

    /**
     * Back navigation hides the keyboard and goes back. It then re-posts EMAIL_CHANGED with the
     * Smart Lock email read beforehand, not the view model's email.
     */
    fun onEventMainThread(event: PageBackNavigation) {
        if (isCurrentPage()) {
            getBinding()?.edittextPassword?.hideKeyboard()
            val email = smartLockCred?.id
            parent?.navigateBack()
            if (email != null) {
                sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
            }
        }
    }


    /**
     * The order is: navigate back, then send EMAIL_CHANGED with the current email, then send
     * LOGIN_PASSWORD_FAIL.
     */
    private fun goBackWithWrongPassword() {
        parent?.navigateBack()
        sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, passwordLoginViewModel.email))
        sendMessage(LoginEvent(LoginEvent.Type.LOGIN_PASSWORD_FAIL))
    }

    /**
     * The stored credential is deleted only when both its id and password equal the entered ones.
     * If the user edited the password, it is kept.
     */
    fun removeCredentialsIfNeeded() {
        val cred = smartLockCred ?: return
        // Delete the Smart Lock credentials if they match the entered ones
        if (cred.id == passwordLoginViewModel.email && cred.password == passwordLoginViewModel.password) {
            sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_DELETE_CREDENTIALS, cred))
        }
    }

    /**
     * The passwordless button loads only while Running. Success posts
     * START_EMAIL_PASSWORDLESS_HARD with the result value, and failure shows the networking toast.
     */
    private fun onPasswordlessEmail(state: ResourceState<String>) {


        val binding = getBinding() ?: return

        binding.passwordlessButton.isLoading = state is ResourceState.Running

        when (state) {
            is ResourceState.Success -> {
                logGAEvent(GAAction.PASSWORDLESS_EMAIL_SENT)
                binding.edittextPassword.hideKeyboard()
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD, state.value))
            }

            is ResourceState.Error -> {
                logGAEvent(GAAction.PASSWORDLESS_EMAIL_FAILED)
                showToast(
                    R.string.networking_issue_dialog_text,
                    LegacyToastManager.ToastMode.ERROR
                )
            }

            else -> {}
        }
    }

    private fun onEmailChanged(data: Any?) {
        // The old password is cleared first, so it is not reused with the new email.
        passwordLoginViewModel.password = null
        getBinding()?.edittextPassword?.setText(null as String?)

        when (data) {
            is ExternalProfile -> {
                setExternalEmail(data.email, data.provider)
            }
            is String -> {
                setEmail(data)
            }
            else -> {
                // Unexpected data is logged with its class name. A null payload logs "null".
                val type: String? = data?.javaClass?.simpleName
                ELog.e("EMAIL_CHANGED invalid data type : $type", Throwable())
            }
        }    }

    /**
     * createBinding passes the fresh binding here. Otherwise the fragment's current binding is
     * used, and nothing is set up without either.
     */
    private fun setupButtons(binding: LoginPasswordFragmentBinding? = null) {
        val b = binding ?: this.binding ?: return

        b.buttonContinue.setOnClickListener {
            // Validation failures stop the click here. Any errors reach the field through the
            // errors observer and displayErrors.
            passwordLoginViewModel.validate()

            if (passwordLoginViewModel.hasErrors) {
                return@setOnClickListener
            }

            passwordLoginViewModel.login()
        }

        b.passwordlessButton.isVisible = passwordlessEnabled
        b.passwordlessButton.setOnClickListener {
            // Without an email, only the generic networking toast is shown.
            val email = passwordLoginViewModel.email ?: run {
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
                return@setOnClickListener
            }
            logGAEvent(GAAction.PASSWORDLESS_LOGIN_PASSWORD_CLICKED)
            sharedLoginViewModel.sendPasswordlessEmail(email)
        }

        b.changeEmail.setOnClickListener {
            val parent = parent
            // The page goes back first, then EMAIL_CHANGED hands the current email to the previous
            // page. Without an email, only the back step happens.
            parent?.navigateBack()

            val email = passwordLoginViewModel.email ?: return@setOnClickListener
            sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
        }

        b.textviewForgotPassword.setOnClickListener {
            logGAEvent(GAAction.FORGOT_PWD)
            // The returned Job is not kept, so the reset runs on its own.
            startPasswordReset()
        }
    }

    /**
     * Success logs HAS_PW "No", hides the keyboard and posts START_EMAIL_ACTIVATION with the
     * result value.
     */
    private fun onEmailActivation(status: ResourceState<String>) {
        when (status) {
            is ResourceState.Running -> getBinding()?.buttonContinue?.isLoading = true
            is ResourceState.Error -> {
                getBinding()?.buttonContinue?.isLoading = false
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }
            is ResourceState.Success -> {
                logGAEvent(GAAction.HAS_PW, "No")

                getBinding()?.edittextPassword?.hideKeyboard()
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_ACTIVATION, status.value))
            }
        }
    }
}

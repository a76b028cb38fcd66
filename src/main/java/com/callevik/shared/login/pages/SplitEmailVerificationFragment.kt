/*
 * The email-entry step of a split login flow. The user types an email, and Continue validates it
 * and asks LookupViewModel to look it up. The returned status decides the next step: open login,
 * open sign-up, start email activation through SharedLoginViewModel, or show an error. The
 * fragment moves the flow on by sending LoginEvent messages, and it handles incoming LoginEvent
 * and PageBackNavigation events only while the container reports this page as current. Observers
 * are attached in onResume once per view lifecycle, and Smart Lock credentials either fill the
 * field for lookup or go straight to the login page.
 */
package com.callevik.shared.login.pages

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.kotlin.selectEnd
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.profile.LookupResponse.Status
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginEmailVerificationFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.LookupViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.featureFlagEnabled
import com.callevik.shared.utilities.logGAEvent
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.callevik.shared.utilities.viewModels
import com.google.android.gms.auth.api.credentials.Credential

class SplitEmailVerificationFragment : CommonFragment<LoginEmailVerificationFragmentBinding>(), LoginPage {

    /**
     * Activity-scoped, so its emailActivationEvent and smartlockCredentialsFound values are shared
     * with the other login pages hosted by the same activity.
     */
    val sharedLoginViewModel by activityViewModels<SharedLoginViewModel>()
    val lookupViewModel by viewModels {
        LookupViewModel(CallevikComponent.component.profileService)
    }

    /**
     * Evaluated once on first access; if context is null at that moment the result is false and
     * stays false, so the tickets message is shown.
     */
    val isOrganizer by lazy { context?.applicationType == ApplicationType.ORGANIZER }
    /**
     * The flag is read once per fragment instance, so a change while the fragment lives has no
     * effect on onEmailVerified.
     */
    val googleSignInEnabled by lazy { featureFlagEnabled(SplitIoFeatureKey.LAUNCH_GOOGLE_SIGN_IN) }

    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * Null when the activity is not a SimpleWrapperActivity or its current fragment is not a
     * PagesContainer; isCurrentPage is then false and the toolbar and title setup is skipped.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * Records the view lifecycle owner the observers were last attached for, so repeated onResume
     * calls on the same view do not stack duplicate observers.
     */
    private var observedViewOwner: LifecycleOwner? = null
    /**
     * Held as a single instance so removeObserver in onResume can find and detach the one added
     * earlier.
     */
    private val emailVerificationObserver =
        Observer<ResourceState<out LookupResponse.Status>> { onEmailVerification(it) }

    override fun isCurrentPage(): Boolean {
        return parent?.currentPage == SplitLoginFragment.Page.EMAIL_VERIFICATION
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginEmailVerificationFragmentBinding {
        return LoginEmailVerificationFragmentBinding.inflate(inflater, container, false).also { binding ->
            setupForm(binding)
            // Continue starts disabled; the text listener in setupForm enables it only while the
            // text passes validateEmail.
            binding.buttonContinue.setEnabled(false)
            binding.buttonContinue.setOnClickListener {
                // Validation runs again on click, and the lookup is skipped when hasErrors is set.
                lookupViewModel.validate()
                if (lookupViewModel.hasErrors) return@setOnClickListener
                lookupViewModel.lookupEmail()
            }
            // The tickets message is hidden only in the organizer application type.
            binding.ticketsMessageWrapper.visibility = if (isOrganizer) View.GONE else View.VISIBLE
        }
    }

    /**
     * Handles EMAIL_CHANGED from another page: the email is stored, put in the field with the
     * cursor at the end, and the keyboard is raised for editing.
     */
    fun onEmailChanged(email: String) {
        val binding = getBinding() ?: return
        lookupViewModel.email = email
        binding.edittextVerifyEmail.setText(email)
        binding.edittextVerifyEmail.selectEnd()
        KeyboardUtils.showKeyboard(binding.edittextVerifyEmail)
    }

    override fun onResume() {
        super.onResume()
        val binding = getBinding() ?: return
        val context = context ?: return

        // The toolbar and title are reapplied on every resume, before the guard below, so they are
        // restored each time this page returns to the foreground.
        parent?.setLoginToolbar(binding.toolbar)
        parent?.setTitle(context.getString(R.string.login_or_sign_up))

        // Compared by identity: a recreated view has a new viewLifecycleOwner and gets fresh
        // observers, while resuming the same view skips registration.
        if (observedViewOwner === viewLifecycleOwner) return
        observedViewOwner = viewLifecycleOwner

        lookupViewModel.emailError.observe(viewLifecycleOwner, resumed { errorRes ->
            displayErrors(errorRes)
        })

        // Observed with the fragment itself as owner rather than the view lifecycle, and with no
        // resumed wrapper, so loading, success and error states reach onEmailVerification even
        // while the fragment is not resumed. The fragment outlives its view, so the observer added
        // for an earlier view is removed first.
        lookupViewModel.emailVerificationEvent.removeObserver(emailVerificationObserver)
        lookupViewModel.emailVerificationEvent.observe(this, emailVerificationObserver)

        sharedLoginViewModel.emailActivationEvent.observe(viewLifecycleOwner, resumed {
            onEmailActivation(it)
        })

        // An Ok result with null credentials does nothing, and only an Error result is logged.
        sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { result ->
            if (result is Result.Ok) {
                val credentials = result.value
                if (credentials != null) {
                    onSmartlockCredentials(credentials)
                    return@resumed
                }
            }
            val error = (result as? Result.Error)?.error
            if (error != null) {
                ELog.e("Error  retrieving credentials $error", Throwable(error))
            }
        })
    }

    /**
     * The loading state is true only for Running, so both Success and Error clear it.
     */
    fun onEmailVerification(event: ResourceState<out LookupResponse.Status>) {
        getBinding()?.buttonContinue?.isLoading = event is ResourceState.Running
        when (event) {
            is ResourceState.Success -> onEmailVerified(event.value)
            is ResourceState.Error -> showNetworkError(event.error)
            is ResourceState.Running -> Unit
        }
    }

    fun onEmailVerified(status: LookupResponse.Status) {
        // Returns without acting if the email was cleared, for example by back navigation, before
        // the lookup result arrived.
        val email = lookupViewModel.email ?: return
        when (status) {
            Status.EXISTS -> {
                logGAEvent(GAAction.ENTER_EMAIL_ADDRESS, "existing")
                logGAEvent(GAAction.HAS_PW, "Yes")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, lookupViewModel.email))
            }
            Status.DOES_NOT_EXIST -> {
                logGAEvent(GAAction.ENTER_EMAIL_ADDRESS, "new")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_SIGN_UP, lookupViewModel.email))
            }
            Status.SOFT -> {
                // Activation runs in the shared view model; its outcome arrives through
                // emailActivationEvent and is handled in onEmailActivation.
                sharedLoginViewModel.startEmailActivation(email)
            }
            Status.FACEBOOK_USER -> {
                logGAEvent(GAAction.HAS_FB_LOGIN)
                showToast(R.string.facebook_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }
            Status.GOOGLE_USER -> {
                // With Google sign-in enabled, the user is told to use it; otherwise a Google
                // account is treated like SOFT and sent to email activation.
                if (googleSignInEnabled) {
                    showToast(R.string.google_user_error_text, LegacyToastManager.ToastMode.ERROR)
                } else {
                    sharedLoginViewModel.startEmailActivation(email)
                }
            }
            else -> showNetworkError()
        }
    }

    /**
     * Refills the field from the view model and shows whatever error is currently held there.
     */
    fun display() {
        val binding = getBinding() ?: return
        binding.edittextVerifyEmail.setText(lookupViewModel.email)
        displayErrors(lookupViewModel.emailError.value)
    }

    fun displayErrors(currentError: Int?) {
        val binding = getBinding() ?: return
        binding.edittextVerifyEmail.setError(currentError)
    }

    /**
     * Fills the field with the credential id and runs the same validate-then-lookup sequence as
     * the Continue button. Invalid input stops before any lookup.
     */
    fun onCredentialsSelected(creds: Credential) {
        val binding = getBinding() ?: return
        binding.edittextVerifyEmail.setText(creds.id)
        lookupViewModel.email = creds.id
        lookupViewModel.validate()
        if (!lookupViewModel.hasErrors) {
            lookupViewModel.lookupEmail()
        }
    }

    fun onEventMainThread(event: LoginEvent) {
        // Events reach every page, so each page ignores them unless it is the container's current
        // page.
        if (!isCurrentPage()) return
        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED ->
                onEmailChanged(event.data as String)
            else -> { /* no-op */
            }
        }
    }

    /**
     * Every call logs the "existing" email action. An ArgumentsException is shown as an
     * invalid-email error on the field, while any other exception, or null, shows a generic
     * networking toast.
     */
    fun showNetworkError(e: ConnectionException? = null) {
        logGAEvent(GAAction.ENTER_EMAIL_ADDRESS, "existing")
        if (e is ArgumentsException) {
            getBinding()?.edittextVerifyEmail?.setError(R.string.email_address_invalid)
        } else {
            showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
        }
    }

    private fun onEmailActivation(status: ResourceState<String>) {
        when (status) {
            is ResourceState.Success -> {
                logGAEvent(GAAction.ENTER_EMAIL_ADDRESS, "existing")
                logGAEvent(GAAction.HAS_PW, "No")
                context?.let { KeyboardUtils.hideKeyboard(it) } // context will be null if fragment no longer attached to activity
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_ACTIVATION, status.value))
            }
            is ResourceState.Error -> showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            is ResourceState.Running -> Unit
        }
    }

    fun setupForm(binding: LoginEmailVerificationFragmentBinding) {
        // Each edit stores the text, clears any shown error and recomputes whether Continue is
        // enabled, so an error stays visible only until the next keystroke.
        binding.edittextVerifyEmail.addAfterTextChangedListener { value: Editable ->
            lookupViewModel.email = value.toString()
            displayErrors(null)
            binding.buttonContinue.isEnabled = value.toString().validateEmail()
        }
        binding.edittextVerifyEmail.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // The scroll is deferred through runOnUI with a delay of 100 instead of running
                // inside the focus callback.
                runOnUI(100) {
                    binding.scrollView.scrollToView(binding.edittextVerifyEmail)
                }
        }
    }

    fun onEventMainThread(event: PageBackNavigation) {
        // The email is cleared in both the view model and the field, so returning to this page
        // later starts empty before onboarding opens.
        if (isCurrentPage()) {
            lookupViewModel.email = null
            getBinding()?.edittextVerifyEmail?.setText(null)
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_ONBOARDING))
        }
    }

    /**
     * Smart Lock credentials take one of three paths. With no password, the email is filled in and
     * looked up here. With a password, OPEN_LOGIN is sent first and the credentials follow in a
     * second message. That message is SMARTLOCK_CREDENTIALS_SELECTED if the user picked the
     * account, otherwise SMARTLOCK_CREDENTIALS_FOUND.
     */
    private fun onSmartlockCredentials(smartlockCredentials: SmartlockCredentials) {
        val credentials = smartlockCredentials.credentials ?: return
        val wasExplicitlyChosen = smartlockCredentials.wasExplicitlyChosen
        when {
            credentials.password.isNullOrEmpty() -> {
                onCredentialsSelected(credentials)
            }
            wasExplicitlyChosen -> { // Open the login page with the selected credentials
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
                sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_SELECTED, credentials))
            }
            else -> {
                // Open the login page with the found credentials
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
                sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND, credentials))
            }
        }
    }

    companion object {
        /**
         * Builds a ScreenBuilder for this fragment class tagged with the given analytics category.
         */
        fun screenBuilder(category: GACategory): ScreenBuilder {
            return ScreenBuilder(SplitEmailVerificationFragment::class.java).setGaCategory(category)
        }
    }
}

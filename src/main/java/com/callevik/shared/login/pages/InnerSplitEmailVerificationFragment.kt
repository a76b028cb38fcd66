/*
 * Runs the email-entry page of a split login flow: the user enters an email, it is validated and
 * looked up, and the lookup status decides which LoginEvent goes to the enclosing pages container.
 * Text changes write into LookupViewModel.email and enable or disable the continue button. The
 * button, the keyboard Next action and SmartLock credentials all start validate and then
 * lookupEmail. Results come back through LiveData observers that onResume attaches, and
 * onEmailVerified routes them. Soft accounts go through the shared view model's email activation
 * instead, and the two onEventMainThread handlers act only while isCurrentPage is true.
 */
package com.callevik.shared.login.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.kotlin.selectEnd
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.profile.LookupResponse.Status.DOES_NOT_EXIST
import com.callevik.legacy.network.profile.LookupResponse.Status.EXISTS
import com.callevik.legacy.network.profile.LookupResponse.Status.FACEBOOK_USER
import com.callevik.legacy.network.profile.LookupResponse.Status.GOOGLE_USER
import com.callevik.legacy.network.profile.LookupResponse.Status.SOFT
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginEmailVerificationFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.EmailVerificationLegacyTrace
import com.callevik.shared.login.analytics.EmailVerificationLegacyViewInfo
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.LookupViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.google.android.gms.auth.api.credentials.Credential
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Abstract base whose concrete, Hilt-injectable subclass is the nested
 * SplitEmailVerificationFragment at the bottom.
 */
abstract class InnerSplitEmailVerificationFragment : CommonFragment<LoginEmailVerificationFragmentBinding>(),
    LoginPage {

    /**
     * Scoped to the activity, so email activation and SmartLock results posted there reach this
     * page.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Scoped to this fragment; holds the typed email, its validation error, hasErrors and the
     * lookup result stream.
     */
    private val lookupViewModel: LookupViewModel by viewModels()

    override fun sendMessage(event: LoginEvent) {
        super.sendMessage(event)
    }

    /**
     * Evaluated once on first access; if the fragment has no context at that moment the value
     * stays false for the rest of its life.
     */
    val isOrganizer: Boolean by lazy {
        context?.let { ctx ->
            ctx.applicationType == ApplicationType.ORGANIZER
        } ?: false
    }

    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * Null when the activity is not a SimpleWrapperActivity or its current fragment is not a
     * PagesContainer.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    override fun isCurrentPage(): Boolean {
        // With no parent this is false, so both event handlers ignore every event.
        return parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.EMAIL_VERIFICATION
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginEmailVerificationFragmentBinding {
        // The trace started here is stopped at the end of onResume, and the view started here is
        // stopped in onDestroyView.
        develytics.startTrace(EmailVerificationLegacyTrace.content)
        develytics.startView(EmailVerificationLegacyViewInfo.info)

        val dataBinding = LoginEmailVerificationFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        dataBinding.apply {

            setupForm(dataBinding)

            // Stays disabled until the text listener from setupForm sees an email that passes
            // validateEmail.
            buttonContinue.isEnabled = false
            buttonContinue.setOnClickListener {
                // lookupEmail runs only when validate left no errors; its result arrives later
                // through emailVerificationEvent.
                lookupViewModel.validate()

                if (lookupViewModel.hasErrors){
                    return@setOnClickListener
                }
                lookupViewModel.lookupEmail()

            }

            // The tickets message is hidden in the organizer application type and shown otherwise.
            ticketsMessageWrapper.visibility = if (isOrganizer) View.GONE else View.VISIBLE
        }
        return dataBinding
    }

    /**
     * Does nothing, not even updating the model, when there is no binding.
     */
    fun onEmailChanged(email: String) {
        getBinding()?.let {
            lookupViewModel.email = email
            it.edittextVerifyEmail.setText(email)
            it.edittextVerifyEmail.selectEnd()
            KeyboardUtils.showKeyboard(it.edittextVerifyEmail)
        }
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.let { view ->
            context?.let { ctx ->
                parent?.setLoginToolbar(view.toolbar)
                parent?.setTitle(ctx.getString(R.string.login_or_sign_up))

                // onResume runs again on every return to the page, so observers added by an earlier
                // call are removed before observing again.
                lookupViewModel.emailError.removeObservers(viewLifecycleOwner)
                // The remaining observers are tied to the view's lifecycle and go through the
                // resumed wrapper.
                lookupViewModel.emailError.observe(viewLifecycleOwner, resumed { displayErrors(it) })
                // This stream uses the fragment itself as owner rather than the view, so clearing
                // the old observer matters even more: the fragment outlives its views, and stale
                // observers would keep firing.
                lookupViewModel.emailVerificationEvent.removeObservers(this)
                lookupViewModel.emailVerificationEvent.observe(this){onEmailVerification(it)}

                // SmartLock Observers
                sharedLoginViewModel.emailActivationEvent.removeObservers(viewLifecycleOwner)
                sharedLoginViewModel.emailActivationEvent.observe(viewLifecycleOwner, resumed { onEmailActivation(it) })
                sharedLoginViewModel.smartlockCredentialsFound.removeObservers(viewLifecycleOwner)
                sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { result ->
                    when (result) {
                        is Result.Ok -> result.value?.let { onSmartlockCredentials(it) }
                        is Result.Error -> result.error?.let { ELog.e("Error  retrieving credentials $it", Throwable(it)) }
                    }
                })
                // The load trace is stopped only when both a binding and a context were present.
                develytics.stopTrace(EmailVerificationLegacyTrace.content.key)
            }
        }
    }

    fun onEmailVerification(event: ResourceState<LookupResponse.Status>){
        // The button shows loading only while the state is Running; Success, Error or any other
        // state clears it.
        getBinding()?.buttonContinue?.isLoading = event is ResourceState.Running
        when(event){
            is ResourceState.Success<*> -> onEmailVerified(event.value as LookupResponse.Status)
            is ResourceState.Error -> showNetworkError(event.error)
            else ->{}
        }

    }

    /**
     * Called after success from [LookupViewModel.lookupEmail]
     * @param status determines the next screen to open
     **/
    fun onEmailVerified(status: LookupResponse.Status) {
        // A null email ends here, with no analytics and no navigation.
        val email = lookupViewModel.email
        email ?: return

        // For example, EXISTS records "existing" and a password, then opens login with the email,
        // and DOES_NOT_EXIST opens sign-up; any unlisted status falls to the toast from
        // showNetworkError.
        when (status) {
            EXISTS -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "existing")
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "Yes")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, lookupViewModel.email))
            }
            DOES_NOT_EXIST -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "new")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_SIGN_UP, lookupViewModel.email))
            }
            // No navigation here; the activation result returns through emailActivationEvent to
            // onEmailActivation.
            SOFT -> sharedLoginViewModel.startEmailActivation(email)
            FACEBOOK_USER -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_FB_LOGIN)
                showToast(R.string.facebook_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }
            GOOGLE_USER -> showToast(R.string.google_user_error_text, LegacyToastManager.ToastMode.ERROR)
            else -> showNetworkError()
        }
    }


    /**
     * Restores the field from the model and re-applies whatever error the model currently holds.
     */
    fun display() {
        getBinding()?.let { view ->
            view.edittextVerifyEmail.setText(lookupViewModel.email)
            displayErrors(lookupViewModel.emailError.value)
        }
    }

    /**
     * The text listener passes null here to clear the error on each edit.
     */
    fun displayErrors(@StringRes currentError: Int?) {
        getBinding()?.let { view ->
            view.edittextVerifyEmail.setError(currentError)
        }
    }

    /**
     * Handles a SmartLock credential without a password: fills the field and the model, then runs
     * the same validate-then-lookup sequence as the continue button.
     */
    fun onCredentialsSelected(creds: Credential) {
        getBinding() ?: return
        getBinding()?.edittextVerifyEmail?.setText(creds.id)
        lookupViewModel.email = creds.id

        lookupViewModel.validate()

        if (lookupViewModel.hasErrors){
            return
        } else{
            lookupViewModel.lookupEmail()
        }
    }

    @Suppress("UNUSED")
    fun onEventMainThread(event: LoginEvent) {
        // Pages that are not current ignore the event, so hidden pages in the container do not
        // react to shared events.
        if (!isCurrentPage()) {
            return
        }

        when (event.type) {
            // event.data is cast to String, so EMAIL_CHANGED must carry a String or the cast
            // throws.
            LoginEvent.Type.EMAIL_CHANGED -> onEmailChanged(event.data as String)
            else -> {}
        }
    }

    fun showNetworkError(e: ConnectionException? = null) {
        // The same "existing" value is tracked whichever branch follows.
        loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "existing")
        // An ArgumentsException becomes an invalid-email error on the field; a null or any other
        // exception shows the networking toast.
        if (e is ArgumentsException) {
            getBinding()?.apply { edittextVerifyEmail.setError(R.string.email_address_invalid) }
        } else {
            showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
        }
    }

    private fun onEmailActivation(status: ResourceState<String>) {
        when (status) {
            is ResourceState.Success -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "existing")
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                // The keyboard is hidden before the activation page opens, and the activated email
                // is passed as the event data.
                context?.let { KeyboardUtils.hideKeyboard(it) }

                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_ACTIVATION, status.value))
            }
            is ResourceState.Error -> showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            ResourceState.Running -> {}
        }
    }

    /**
     * Attaches the text, focus and editor-action listeners that drive validation and scrolling for
     * the email field.
     */
    fun setupForm(binding: LoginEmailVerificationFragmentBinding) {
        binding.edittextVerifyEmail.addAfterTextChangedListener {
            lookupViewModel.email = it.toString()
            displayErrors(null)
            // Each edit updates the model, clears the shown error and recomputes the button state
            // from the new text.
            binding.buttonContinue.isEnabled = it.toString().validateEmail()
        }

        binding.edittextVerifyEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus scrolls; the scroll goes through runOnUI with 100 rather than
                // running inline.
                runOnUI(100) {
                    binding.scrollView.scrollToView(binding.edittextVerifyEmail)
                }
            }
        }

        binding.edittextVerifyEmail.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Only the Next action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                lookupViewModel.validate()
                lookupViewModel.lookupEmail()

                handled = true
            }
            handled
        }
    }

    @Suppress("UNUSED")
    fun onEventMainThread(event: PageBackNavigation) {
        // Back from this page clears the model email and the field, then asks the container for
        // onboarding.
        if (isCurrentPage()) {
            lookupViewModel.email = null
            getBinding()?.let {
                it.edittextVerifyEmail.setText(null as String?)
            }
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_ONBOARDING))
        }
    }

    private fun onSmartlockCredentials(smartlockCredentials: SmartlockCredentials) {
        // Results with no credentials are dropped.
        val credentials = smartlockCredentials.credentials ?: return
        val wasExplicitlyChosen = smartlockCredentials.wasExplicitlyChosen

        // Without a password the credential is treated as an email to look up; with one, login
        // opens for credentials.id, followed by a second event whose type records whether the user
        // picked the credential explicitly.
        if (credentials.password.isNullOrEmpty()) {
            onCredentialsSelected(credentials)
        } else {
            if (wasExplicitlyChosen) {
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
                sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_SELECTED, credentials))
            } else {
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
                sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND, credentials))
            }
        }
    }

    override fun onDestroyView() {
        // Stops the view started in createBinding before the superclass tears the view down.
        develytics.stopView(EmailVerificationLegacyViewInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitEmailVerificationFragment : InnerSplitEmailVerificationFragment() {
        companion object {
            /**
             * Builds a ScreenBuilder for this concrete class, tagged with the given analytics
             * category.
             */
            fun screenBuilder(category: AnalyticsCategory): ScreenBuilder {
                return ScreenBuilder(SplitEmailVerificationFragment::class.java)
                    .setAnalyticsCategory(category)
            }
        }
    }
}

/*
 * A passwordless sign-in page where the user types an email, a lookup checks the account, and then
 * either a sign-up event goes out or a passwordless email is requested. Control runs from the
 * continue button through onSendClicked to lookupEmail, whose result arrives in onLookupState. A
 * found account leads to sendPasswordlessEmail, whose result reaches onPasswordlessEmailSuccess,
 * which picks a soft or hard start event from the lookup view model's accountStatus. The typed
 * text is mirrored into lookupViewModel.email, which later steps read. Saved credentials and event
 * handlers also feed this flow, but the handlers act only while this is the container's current
 * page.
 */
package com.callevik.shared.login.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.kotlin.hideKeyboard
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.kotlin.selectEnd
import com.callevik.legacy.components.ui.LegacyToastManager.ToastMode
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.network.profile.LookupResponse.Status
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginPasswordlessFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginPasswordlessLegacyTrace
import com.callevik.shared.login.analytics.LoginPasswordlessLegacyViewInfo
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.LookupViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Abstract base page, and its injectable concrete form is the nested
 * SplitLoginPasswordlessFragment at the end.
 */
abstract class InnerSplitLoginPasswordlessFragment :
    CommonFragment<LoginPasswordlessFragmentBinding>(), LoginPage {

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Scoped to this fragment and holds the typed email and the account status that later steps
     * read.
     */
    private val lookupViewModel: LookupViewModel by viewModels()

    /**
     * Activity-scoped, so it is shared with the other pages hosted by the same activity.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * Null when the host is not a SimpleWrapperActivity or its current fragment is not a
     * PagesContainer, and then every parent call here is skipped.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * Guards the event handlers so that this page ignores events while another page of the
     * container is showing.
     */
    override fun isCurrentPage() =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginPasswordlessFragmentBinding {
        val binding = LoginPasswordlessFragmentBinding.inflate(inflater, container, false)

        // Starts from the email the view model still holds, so a view rebuilt with a valid stored
        // email keeps the button enabled, while a null email disables it.
        binding.buttonContinue.isEnabled = lookupViewModel.email?.validateEmail() ?: false

        binding.buttonContinue.setOnClickListener {
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SEND_CLICKED)
            onSendClicked()
        }

        // Each edit stores the text so that lookup and onLoginPasswordFailed use the latest value,
        // and it drops any shown error.
        binding.passwordlessEmail.addAfterTextChangedListener {
            lookupViewModel.email = it.toString()
            getBinding()?.buttonContinue?.isEnabled = it.toString().validateEmail()
            getBinding()?.passwordlessEmail?.error = null
        }

        binding.passwordlessEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_FOCUS)
                getBinding()?.scrollView?.scrollToView(getBinding()?.passwordlessEmail)
            }
        }

        // The toolbar is handed to the container before setLabels sets the container title.
        parent?.setLoginToolbar(binding.toolbar)

        setLabels(binding)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trace started here is stopped in onResume, so it spans view creation up to the
        // resume.
        develytics.startTrace(LoginPasswordlessLegacyTrace.content)
        develytics.startView(LoginPasswordlessLegacyViewInfo.info)
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        lookupViewModel.emailVerificationEvent.observe(viewLifecycleOwner, resumed { onLookupState(it) })

        sharedLoginViewModel.passwordlessEmailEvent.observe(viewLifecycleOwner, resumed { onPasswordlessEmailState(it) })

        // Only Ok results carrying non-null credentials reach the handler, and other results are
        // ignored.
        sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { result ->
            if (result is Result.Ok) {
                val value = result.value
                if (value?.credentials != null) {
                    onSmartLockCredentials(value)
                }
            }
        })
    }

    /**
     * Fills the field with an email that comes from outside, from an EMAIL_CHANGED event or from
     * Smart Lock. setText also fires the after-text listener, which updates the button state.
     */
    private fun onEmailChanged(email: String) {
        val binding = getBinding() ?: return
        binding.passwordlessEmail.setText(email)
        lookupViewModel.email = email
        binding.passwordlessEmail.clearError()
        binding.passwordlessEmail.selectEnd()
    }

    override fun onResume() {
        super.onResume()
        val binding = getBinding() ?: return
        // Focusing the email field is left to onResume, so it happens each time the page comes
        // back.
        KeyboardUtils.showKeyboard(binding.passwordlessEmail)

        // Scroll to the bottom once the keyboard has had time to appear
        runOnUI(300L) { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
        // Called on every resume, but the trace is started only in onViewCreated.
        develytics.stopTrace(LoginPasswordlessLegacyTrace.content.key)
    }

    /**
     * Running sets the button to loading. Only the error path clears that state here, and success
     * hands off to the next step.
     */
    private fun onLookupState(state: ResourceState<out Status>) {
        when (state) {
            is ResourceState.Success -> onLookupSuccess(state.value)
            is ResourceState.Error -> showNetworkError(state.error)
            is ResourceState.Running -> getBinding()?.buttonContinue?.isLoading = true
            else -> Unit
        }
    }

    /**
     * Shared by the lookup and send failures. An ArgumentsException marks the email field invalid,
     * and any other failure, including null, shows a network toast.
     */
    private fun showNetworkError(e: ConnectionException? = null) {
        getBinding()?.buttonContinue?.isLoading = false
        loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_FAILED)
        if (e is ArgumentsException) {
            getBinding()?.passwordlessEmail?.setError(R.string.email_address_invalid)
        } else {
            showToast(R.string.networking_issue_dialog_text, ToastMode.ERROR)
        }
    }

    /**
     * Does nothing if the email was cleared, for example by back navigation. Every status other
     * than DOES_NOT_EXIST, such as SOFT, EXISTS or a social account, goes on to the passwordless
     * email.
     */
    private fun onLookupSuccess(state: Status) {
        val email = lookupViewModel.email ?: return
        when (state) {
            Status.DOES_NOT_EXIST -> {
                showToast(R.string.passwordless_create_account_message, ToastMode.INFO_PLUS_ICON)
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_DOES_NOT_EXIST)
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_SIGN_UP, email))
            }

            else -> {
                startPasswordlessFlow(email)
            }
        }
    }

    /**
     * Repeats the observer's null check but also logs the case.
     */
    private fun onSmartLockCredentials(smartlockCredentials: SmartlockCredentials) {
        val credentials = smartlockCredentials.credentials
        if (credentials == null) {
            ELog.e("Got null credentials", Throwable())
            return
        }
        // With no password the email is sent straight away and the lookup is skipped, so
        // accountStatus is not refreshed on this path.
        if (credentials.password.isNullOrEmpty()) {
            // If there isn't a password, add the email address to the Passwordless login form
            // and kick off the passwordless email
            onEmailChanged(credentials.id)
            sharedLoginViewModel.sendPasswordlessEmail(credentials.id)
        } else {
            // Open Traditional login
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
            // Two events in order: first open the traditional login with the id, then pass the
            // full credentials along.
            sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS, smartlockCredentials))
        }
    }

    /**
     * A failed validation stops here, before any network lookup is made.
     */
    private fun onSendClicked() {
        lookupViewModel.validate()

        if (lookupViewModel.hasErrors) return

        lookupViewModel.lookupEmail()
    }

    private fun startPasswordlessFlow(email: String) {
        sharedLoginViewModel.sendPasswordlessEmail(email)
    }

    private fun onPasswordlessEmailState(state: ResourceState<String>) {
        when (state) {
            is ResourceState.Success -> onPasswordlessEmailSuccess(state.value)
            is ResourceState.Error -> showNetworkError(state.error)
            is ResourceState.Running -> getBinding()?.buttonContinue?.isLoading = true
            else -> Unit
        }
    }

    private fun onPasswordlessEmailSuccess(email: String) {
        // If the view is already gone this returns early, and no start event is sent.
        val binding = getBinding() ?: return
        KeyboardUtils.hideKeyboard(binding.passwordlessEmail)
        // SOFT leads to the soft event. Every other value, including a null status, leads to the
        // hard event, and it is tracked only when the status is non-null.
        when (lookupViewModel.accountStatus) {
            Status.SOFT -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT, "SoftAccount")
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_SOFT, email))
            }

            else -> {
                lookupViewModel.accountStatus?.let {
                    trackHardOrSocialAccount(it)
                }
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD, email))
            }
        }
    }

    /**
     * After a failed password login, requests a passwordless email for the stored email instead,
     * and does nothing when no email is stored.
     */
    private fun onLoginPasswordFailed() {
        val email = lookupViewModel.email ?: return
        sharedLoginViewModel.sendPasswordlessEmail(email)
    }

    /**
     * Adds a label to the sent-email analytics event. Statuses other than these three are not
     * tracked.
     */
    private fun trackHardOrSocialAccount(status: Status) {
        when (status) {
            Status.EXISTS ->
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT, "HardAccount")

            Status.FACEBOOK_USER ->
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT, "Facebook")

            Status.GOOGLE_USER ->
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT, "Google")

            else -> {}
        }
    }
    /**
     * Clears both the stored email and the field, so that coming back shows an empty form, and
     * then asks the container to go back.
     */
    fun onEventMainThread(ignored: PageBackNavigation) {
        if (!isCurrentPage()) return

        lookupViewModel.email = null
        getBinding()?.passwordlessEmail?.text = null
        getBinding()?.passwordlessEmail?.clearError()
        getBinding()?.passwordlessEmail?.hideKeyboard()
        parent?.navigateBack()
    }

    /**
     * For EMAIL_CHANGED, event.data is cast to String, and a payload of any other type throws
     * ClassCastException.
     */
    fun onEventMainThread(event: LoginEvent) {
        if (!isCurrentPage()) return

        when (event.type) {
            LoginEvent.Type.EMAIL_CHANGED -> {
                onEmailChanged(event.data as String)
            }

            LoginEvent.Type.LOGIN_PASSWORD_FAIL -> {
                onLoginPasswordFailed()
            }

            else -> Unit
        }
    }

    private fun setLabels(binding: LoginPasswordlessFragmentBinding) {
        // Picks the organizer texts or the default texts for the container title and the page
        // labels.
        if (requireActivity().applicationType === ApplicationType.ORGANIZER) {
            parent?.setTitle(resources.getString(R.string.organizer_app_login_passwordless_toolbar_title))
            binding.passwordlessTitle.setText(R.string.organizer_app_login_passwordless_title)
            binding.passwordlessSubtitle.setText(R.string.organizer_app_login_passwordless_description)
        } else {
            parent?.setTitle(resources.getString(R.string.passworldess_find_tickets))
            binding.passwordlessTitle.setText(R.string.passwordless_screen_title)
            binding.passwordlessSubtitle.setText(R.string.passwordless_screen_label)
        }
    }

    override fun onDestroyView() {
        // Ends the view that was started in onViewCreated.
        develytics.stopView(LoginPasswordlessLegacyViewInfo.info)
        super.onDestroyView()
    }

    /**
     * Concrete Hilt entry point. screenBuilder returns a ScreenBuilder for this class set with the
     * given analytics category.
     */
    @AndroidEntryPoint
    class SplitLoginPasswordlessFragment : InnerSplitLoginPasswordlessFragment() {

        companion object {
            fun screenBuilder(
                analyticsCategory: AnalyticsCategory,
            ) = ScreenBuilder(SplitLoginPasswordlessFragment::class.java)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}

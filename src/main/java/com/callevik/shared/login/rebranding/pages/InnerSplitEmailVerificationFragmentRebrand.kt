/*
 * Runs the email-entry step of a split login flow. The Compose header edits an email held by the
 * fragment-scoped LookupViewModel and starts a lookup. The lookup status then picks the LoginEvent
 * that moves the flow to login, sign-up or passwordless activation. Each resume hands the toolbar
 * to the PagesContainer and re-registers observers for the lookup result, the activity-shared
 * email activation result and Smartlock credentials. The onEventMainThread handlers act only while
 * this page is the container's current page. A trace runs from onCreate to the first composition,
 * and a view session runs from onViewCreated to onDestroyView.
 */
package com.callevik.shared.login.rebranding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginEmailVerificationFragmentRebrandBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.rebranding.analytics.EmailVerificationInfo
import com.callevik.shared.login.rebranding.analytics.EmailVerificationTrace
import com.callevik.shared.login.rebranding.views.SplitEmailVerificationScreenRebrand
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
 * Abstract base that holds all the behaviour; the nested SplitEmailVerificationFragmentRebrand is
 * the concrete, Hilt-injected class that screens are built from.
 */
abstract class InnerSplitEmailVerificationFragmentRebrand : CommonFragment<LoginEmailVerificationFragmentRebrandBinding>(), LoginPage {
    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Activity-scoped, so its events are shared with the other login pages, while lookupViewModel
     * below is scoped to this fragment and keeps the email and lookup state local to it.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()
    val lookupViewModel: LookupViewModel by viewModels()
    /**
     * Evaluated once, on first access; if context is null at that moment, the comparison is null
     * == ORGANIZER and false is cached for the fragment's lifetime.
     */
    val isOrganizer by lazy { context?.applicationType == ApplicationType.ORGANIZER }

    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * Resolved through the activity's current common fragment rather than Android's parent
     * fragment; it is null when the activity is not a SimpleWrapperActivity or its fragment is not
     * a PagesContainer.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * Returns false whenever parent is null, so both event handlers below do nothing in that case.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.EMAIL_VERIFICATION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginEmailVerificationFragmentRebrandBinding {
        return LoginEmailVerificationFragmentRebrandBinding.inflate(inflater, container, false)
    }

    /**
     * Every text change stores the new email and immediately starts another lookup, so a lookup is
     * issued per edit, not per submit. The third argument is true only outside the organizer app.
     */
    override fun initCompose(binding: LoginEmailVerificationFragmentRebrandBinding?) {
        binding?.headerCompose?.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarmaladeTheme {
                    SplitEmailVerificationScreenRebrand(lookupViewModel.email ?: "", { textUpdated ->
                        lookupViewModel.email = textUpdated
                        lookupViewModel.lookupEmail()
                    }, !isOrganizer)
                    // Runs once when this content first enters composition, ending the trace
                    // started in onCreate; the trace therefore spans fragment creation to first
                    // composition.
                    LaunchedEffect(Unit) {
                        develytics.stopTrace(EmailVerificationTrace.content.key)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        develytics.startTrace(EmailVerificationTrace.content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        develytics.startView(EmailVerificationInfo.info)
    }

    override fun onResume() {
        super.onResume()
        // With no binding, neither the toolbar nor any observer is registered for this resume.
        val binding = getBinding() ?: return

        parent?.setLoginToolbar(binding.toolbar)

        // Observed with the fragment itself as owner, unlike the two observers below which use the
        // view lifecycle. Because this runs on every resume, the previous observer for the same
        // owner is removed before the new one is added.
        lookupViewModel.emailVerificationEvent.removeObservers(this)
        lookupViewModel.emailVerificationEvent.observe(this, { onEmailVerification(it) })
        sharedLoginViewModel.emailActivationEvent.removeObservers(viewLifecycleOwner)
        sharedLoginViewModel.emailActivationEvent.observe(viewLifecycleOwner, resumed { onChanged -> onEmailActivation(onChanged) })
        sharedLoginViewModel.smartlockCredentialsFound.removeObservers(viewLifecycleOwner)
        // Only an Ok with a non-null value reaches onSmartlockCredentials; an Ok with null is
        // dropped, and an Error is only logged when its error is non-null.
        sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { onChanged ->
            when (onChanged) {
                is Result.Ok -> {
                    onChanged.value?.let { onSmartlockCredentials(it) }
                }
                is Result.Error -> onChanged.error?.let { ELog.e("Error  retrieving credentials $it", Throwable(it)) }
            }
        })
    }

    /**
     * Any state other than Success or Error, such as a running lookup, is ignored.
     */
    fun onEmailVerification(event: ResourceState<LookupResponse.Status>) {
        if (event is ResourceState.Success) {
            onEmailVerified(event.value)
        } else if (event is ResourceState.Error) {
            showNetworkError(event.error)
        }
    }

    /**
     * Returns before the status is examined when the email is null, so even an unknown status
     * shows no toast then. SOFT sends no event here: the flow continues only once
     * emailActivationEvent delivers to onEmailActivation.
     */
    fun onEmailVerified(status: LookupResponse.Status) {
        val email = lookupViewModel.email ?: return
        when (status) {
            LookupResponse.Status.EXISTS -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "existing")
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "Yes")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, lookupViewModel.email))
            }
            LookupResponse.Status.DOES_NOT_EXIST -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "new")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_SIGN_UP, lookupViewModel.email))
            }
            LookupResponse.Status.SOFT -> {
                sharedLoginViewModel.sendPasswordlessEmail(email)
            }
            LookupResponse.Status.FACEBOOK_USER -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_FB_LOGIN)
                showToast(R.string.facebook_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }
            LookupResponse.Status.GOOGLE_USER -> {
                showToast(R.string.google_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }
            else -> showNetworkError()
        }
    }

    /**
     * The credential id is used as the email, and the lookup only runs if validation leaves no
     * errors; otherwise the email is stored but nothing further happens.
     */
    fun onCredentialsSelected(creds: Credential) {
        lookupViewModel.email = creds.id
        lookupViewModel.validate()
        if (!lookupViewModel.hasErrors) {
            lookupViewModel.lookupEmail()
        }
    }

    fun onEventMainThread(event: LoginEvent) {
        if (!isCurrentPage()) return
        when (event.type) {
            // The payload is cast to String, so a non-String payload on EMAIL_CHANGED throws
            // ClassCastException; unlike the header callback, this only stores the email and
            // starts no lookup.
            LoginEvent.Type.EMAIL_CHANGED -> onEmailChanged(event.data as String)
            else -> {}
        }
    }

    fun onEmailChanged(email: String) {
        lookupViewModel.email = email
    }

    /**
     * Shared by lookup failures and unrecognised statuses; it tracks the enter-email action as
     * "existing" before showing the toast.
     */
    fun showNetworkError(e: ConnectionException? = null) {
        loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "existing")
        showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
    }

    /**
     * Result of sendPasswordlessEmail started for SOFT accounts; on success the returned string
     * becomes the START_EMAIL_ACTIVATION payload, after the keyboard is hidden.
     */
    private fun onEmailActivation(status: ResourceState<String>) {
        when (status) {
            is ResourceState.Success -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.ENTER_EMAIL_ADDRESS, "existing")
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                context?.let { KeyboardUtils.hideKeyboard(it) }
                sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_ACTIVATION, status.value))
            }
            is ResourceState.Error -> {
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }
            ResourceState.Running -> {
            }
        }
    }

    /**
     * Clearing the email first means the page starts empty if the user comes back to it after
     * onboarding.
     */
    fun onEventMainThread(event: PageBackNavigation) {
        if (isCurrentPage()) {
            lookupViewModel.email = null
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_ONBOARDING))
        }
    }

    /**
     * Credentials without a password are treated as an email hint and go through validation and
     * lookup. With a password, the lookup is skipped: OPEN_LOGIN is sent first and the credentials
     * follow in a second event. SELECTED or FOUND is chosen by whether the user explicitly picked
     * the account.
     */
    private fun onSmartlockCredentials(smartlockCredentials: SmartlockCredentials) {
        val credentials = smartlockCredentials.credentials ?: return
        val wasExplicitlyChosen = smartlockCredentials.wasExplicitlyChosen
        if (credentials.password.isNullOrEmpty()) {
            onCredentialsSelected(credentials)
        } else if (wasExplicitlyChosen) {
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
            sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_SELECTED, credentials))
        } else {
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
            sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND, credentials))
        }
    }

    override fun onDestroyView() {
        // Closes the view session opened in onViewCreated, before the base class tears down the
        // view.
        develytics.stopView(EmailVerificationInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitEmailVerificationFragmentRebrand : InnerSplitEmailVerificationFragmentRebrand() {
        companion object {
            /**
             * Builds a screen for this concrete class carrying the given analytics category.
             */
            fun screenBuilder(category: AnalyticsCategory): ScreenBuilder = ScreenBuilder(SplitEmailVerificationFragmentRebrand::class.java)
                .setAnalyticsCategory(category)
        }
    }
}

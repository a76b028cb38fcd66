/*
 * Runs a passwordless sign-in page. A Compose header collects an email and stores it on the
 * fragment-scoped lookup view model, which then looks the email up. Any lookup result other than a
 * missing account asks the activity-scoped shared view model to send a passwordless email. That
 * send's outcome becomes analytics plus a LoginEvent message for the page container. Smart Lock
 * credentials from the shared model either open password login or trigger the email directly.
 * Back-navigation and login events are acted on only while the container reports this page as
 * current.
 */
package com.callevik.shared.login.rebranding.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginPasswordlessFragmentRebrandBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.rebranding.analytics.LoginPasswordlessInfo
import com.callevik.shared.login.rebranding.analytics.LoginPasswordlessTrace
import com.callevik.shared.login.rebranding.views.SplitLoginPasswordlessScreenRebrand
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.viewModel.LookupViewModel
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Abstract base holding all the behaviour; the nested concrete subclass is the one Hilt injects
 * and the screen builder targets.
 */
abstract class InnerSplitLoginPasswordlessFragmentRebrand :
    CommonFragment<LoginPasswordlessFragmentRebrandBinding>(), LoginPage {

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Holds the typed email and the account status from the last lookup; its scope is this
     * fragment, so the values survive configuration changes but not removal of the page.
     */
    internal val lookupViewModel: LookupViewModel by viewModels()
    /**
     * Scoped to the activity, so the passwordless email send and Smart Lock results are shared
     * with the other login pages hosted there.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    val wrapperActivity: SimpleWrapperActivity?
        get() = (activity as? SimpleWrapperActivity)

    /**
     * Resolves only when the activity is a SimpleWrapperActivity whose current fragment is a
     * PagesContainer; otherwise it is null and every toolbar and navigation call through it does
     * nothing.
     */
    val parent: PagesContainer?
        get() = (wrapperActivity?.currentCommonFragment) as? PagesContainer

    /**
     * WARNING: This returns false if there is no parent
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginPasswordlessFragmentRebrandBinding {
        return LoginPasswordlessFragmentRebrandBinding.inflate(inflater, container, false).apply {
            // Starts view tracking as soon as the binding exists; onDestroyView stops the same
            // info object, so the two calls pair up per view.
            develytics.startView(LoginPasswordlessInfo.info)
            // The toolbar is handed to the container here and again on every resume, so the
            // container keeps pointing at this page's toolbar when the page comes back to the
            // front.
            parent?.setLoginToolbar(toolbar)
        }
    }

    override fun initCompose(binding: LoginPasswordlessFragmentRebrandBinding?) {
        binding?.headerCompose?.apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarmaladeTheme {
                    // Seeds the field from the stored email, or empty when none is stored. The
                    // callback saves the email before the lookup because onLookupSuccess reads it
                    // back from the view model.
                    SplitLoginPasswordlessScreenRebrand(lookupViewModel.email.orEmpty()) { email ->
                        loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SEND_CLICKED)
                        lookupViewModel.email = email
                        onSendClicked()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started before super and stopped in onResume, so the trace spans view creation until the
        // page is resumed.
        develytics.startTrace(LoginPasswordlessTrace.content)
        super.onViewCreated(view, savedInstanceState)
        lookupViewModel.emailVerificationEvent.observe(viewLifecycleOwner, resumed { state ->
            onLookupState(state)
        })

        sharedLoginViewModel.passwordlessEmailEvent.observe(viewLifecycleOwner, resumed { state ->
            onPasswordlessEmailState(state)
        })

        // Only an Ok result whose value carries non-null credentials reaches
        // onSmartLockCredentials; errors and empty values are dropped without feedback.
        sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { result ->
            if (result is Result.Ok) {
                result.value?.let {
                    if (it.credentials != null) {
                        onSmartLockCredentials(it)
                    }
                }
            }
        })
    }

    private fun onEmailChanged(email: String?) {
        lookupViewModel.email = email
    }

    override fun onResume() {
        super.onResume()

        // With no binding the method returns early, which also skips stopping the content trace.
        val binding = getBinding() ?: return
        parent?.setLoginToolbar(binding.toolbar)

        develytics.stopTrace(LoginPasswordlessTrace.content.key)
    }

    private fun onLookupState(state: ResourceState<LookupResponse.Status>) {
        // Loading or any other non-terminal state is ignored; only success and error drive the
        // page.
        when (state) {
            is ResourceState.Success -> onLookupSuccess(state.value)
            is ResourceState.Error -> showNetworkError(state.error)
            else -> Unit
        }
    }

    /**
     * Shared by lookup and email-send failures. A rate-limit error also logs a development action
     * and a network error carrying the exception message. Every call, including one with a null
     * exception, tracks PASSWORDLESS_EMAIL_FAILED and shows the generic networking toast.
     */
    private fun showNetworkError(e: ConnectionException? = null) {
        if (e != null && e.errorCode == ConnectionException.ErrorCode.HIT_RATE_LIMIT) {
            develytics.logAction(
                DevelopmentAction(
                    feature = LoginAnalyticsDatadogAction.SIGNIN.value,
                    label = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_RATE_LIMIT_HIT.value
                )
            )
            develytics.trackError(
                Error.Network(
                    name = LoginAnalyticsDatadogAction.SIGNIN_FAILURE_RATE_LIMIT_HIT.value,
                    feature = Feature.LoginSignup,
                    info = e.message.toString()
                )
            )
        }
        loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_FAILED)
        showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
    }

    private fun onLookupSuccess(state: LookupResponse.Status) {
        // Without a stored email the lookup result is dropped silently.
        val email = lookupViewModel.email ?: return
        when (state) {
            // Only DOES_NOT_EXIST stops the flow. Any other status, for example EXISTS or SOFT,
            // sends the passwordless email with the referrer "/mytickets".
            LookupResponse.Status.DOES_NOT_EXIST -> {
                showAccountNotExistsToast()
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_DOES_NOT_EXIST)
            }
            else -> startPasswordlessFlow(email, "/mytickets")
        }
    }

    private fun showAccountNotExistsToast() {
        // Persistent info toast whose call to action opens an external web page with ACTION_VIEW;
        // a failure to start it, such as no app handling the intent, is logged rather than thrown.
        LegacyToastManager.createToast(
            requireActivity(),
            SpannableString(requireActivity().resources.getString(R.string.passwordless_create_account_message_rebranded)),
            LegacyToastManager.ToastMode.INFO
        )
            .duration(LegacyToastManager.ToastDuration.PERSISTENT)
            .animation(LegacyToastManager.ToastAnimation.DROP)
            .callToAction(
                requireActivity().resources.getString(R.string.click_here_account_message_rebranded),
                Gravity.START
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://www.ticketsite.example/find-tickets/"))
                try {
                    activity?.startActivity(intent)
                } catch (e: Exception) {
                    ELog.e("Error opening link)", e)
                }
            }
    }

    private fun onSmartLockCredentials(smartlockCredentials: SmartlockCredentials) {
        val credentials = smartlockCredentials.credentials
        // Repeats the observer's null check so the method stays safe when called directly.
        if (credentials == null) {
            ELog.e("Got null credentials", Throwable())
            return
        }
        // if we have a password then open login password filled in with credentials

        if (!credentials.password.isNullOrEmpty()) {
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN, credentials.id))
            sendMessage(LoginEvent(LoginEvent.Type.SMARTLOCK_CREDENTIALS_FOUND_PASSWORDLESS, smartlockCredentials))
        } else {
            onEmailChanged(credentials.id)
            sharedLoginViewModel.sendPasswordlessEmail(credentials.id)
        }

    }

    internal fun onSendClicked() {
        // Looks up the email already stored on the view model; the result comes back through
        // emailVerificationEvent to onLookupState.
        lookupViewModel.lookupEmail()
    }

    private fun startPasswordlessFlow(email: String, referrer: String? = null) {
        sharedLoginViewModel.sendPasswordlessEmail(email, referrer)
    }

    private fun onPasswordlessEmailState(state: ResourceState<String>) {
        when (state) {
            is ResourceState.Success -> onPasswordlessEmailSuccess(state.value)
            is ResourceState.Error -> showNetworkError(state.error)
            else -> Unit
        }
    }

    private fun onPasswordlessEmailSuccess(email: String) {
        // SOFT gets the SoftAccount label and the soft event. Every other status, null included,
        // sends the hard event, but only EXISTS, FACEBOOK_USER and GOOGLE_USER are tracked.
        if (lookupViewModel.accountStatus == LookupResponse.Status.SOFT) {
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT, "SoftAccount")
            sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_SOFT, email))
        } else {
            lookupViewModel.accountStatus?.run { trackHardOrSocialAccount(this) }
            sendMessage(LoginEvent(LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD, email))
        }
    }

    private fun onLoginPasswordFailed() {
        // After a failed password login this falls back to a passwordless email for the stored
        // email, with no referrer and no new lookup; with no email it does nothing.
        val email = lookupViewModel.email ?: return
        sharedLoginViewModel.sendPasswordlessEmail(email)
    }

    private fun trackHardOrSocialAccount(status: LookupResponse.Status) {
        // Maps each status to the label sent with PASSWORDLESS_EMAIL_SENT; any other status sends
        // nothing.
        when (status) {
            LookupResponse.Status.EXISTS -> loginAnalytics.trackEvent(
                LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT,
                "HardAccount"
            )
            LookupResponse.Status.FACEBOOK_USER -> loginAnalytics.trackEvent(
                LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT,
                "Facebook"
            )
            LookupResponse.Status.GOOGLE_USER -> loginAnalytics.trackEvent(
                LoginAnalyticsAction.PASSWORDLESS_EMAIL_SENT,
                "Google"
            )
            else -> {
            }
        }
    }

    fun onEventMainThread(ignored: PageBackNavigation) {
        // Container events reach every page, so each handler checks it is the current page before
        // acting.
        if (!isCurrentPage()) return

        // Clearing the email means the header starts empty if this page is composed again.
        lookupViewModel.email = null
        parent?.navigateBack()
    }

    fun onEventMainThread(event: LoginEvent) {
        if (!isCurrentPage()) return

        when (event.type) {
            // The event payload is expected to be a String or null.
            LoginEvent.Type.EMAIL_CHANGED -> onEmailChanged(event.data as String?)
            LoginEvent.Type.LOGIN_PASSWORD_FAIL -> onLoginPasswordFailed()
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Stops the view tracking started in createBinding before super tears the view down.
        develytics.stopView(LoginPasswordlessInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitLoginPasswordlessFragmentRebrand() : InnerSplitLoginPasswordlessFragmentRebrand() {

        companion object {
            fun screenBuilder(analyticsCategory: AnalyticsCategory): ScreenBuilder =
                ScreenBuilder(SplitLoginPasswordlessFragmentRebrand::class.java).setAnalyticsCategory(
                    analyticsCategory
                )
        }
    }
}

/*
 * Drives the onboarding page of a split login flow, where the user picks email, passwordless,
 * Facebook or Google sign-in. Button callbacks and event-bus handlers call onSocialLogin, which
 * records the provider and then either asks the activity-scoped SharedLoginViewModel for a
 * terms-of-service check or calls performSocialLogin directly. The provider view models report
 * progress through LiveData observed in onViewCreated. On success their OAuth token goes to
 * SharedLoginViewModel.signIn, whose result reaches onLoginStatus and is sent to the parent
 * container as LOGIN_SUCCESS. Provider error codes branch into an email lookup, soft-account
 * activation or an error toast, and @InstanceState fields carry launch arguments and the chosen
 * provider across recreation.
 */
package com.callevik.shared.login.rebranding.pages

import android.content.IntentSender
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.linkify
import com.callevik.legacy.components.ui.CustomTypeFaceTextView
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginOnboardingFragmentRebrandBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.rebranding.analytics.OnboardingTrace
import com.callevik.shared.login.rebranding.analytics.OnboardingViewInfo
import com.callevik.shared.login.rebranding.views.SplitOnboardingScreenRebrand
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.LoginClickableSpan
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPage
import com.callevik.shared.login.utils.LoginSuccessData
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.FacebookLoginViewModel
import com.callevik.shared.login.viewModel.GoogleLoginViewModel
import com.callevik.shared.login.viewModel.LoginLinkedAccountsOperation
import com.callevik.shared.login.viewModel.MagicLinkViewModel
import com.callevik.shared.login.viewModel.OnboardingViewModel
import com.callevik.shared.login.viewModel.ProviderWithoutEmailException
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.shared.utilities.GoogleUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.tweaks
import com.callevik.shared.utilities.observe
import com.callevik.shared.utilities.runOnceFor
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.text.capitalize

abstract class InnerSplitOnboardingFragmentRebrand : CommonFragment<LoginOnboardingFragmentRebrandBinding>(),
    LoginPage {

    /** Whether to show the skip button or not */
    @InstanceState(value = "show_skip", required = true)
    var showSkip: Boolean = false
    /** Social Login Data */
    @InstanceState(value = "provider")
    var provider: String? = null
    /**
     * Linked-account token read under the same key that screenBuilder uses for its
     * "external_provider" extra. onResume consumes it together with provider and then sets it to
     * null, so a later resume does not start a second automatic login.
     */
    @InstanceState(value = "external_provider")
    var externalToken: String? = null
    /** Social Login state */
    @InstanceState(value = "socialSuccessProvider")
    var socialLoginSuccessProvider: ExternalIdentity.Provider? = null
    /** Facebook Login state */
    /* Facebook account exists in the Callevik system */
    private var facebookEmailExists = false
    /* User is on a soft (Inactive) account. */
    @InstanceState(value = "gotSoftAccount")
    var gotSoftAccount = false
    /* logging in requested from deep link */
    @InstanceState(value = "fromDeepLink")
    var fromDeepLink = false

    // region INTERFACE
    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Development tracker for view and trace timing. The view starts in createBinding and stops in
     * onDestroyView. The OnboardingTrace.content trace starts in onViewCreated and stops at the
     * end of onResume.
     */
    @Inject
    lateinit var develytics: Develytics

    // endregion

    // region LIVE_DATA

    private val smartLockViewModel by activityViewModels<SmartLockSharedViewModel>()

    /**
     * Scoped to the activity, so sign-in results, terms-of-service state and social activation
     * state are shared with other login pages hosted by the same activity. The provider view
     * models below are scoped to this fragment.
     */
    val sharedLoginViewModel by activityViewModels<SharedLoginViewModel>()

    /**
     * After its login and email events fire, this view model is read for oauthToken, email and
     * accountStatus.
     */
    private val facebookLoginViewModel by viewModels<FacebookLoginViewModel>()

    /**
     * Read for oauthToken and accountStatus after success. Its email is read directly in the error
     * branches, with no separate fetch step as on the Facebook side.
     */
    private val googleLoginViewModel by viewModels<GoogleLoginViewModel>()

    /**
     * Runs the automatic linked-account login started from onResume and exposes the resulting
     * userProfile.
     */
    private val magicLinkViewModel by viewModels<MagicLinkViewModel>()

    /**
     * The error and email paths must set externalProfile before they call verifyEmail, because
     * onEmailStatus reads it back once the lookup finishes and shows a network error if it is
     * null.
     */
    private val onboardingViewModel by viewModels<OnboardingViewModel>()

    // endregion

    private val tosEnabled: Boolean
        get() = requireContext().tweaks.get(tosModal)?.isEnabled() == true

    // region LIFE_CYCLE

    override fun initCompose(binding: LoginOnboardingFragmentRebrandBinding?) {
        // With a null binding nothing is composed. The composition is disposed when the view
        // tree's lifecycle is destroyed, so the header does not outlive the fragment's view.
        binding?.headerCompose?.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The header screen is wrapped in MarmaladeTheme so it picks up the app's theme.
            setContent { MarmaladeTheme { SplitOnboardingScreenRebrand() } }
        }
    }

    /**
     * Starts view tracking before inflating, paired with stopView in onDestroyView. The binding is
     * inflated without attaching to the container, as fragments require, and the buttons get their
     * listeners here, once per view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginOnboardingFragmentRebrandBinding {
        develytics.startView(OnboardingViewInfo.info)
        return LoginOnboardingFragmentRebrandBinding.inflate(inflater, container, false).apply {
            // The terms text is hidden on this page.
            termsOfService.visibility = View.GONE
            passwordlessButton.visibility = View.VISIBLE

            // Tracks the click, then sends OPEN_PASSWORDLESS followed by EMAIL_CHANGED with a null
            // payload, and finally asks the shared smart-lock view model for stored credentials.
            passwordlessButton.setOnClickListener {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_CLICKED)
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_PASSWORDLESS))
                sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, null))
                smartLockViewModel.requestSmartLockCredentials()
            }

            // region EMAIL
            buttonContinueWithEmail.setOnClickListener {
                // The click is tracked, then the parent container receives
                // OPEN_EMAIL_VERIFICATION.
                loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN_WITH_EMAIL_CLICKED)
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION))
            }
            // endregion
            googleLogin.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the content trace before super so that view setup is included; onResume stops it.
     * Every observer uses viewLifecycleOwner, so observers are removed with the view and
     * registered again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        develytics.startTrace(OnboardingTrace.content)
        super.onViewCreated(view, savedInstanceState)

        // Facebook login progress goes to onFacebookLogin: RUNNING, DONE or ERROR.
        facebookLoginViewModel.loginEvent.observe(viewLifecycleOwner, ::onFacebookLogin)
        // This observer uses viewLifecycleOwner, so it is removed with the view. The `!!` assumes
        // the view model never posts a null event.
        googleLoginViewModel.loginEvent.observe(viewLifecycleOwner) { onGoogleLogin(it!!) }
        // Fires after fetchFacebookEmail, which is called from the EMAIL_ALREADY_USED and
        // soft-account branches of onFacebookLoginError.
        facebookLoginViewModel.facebookEmailEvent.observe(viewLifecycleOwner, ::onFacebookEmailReceived)
        // Receives the result of the automatic linked-account login started in onResume.
        magicLinkViewModel.loginLinkedAccountsEvent.observe(viewLifecycleOwner, ::onLoggedInLinkedAccount)

        // Result of onboardingViewModel.verifyEmail, which the Facebook and Google "email already
        // used" paths start.
        onboardingViewModel.emailVerificationEvent.observe(viewLifecycleOwner, ::onEmailVerification)

        // The result of startSocialEmailActivation, handled through a resumed wrapper like the
        // observers below.
        sharedLoginViewModel.socialEmailActivationEvent.observe(
            viewLifecycleOwner,
            resumed { onSocialAccountActivation(it) }
        )
        // Terms-of-service states for social login come from this LiveData. NotNeeded and Accepted
        // lead to performSocialLogin, and Denied disconnects both providers.
        sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.SOCIAL_LOGIN)
            .observe(viewLifecycleOwner, resumed { onTermsOfServiceState(it) })

        // Receives the result of every signIn call: the Facebook and Google success paths and the
        // linked-account path.
        sharedLoginViewModel.userSignsInEvent.observe(viewLifecycleOwner, resumed { onLoginStatus(it) })
        // Only passwordless login state is handled here; this page just mirrors it as a loading
        // indicator.
        sharedLoginViewModel.passwordlessLoginEvent.observe(
            viewLifecycleOwner,
            resumed { showLoadingForPasswordless(it) }
        )

    }

    /**
     * Shows loading only while the state is Running; any other state, Success and Error included,
     * clears it.
     */
    private fun showLoadingForPasswordless(state: ResourceState<UserProfile>) {
        this.showLoading(isLoading = state is ResourceState.Running)
    }

    // endregion

    // region EVENTBUS

    /***
     * Handler for EventBus Facebook connection changes, starts the Facebook social login.
     * Due to this not being the only viewer on EventBus, this listener must be guarded by the
     * current page flag.
     */
    fun onEventMainThread(event: FacebookUtils.FacebookStateChange) {
        // The event bus has other subscribers, so the handler also requires this page to be
        // current and the Facebook view model to report a connection before it starts a login.
        if (!event.connected || !isCurrentPage() || !facebookLoginViewModel.isConnected) {
            return
        }

        // Keyed on the current access token's string form, the same runOnceFor guard that wraps
        // signIn in the success paths.
        runOnceFor(FacebookUtils.accessToken().toString()) {
            onSocialLogin(ExternalIdentity.Provider.FACEBOOK)
        }
    }

    /**
     * Same guards as the Facebook handler, but with no runOnceFor key, so each qualifying event
     * tracks a permission grant and starts a login.
     */
    fun onEventMainThread(event: GoogleUtils.StateChanged) {
        if (!event.connected || !isCurrentPage() || !googleLoginViewModel.isConnected) {
            return
        }

        // The label "Google" matches the label used for the cancelled case below.
        loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_PERMISSION_GRANTED, "Google")
        onSocialLogin(ExternalIdentity.Provider.GOOGLE)
    }

    /**
     * Returns early when the page is not current or when the activity is not a
     * SimpleWrapperActivity. A Google sign-in request needs that activity.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun onEventMainThread(event: GoogleUtils.ConnectionError) {
        if (!isCurrentPage()) return
        val activity = wrapperActivity ?: return

        when (event.errorCode) {
            // A cancelled sign-in is tracked only; no message is shown.
            GoogleUtils.ConnectionError.Code.SIGN_IN_CANCELLED ->
                loginAnalytics.trackEvent(
                    LoginAnalyticsAction.GOOGLE_LOGIN_PERMISSION_NOT_GRANTED,
                    "Google"
                )

            // Without an ApiException nothing can be retried, so the generic network error is
            // shown.
            GoogleUtils.ConnectionError.Code.SIGN_IN_REQUIRED -> {
                val apiException = event.apiException
                    ?: run {
                        showNetworkError()
                        return
                    }

                // When GoogleUtils reports that it started a sign-in request, the handler stops
                // here. Otherwise the generic networking toast follows.
                if (GoogleUtils.getInstance().requestSignInIfNeeded(apiException, activity)) {
                    return
                }
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }

            else -> {
                // The status code and message are packed into a new Throwable so that they appear
                // in the logged error.
                ELog.e("Google Sign-In api error ${event.apiException}",
                    Throwable("${event.apiException?.statusCode} : ${event.apiException?.message}"))
                // Every other error code is tracked as a permission error and shown with the
                // generic networking toast.
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_PERMISSION_ERROR)
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }
        }
    }

    /**
     * Returns when the page is not current. A cancel is always tracked as permission not granted;
     * only a cancel carrying an error also goes to onFacebookLoginError as TOKEN_NOT_AUTHORIZED,
     * which shows a toast and disconnects.
     */
    fun onEventMainThread(state: FacebookUtils.FacebookLoginCancelled) {
        if (!isCurrentPage()) return
        loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_PERMISSION_NOT_GRANTED)

        if (state.error != null) {
            // The synthetic exception is built with TOKEN_NOT_AUTHORIZED so the error handler
            // takes that branch.
            onFacebookLoginError(ConnectionException(ConnectionException.ErrorCode.TOKEN_NOT_AUTHORIZED))
        }
    }

    // endregion

    // region LOGIN_PAGE

    override fun onResume() {
        // Runs on every resume. It sets the toolbar, re-initialises both social buttons with fresh
        // callbacks, consumes any deep-link arguments and stops the content trace.
        super.onResume()
        val binding = getBinding() ?: return
        val context = context ?: return
        // If the activity is not a SimpleWrapperActivity, all later steps are skipped, the trace
        // stop and the deep-link handling included.
        val simpleWrapperActivity = activity as? SimpleWrapperActivity ?: return

        // With no PagesContainer as the current fragment, the title and toolbar are left as they
        // are.
        parent?.apply {
            setTitle(context.resources.getString(R.string.login_title))
            setLoginToolbar(binding.toolbar)
        }

        // Passes the Facebook view model, a callback that starts onSocialLogin for Facebook, one
        // that connects through the wrapper activity and one that tracks the button click.
        binding.facebookLogin.init(
            facebookLoginViewModel, { onSocialLogin(ExternalIdentity.Provider.FACEBOOK) },
            { facebookLoginViewModel.connect(simpleWrapperActivity) },
            { loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_CLICKED) }
        )
        // Same wiring for Google; its connect call also takes the wrapper activity.
        binding.googleLogin.init(
            googleLoginViewModel, { onSocialLogin(ExternalIdentity.Provider.GOOGLE) },
            { googleLoginViewModel.connect(simpleWrapperActivity) },
            { loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_CLICKED) }
        )
        // Local copies of the mutable properties, so the null checks below smart-cast them.
        val externalToken = externalToken
        val provider = provider
        // A token together with a provider starts the automatic linked-account login. A deep-link
        // launch with either one missing goes straight to the failure toast.
        if (externalToken != null && provider != null) {
            loginAnalytics.trackEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_ATTEMPT, provider)
            magicLinkViewModel.loginLinkedAccountAutomatically(externalToken, provider)
        } else if (fromDeepLink) {
            onLoggedInLinkedAccountError(null)
        }
        // The token and the deep-link flag are cleared so the next resume does not repeat this.
        // provider is kept, because the linked-account handlers use it as an analytics label and
        // to map the success toast.
        this.externalToken = null
        fromDeepLink = false
        // The trace stops on every resume; it was started only in onViewCreated.
        develytics.stopTrace(OnboardingTrace.content.key)
    }

    /**
     * Returns the wrapper activity's current fragment as a pages container
     */
    val parent: PagesContainer?
        get() = (activity as? SimpleWrapperActivity)?.currentCommonFragment as? PagesContainer

    /**
     * True only when the container reports the ONBOARDING page. A null parent gives false, which
     * makes every event-bus handler ignore its events.
     */
    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.ONBOARDING
    // endregion

    // region FB_LOGIN

    fun onFacebookLogin(event: NetworkEvent<GenericNetworkOperation>) =
        when (event.status) {
            // Any status besides RUNNING, DONE and ERROR is ignored.
            NetworkStatus.RUNNING -> showLoading(true)
            NetworkStatus.DONE -> onFacebookLoginSuccess()
            NetworkStatus.ERROR -> onFacebookLoginError(event.exception)
            else -> {}
        }

    /**
     * Mirrors onFacebookLogin for Google. The observer in onViewCreated asserts the event is
     * non-null before calling this.
     */
    fun onGoogleLogin(event: NetworkEvent<GenericNetworkOperation>) {
        when (event.status) {
            NetworkStatus.RUNNING -> showLoading(true)
            NetworkStatus.DONE -> onGoogleLoginSuccess()
            NetworkStatus.ERROR -> onGoogleLoginError(event.exception)
            else -> {}
        }
    }

    /**
     * Loading disables the email button into its loading state and hides the whole Facebook group.
     * For example, showLoading(true) sets isLoading to true and the group to GONE, and false
     * restores both. With no binding nothing changes.
     */
    fun showLoading(isLoading: Boolean) {

        getBinding()?.run {
            buttonContinueWithEmail.isLoading = isLoading
            facebookLoginGroup.visibility = if (isLoading) View.GONE else View.VISIBLE
        } ?: return

    }

    /**
     * A missing context returns with nothing done. A missing token goes through
     * onFacebookLoginError with a null exception, which lands in its generic branch.
     */
    fun onFacebookLoginSuccess() {
        val context = context ?: return
        val token = facebookLoginViewModel.oauthToken
        if (token == null) {
            onFacebookLoginError(null)
            return
        }

        // Stored before sign-in so that onLoginStatus can look up the account status and log it
        // under this provider.
        socialLoginSuccessProvider = ExternalIdentity.Provider.FACEBOOK
        // signIn runs inside runOnceFor keyed by the token, so sign-in is gated per token value.
        runOnceFor(token) {
            sharedLoginViewModel.signIn(token, context)
        }
    }

    /**
     * Same flow as onFacebookLoginSuccess, with the Google view model's token and error handler.
     */
    fun onGoogleLoginSuccess() {
        val context = context ?: return
        val token = googleLoginViewModel.oauthToken
        if (token == null) {
            onGoogleLoginError(null)
            return
        }

        // Recorded for the same reason as in the Facebook path.
        socialLoginSuccessProvider = ExternalIdentity.Provider.GOOGLE
        runOnceFor(token) {
            sharedLoginViewModel.signIn(token, context)
        }
    }

    /**
     * Running shows loading. Error clears loading and shows the generic network toast. Success
     * reports the login to the parent. Any other state changes nothing.
     */
    private fun onLoginStatus(status: ResourceState<UserProfile>) {
        when {
            status is ResourceState.Running -> showLoading(true)

            status is ResourceState.Error -> {
                showLoading(false)
                showNetworkError(status.error)
            }
            status is ResourceState.Success -> {
                // accountCreated is true only when a social provider is recorded and its view
                // model reports ACCOUNT_CREATED. For example, Google with ACCOUNT_CREATED gives
                // true, a RETURNING_USER gives false, and with no provider recorded the social
                // logging is skipped and false is sent.
                var accountCreated = false
                // only logged in the success case and not for email and password logins
                socialLoginSuccessProvider?.let {provider ->
                    getAccountStatusFromProvider(provider)?.let {status ->
                        accountCreated = status == SignUpResponse.AccountStatus.ACCOUNT_CREATED
                        // Per-provider success logging happens only when the provider's view model
                        // has an account status.
                        logSocialLoginSuccess(provider, status)
                    }
                }
                // The overall LOGIN event is tracked for every successful sign-in, social or not.
                loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.SUCCESS.value)
                // The parent container receives LOGIN_SUCCESS carrying null as the first field and
                // the account-created flag.
                sendMessage(
                    LoginEvent(
                        LoginEvent.Type.LOGIN_SUCCESS,
                        LoginSuccessData(
                            null,
                            accountCreated
                        )
                    )
                )
            }
        }
    }

    /**
     * Only Facebook and Google map to a view model; every other provider gives null, so nothing is
     * logged for it.
     */
    private fun getAccountStatusFromProvider(provider: ExternalIdentity.Provider): SignUpResponse.AccountStatus? {
        return when (provider) {
            ExternalIdentity.Provider.FACEBOOK -> facebookLoginViewModel.accountStatus
            ExternalIdentity.Provider.GOOGLE -> googleLoginViewModel.accountStatus
            else -> null
        }
    }

    /**
     * The SOCIAL_LOGIN event is labelled with the provider's serialized name, capitalised; a
     * provider with no serialized name gives a null label.
     */
    private fun logSocialLoginSuccess(
        provider: ExternalIdentity.Provider,
        status: SignUpResponse.AccountStatus
    ) {
        // This event is tracked before the per-provider branch, so it also fires for providers
        // that reach the error log below.
        loginAnalytics.trackEvent(
            LoginAnalyticsAction.SOCIAL_LOGIN,
            provider.serializedName?.capitalize()
        )
        // Providers other than Facebook and Google are logged as errors instead of being tracked.
        when (provider) {
            ExternalIdentity.Provider.FACEBOOK -> logFacebookSocialLogin(status)
            ExternalIdentity.Provider.GOOGLE -> logGoogleSocialLogin(status)
            else -> ELog.e("Cant log login status of provider ${provider.serializedName}", Throwable())
        }
    }

    /**
     * Auto-linked and returning users are both logged as sign-in successes, a new account as a
     * sign-up success, and each also gets its own analytics event. Any other status is logged as
     * an error.
     */
    private fun logFacebookSocialLogin(status: SignUpResponse.AccountStatus) {
        when (status) {
            SignUpResponse.AccountStatus.ACCOUNT_AUTOLINKED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_SUCCESS.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.AUTOLINK_SUCCESS, "Facebook")
            }
            SignUpResponse.AccountStatus.RETURNING_USER -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_SUCCESS.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_RETURNING_USER_LOG_IN_SUCCESS)
            }
            SignUpResponse.AccountStatus.ACCOUNT_CREATED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNUP_SUCCESS.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_CREATE_USER_LOG_IN_SUCCESS)
            }
            else -> ELog.e("Tried to log invalid FB account status : $status ", Throwable())
        }
    }

    /**
     * Same mapping as the Facebook version, with Google action names and events.
     */
    private fun logGoogleSocialLogin(status: SignUpResponse.AccountStatus) {
        when (status) {
            SignUpResponse.AccountStatus.ACCOUNT_AUTOLINKED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_SUCCESS.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.AUTOLINK_SUCCESS, "Google")
            }
            SignUpResponse.AccountStatus.RETURNING_USER -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_SUCCESS.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_RETURNING_USER)
            }
            SignUpResponse.AccountStatus.ACCOUNT_CREATED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNUP.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNUP_SUCCESS.value
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_ACCOUNT_CREATED)
            }
            else -> ELog.e("Tried to log invalid Google account status : $status ", Throwable())
        }
    }

    /**
     * Handles the email fetch that the EMAIL_ALREADY_USED and soft-account branches of
     * onFacebookLoginError start. The fetched email is combined with whichever of those two flags
     * was set.
     */
    fun onFacebookEmailReceived(event: NetworkEvent<GenericNetworkOperation>) {
        when (event.status) {
            NetworkStatus.DONE -> {
                // The email is read from the view model after the fetch completes, not taken from
                // the event.
                val email = facebookLoginViewModel.email
                // A successful fetch that still yields no email is only logged. The user sees no
                // message; the loading state started by the EMAIL_ALREADY_USED path is cleared.
                if (email == null) {
                    ELog.e("error fetching Facebook email, email is null ", Throwable())
                    showLoading(false)
                    return
                }
                // gotSoftAccount is checked first, so a soft account wins when both flags are set.
                // With neither flag set, the profile is built and then dropped.
                ExternalProfile(
                    ExternalIdentity.Provider.FACEBOOK, email
                ).also {
                    when {
                        // The activation result comes back through socialEmailActivationEvent to
                        // onSocialAccountActivation.
                        gotSoftAccount -> sharedLoginViewModel.startSocialEmailActivation(it)
                        facebookEmailExists -> {
                            // The profile must be stored before verifyEmail, because onEmailStatus
                            // reads it when the lookup returns.
                            onboardingViewModel.externalProfile = it
                            onboardingViewModel.verifyEmail()
                        }
                    }
                }
            }

            // Fetch errors are logged with the error code and the exception, or a fresh Throwable
            // if there is none, and the spinner is cleared; no message is shown.
            NetworkStatus.ERROR -> {
                ELog.e("Error fetching Facebook email. Received ${event.errorCode}", event.exception ?: Throwable())
                showLoading(false)
            }
            else -> Unit
        }
    }

    // region EMAIL_VERIFICATION_HANDLING

    /**
     * Email receiver function registered to the View Model's onEvent Callback
     * If the email has successfully been retrieved,
     * we can construct the next step of the login funnel
     * to handle the event.
     */
    fun onEmailVerification(event: NetworkEvent<GenericNetworkOperation>) {
        // Loading is shown only while the lookup is RUNNING, so DONE and ERROR both clear it
        // before being handled.
        showLoading(event.status == NetworkStatus.RUNNING)
        when (event.status) {
            NetworkStatus.DONE -> {
                // A completed lookup with no emailStatus is treated as a network error.
                onboardingViewModel.emailStatus?.let { status ->
                    onEmailStatus(status)
                } ?: showNetworkError()
            }
            // Lookup failures show the generic network toast.
            NetworkStatus.ERROR -> showNetworkError(event.exception)
            else -> Unit
        }
    }

    /**
     * This email status is pulled from the Email Verification view model and describes
     * the state of the current user profile which has been fetched with the email address
     * that has successfully been successfully retrieved.
     * We can now construct the event to be passed to the login parent to move further through
     * the funnel.
     */
    fun onEmailStatus(status: LookupResponse.Status) {
        // Set by the Facebook email or Google error paths before verifyEmail; without it the next
        // step has nothing to send, so a network error is shown.
        val externalProfile = onboardingViewModel.externalProfile

        if (externalProfile == null) {
            showNetworkError()
            return
        }

        when (status) {
            // An existing account with a password sends the parent to the social "email exists"
            // page with the provider and email.
            LookupResponse.Status.EXISTS -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "Yes")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN_SOCIAL_EMAIL_EXISTS, externalProfile))
            }

            // A soft account goes to activation; the parent is only told once
            // onSocialAccountActivation receives Success.
            LookupResponse.Status.SOFT -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                sharedLoginViewModel.startSocialEmailActivation(externalProfile)
            }

            // The email belongs to a Google-login account, so a toast tells the user instead of
            // moving on.
            LookupResponse.Status.GOOGLE_USER -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_GOOGLE_LOGIN)
                showToast(R.string.google_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }

            // Same handling for an email that belongs to a Facebook-login account.
            LookupResponse.Status.FACEBOOK_USER -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_FB_LOGIN)
                showToast(R.string.facebook_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }

            else -> {
                // Statuses outside these four are logged and shown as a network error.
                ELog.e("Invalid email status received : $status", Throwable())
                showNetworkError()
            }
        }
    }

    /**
     * Success forwards the activated profile to the parent as START_SOCIAL_EMAIL_ACTIVATION. Error
     * shows the network toast, and Running or other states are ignored.
     */
    private fun onSocialAccountActivation(status: ResourceState<ExternalProfile>) {
        when (status) {
            is ResourceState.Success -> {
                // Tracks HAS_PW "No", as the SOFT lookup branch does.
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                sendMessage(LoginEvent(LoginEvent.Type.START_SOCIAL_EMAIL_ACTIVATION, status.value))
            }
            is ResourceState.Error -> showNetworkError(status.error)
            else -> Unit
        }


    }

    // endregion EMAIL_VERIFICATION_HANDLING

    // region SUBROUTINE

    /**
     * Handles Facebook connection errors directly as they usually represent a business case.
     *
     * We have four main business cases:
     *
     *    - The Facebook account contains no Callevik Site user account email
     *    - The Facebook account contains an Callevik Site user account email,
     *    but linking is required due to the account corresponding to a Soft User account.
     *    - The Facebook account contains an Callevik Site user account email, and the
     *    account has passed all pre connection checks preemptively (current Callevik user).
     *    - Facebook fails to send us the user's email, and we'll need to ask for confirmation of
     *    their user account via password.
     *
     * Depending on the error code we launch the next natural step (fetching the Facebook email
     * for email verification or activation, or proper error handling of an invalid business case
     * returned by the server).
     */
    fun onFacebookLoginError(e: ConnectionException?) {
        // With no context the method returns before touching the spinner. Loading is kept only for
        // EMAIL_ALREADY_USED, whose branch chains into an email fetch that clears it later; every
        // other code clears it here.
        val context = context ?: return
        showLoading(e?.errorCode == ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED)

        // A null exception has a null error code and falls into the generic branch.
        when (e?.errorCode) {
            // Logged as an authentication error, then the linked "learn more" toast is shown and
            // Facebook is disconnected.
            ConnectionException.ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_NO_EMAIL_ADDRESS.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_NO_EMAIL_ADDRESS.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_NO_EMAIL_ADDRESS)
                showNoFacebookEmailError()
                // Disconnecting lets the user start the Facebook flow again from scratch.
                facebookLoginViewModel.disconnect(context)
            }

            // No analytics event is tracked here, only the development action and error, before
            // the toast and disconnect.
            ConnectionException.ErrorCode.TOKEN_NOT_AUTHORIZED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_TOKEN_NOT_AUTHORIZED.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_TOKEN_NOT_AUTHORIZED.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                showToast(R.string.error_facebook_token_not_authorized, LegacyToastManager.ToastMode.ERROR)
                facebookLoginViewModel.disconnect(context)
            }

            // Email permission was refused, so a long toast explains it and Facebook is
            // disconnected.
            ConnectionException.ErrorCode.EMAIL_PERMISSION_DENIED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_NOT_SHARED.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_NOT_SHARED.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_EMAIL_NOT_SHARED)
                showToast(
                    R.string.error_facebook_error_email_permission_denied,
                    LegacyToastManager.ToastMode.ERROR,
                    LegacyToastManager.ToastDuration.LONG
                )
                facebookLoginViewModel.disconnect(context)
            }

            // Instead of failing, sets facebookEmailExists and fetches the email, so
            // onFacebookEmailReceived can run the email lookup and route to the password page.
            ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_EMAIL_ALREADY_EXISTS)
                // The flag must be set before the fetch, because onFacebookEmailReceived checks it
                // when the email arrives.
                facebookEmailExists = true
                facebookLoginViewModel.fetchFacebookEmail()
            }

            // Sets gotSoftAccount and fetches the email, so onFacebookEmailReceived starts
            // soft-account activation.
            ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )

                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_EMAIL_ALREADY_EXISTS_ON_SOFT_ACCOUNT)
                gotSoftAccount = true
                facebookLoginViewModel.fetchFacebookEmail()
            }

            else -> {
                // Server-side failures (HTTP status 500 or above, for example 503) are logged as a
                // general sign-in failure. Any other status, say 401, or a null exception counts
                // as a user failure. A null exception still yields the message text "null", from
                // toString on null.
                if (e != null && e.httpStatusCode >= 500) {
                    develytics.logAction(
                        DevelopmentAction(
                            LoginAnalyticsDatadogAction.SIGNIN.value,
                            LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE.value,
                            mapOf("error" to e.message)
                        )
                    )
                    develytics.trackError(
                        Error.Unknown(
                            LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE.value,
                            Feature.LoginSignup,
                            e.message.toString()
                        )
                    )
                } else {
                    develytics.logAction(
                        DevelopmentAction(
                            LoginAnalyticsDatadogAction.SIGNIN.value,
                            LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_USER.value,
                            mapOf("error" to e?.message)
                        )
                    )
                    develytics.trackError(
                        Error.Unknown(
                            LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_USER.value,
                            Feature.LoginSignup,
                            e?.message.toString()
                        )
                    )
                }
                // Every generic failure ends with the networking toast and a cleared spinner.
                showNetworkError()
            }
        }
    }

    /**
     * All error message handling for showing the user that we didn't receive an email must be done
     * here.
     */
    private fun showNoFacebookEmailError() {
        // The no-email message is made into a spannable with a clickable "learn more" span and
        // shown as a long error toast.
        showToast(
            SpannableString(
                resources.getString(R.string.error_facebook_external_user_withouth_email).linkify(
                    simpleWrapperActivity,
                    LoginClickableSpan(
                        LoginClickableSpan.ClickableSpanAction.FACEBOOK_EMAIL_LEARN_MORE
                    )
                )
            ),
            LegacyToastManager.ToastMode.ERROR,
            LegacyToastManager.ToastDuration.LONG
        )
    }

    /**
     * Unlike the Facebook handler, this needs no context. The "already used" and soft-account
     * branches take the email straight from googleLoginViewModel.
     */
    private fun onGoogleLoginError(e: ConnectionException?) {
        showLoading(e?.errorCode == ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED)
        when (e?.errorCode) {
            // A Google account with no email shows a long toast and disconnects Google.
            ConnectionException.ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_NO_EMAIL_ADDRESS.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_NO_EMAIL_ADDRESS.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_EMAIL_NOT_SHARED)
                showToast(
                    R.string.google_error_user_no_email,
                    LegacyToastManager.ToastMode.ERROR,
                    LegacyToastManager.ToastDuration.LONG
                )
                googleLoginViewModel.disconnect()
            }

            // Email not shared: logged and shown as a long toast, then Google is disconnected; no
            // analytics event is tracked.
            ConnectionException.ErrorCode.EMAIL_PERMISSION_DENIED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_NOT_SHARED.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_NOT_SHARED.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                showToast(
                    R.string.google_error_email_not_shared,
                    LegacyToastManager.ToastMode.ERROR,
                    LegacyToastManager.ToastDuration.LONG
                )
                googleLoginViewModel.disconnect()
            }

            // Keeps the spinner, which showLoading(true) above started, and looks up the Google
            // email, so onEmailVerification can route to the existing-account page.
            ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_EMAIL_ALREADY_EXISTS)
                // Stored before verifyEmail because onEmailStatus requires it.
                onboardingViewModel.externalProfile =
                    ExternalProfile(ExternalIdentity.Provider.GOOGLE, googleLoginViewModel.email)
                onboardingViewModel.verifyEmail()
            }

            // The email is already known, so soft-account activation starts right away instead of
            // after a fetch.
            ConnectionException.ErrorCode.EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT.value
                    )
                )
                develytics.trackError(
                    Error.Authentication(
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT.value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_EMAIL_ALREADY_EXISTS_ON_SOFT_ACCOUNT)
                sharedLoginViewModel.startSocialEmailActivation(
                    ExternalProfile(
                        ExternalIdentity.Provider.GOOGLE,
                        googleLoginViewModel.email
                    )
                )
            }

            else -> {
                // The server-versus-user split matches the Facebook handler, minus the error map
                // on the action. This branch also logs the exception and disconnects Google before
                // the toast.
                if (e != null && e.httpStatusCode >= 500) {
                    develytics.logAction(
                        DevelopmentAction(
                            LoginAnalyticsDatadogAction.SIGNIN.value,
                            LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE.value
                        )
                    )
                    develytics.trackError(
                        Error.Unknown(
                            LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE.value,
                            Feature.LoginSignup,
                            e.message.toString()
                        )
                    )
                } else {
                    develytics.logAction(
                        DevelopmentAction(
                            LoginAnalyticsDatadogAction.SIGNIN.value,
                            LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_USER.value
                        )
                    )
                    develytics.trackError(
                        Error.Unknown(
                            LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_USER.value,
                            Feature.LoginSignup,
                            e?.message.toString()
                        )
                    )
                }
                ELog.e("Google Login error ", e ?: Throwable("null"))
                googleLoginViewModel.disconnect()
                showNetworkError()
            }
        }
    }

    /**
     * Drives the social login from the terms-of-service confirmation. Every branch reads
     * socialLoginSuccessProvider, which onSocialLogin sets before asking for the terms check.
     */
    private fun onTermsOfServiceState(confirmationState: TosState) {
        when (confirmationState) {
            is TosState.NotNeeded ->  performSocialLogin(socialLoginSuccessProvider)

            is TosState.Shown -> socialLoginSuccessProvider?.let {
                loginAnalytics.trackEvent(
                    LoginAnalyticsAction.TOS_SHOWN_FOR_SOCIAL,
                    it.displayName.capitalize()
                )
            }

            is TosState.Accepted -> {
                // Login runs first with hasAcceptedTos set to true, then the acceptance is tracked
                // under the provider's capitalised display name.
                performSocialLogin(socialLoginSuccessProvider, hasAcceptedTos = true)
                socialLoginSuccessProvider?.let {
                    loginAnalytics.trackEvent(
                        LoginAnalyticsAction.TOS_ACCEPTED_FOR_SOCIAL,
                        it.displayName.capitalize()
                    )
                }
            }

            is TosState.Denied -> {
                // Loading is cleared before the context check, so the spinner stops even when the
                // fragment is detached.
                showLoading(false) // Stop showing the progress bar
                val context = context ?: return
                // Both providers are disconnected whichever one started, so a declined user has to
                // connect again.
                facebookLoginViewModel.disconnect(context)
                googleLoginViewModel.disconnect()
                socialLoginSuccessProvider?.let {
                    loginAnalytics.trackEvent(
                        LoginAnalyticsAction.TOS_DECLINED_FOR_SOCIAL,
                        it.displayName.capitalize()
                    )
                }
            }

            is TosState.Running -> {
                // The spinner covers the terms lookup itself.
                showLoading(true)
            }
            is TosState.NetworkError -> onTermsOfServiceException(confirmationState.error)
        }
    }

    /**
     * A provider without an email gets that provider's no-email message and a disconnect. Any
     * other connection error shows the network toast and disconnects both providers.
     */
    private fun onTermsOfServiceException(ce: ConnectionException) {
        showLoading(false)
        if (ce is ProviderWithoutEmailException) {
            when(ce.provider) {
                ExternalIdentity.Provider.FACEBOOK -> {
                    showNoFacebookEmailError()
                    // With no context this returns before the log line below.
                    facebookLoginViewModel.disconnect(context ?: return)
                }
                ExternalIdentity.Provider.GOOGLE -> {
                    showToast(
                        R.string.google_error_user_no_email,
                        LegacyToastManager.ToastMode.ERROR,
                        LegacyToastManager.ToastDuration.LONG
                    )
                    // Google's disconnect takes no context, so this branch always reaches the log.
                    googleLoginViewModel.disconnect()
                }
                else -> {}
            }
            // Logged with the exception, after the user-facing handling, for either provider.
            ELog.e("No email shared for provider ${ce.provider}", ce)
        } else {
            showNetworkError(ce)
            // With no context, the method returns here and the Google disconnect below is skipped.
            facebookLoginViewModel.disconnect(context ?: return)
            googleLoginViewModel.disconnect()
        }
    }

    /**
     * hasAcceptedTos stays null when no terms check was involved and is true after acceptance. A
     * null or unsupported provider is logged and shown as a network error.
     */
    private fun performSocialLogin(
        provider: ExternalIdentity.Provider?,
        hasAcceptedTos: Boolean? = null
    ) {
        when(provider) {
            ExternalIdentity.Provider.FACEBOOK -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_ATTEMPT.value
                    )
                )
                // The result arrives as a loginEvent handled by onFacebookLogin.
                facebookLoginViewModel.login(hasAcceptedTos)
            }
            ExternalIdentity.Provider.GOOGLE -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_ATTEMPT.value
                    )
                )
                // The result arrives as a loginEvent handled by onGoogleLogin.
                googleLoginViewModel.login(hasAcceptedTos)
            }
            else -> {
                ELog.e("Unsupported social login provider! $provider", Throwable())
                showNetworkError()
            }
        }
    }

    /**
     * The provider is stored before either branch, because the terms-of-service observer needs it
     * to know which login to run.
     */
    private fun onSocialLogin(externalProvider: ExternalIdentity.Provider) {
        socialLoginSuccessProvider = externalProvider
        // Re-read from the tweaks on each call, so the flag is checked when the login starts.
        if (tosEnabled) {
            sharedLoginViewModel.lookupAndShowTermsOfService(
                externalProvider, TosRequest.SOCIAL_LOGIN
            )
        } else {
            performSocialLogin(externalProvider)
        }
    }

    /**
     * With no binding the whole event is dropped, DONE and ERROR included. RUNNING only changes
     * loading, and DONE and ERROR go to the handlers below.
     */
    private fun onLoggedInLinkedAccount(event: NetworkEvent<LoginLinkedAccountsOperation>) {
        val binding = getBinding() ?: return
        when (event.status) {
            NetworkStatus.RUNNING -> {
                binding.apply {
                    // Inside the RUNNING branch both conditions are true, so the button is always
                    // set to loading and the Facebook group is hidden.
                    binding.buttonContinueWithEmail.isLoading = event.status == NetworkStatus.RUNNING
                    binding.facebookLoginGroup.visibility =
                        if (event.status == NetworkStatus.RUNNING) View.GONE else View.VISIBLE
                }

            }
            // A completed linked-account login checks the profile and token before signing in.
            NetworkStatus.DONE -> onLoggedInLinkedAccountSuccess()
            // Failures show the shared magic-link failure toast.
            NetworkStatus.ERROR -> onLoggedInLinkedAccountError(event.exception)

        }
    }

    /**
     * Tracks the failure labelled with the provider string, restores the email button and the
     * Facebook group, and shows a short failure toast. With no binding it does nothing, analytics
     * included.
     */
    private fun onLoggedInLinkedAccountError(exception: ConnectionException?) {
        val binding = getBinding() ?: return
        loginAnalytics.trackEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_FAILED, provider)
        binding.buttonContinueWithEmail.isLoading = false
        binding.facebookLoginGroup.visibility = View.VISIBLE
        showToast(
            R.string.magic_link_and_login_failure,
            LegacyToastManager.ToastMode.ERROR,
            LegacyToastManager.ToastDuration.SHORT
        )
    }

    /**
     * Success is tracked before validation, so a missing profile or token records both a success
     * and, through the error path, a failure.
     */
    private fun onLoggedInLinkedAccountSuccess() {
        loginAnalytics.trackEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_SUCCESS, provider)
        val userProfile = magicLinkViewModel.userProfile
        if (userProfile == null || userProfile.oauthToken == null) {
            onLoggedInLinkedAccountError(null)
            return
        }
        // Maps the provider string to the enum by serialized name. For example, a string matching
        // Google's serialized name gives GOOGLE, and an unmatched string logs at info level and
        // gives null.
        val provider = provider?.let { p ->
            ExternalIdentity.Provider.values().firstOrNull {
                it.serializedName == p
            } ?: run {
                ELog.i(
                    "Failed to deserialize $p as instance of " +
                        "${ExternalIdentity.Provider.values().firstOrNull()?.javaClass?.name}"
                )
                null
            }
        }
        // oauthToken was checked non-null above; it is cast to String for signIn.
        val token = userProfile.oauthToken as String
        // A detached fragment stops here, after the success was tracked but before signing in.
        val context = context ?: return
        // A null provider is stored too, which makes onLoginStatus skip the per-provider social
        // logging.
        socialLoginSuccessProvider = provider
        // The sign-in result arrives through userSignsInEvent and onLoginStatus.
        sharedLoginViewModel.signIn(token, context)

        // Only Facebook and Google get a provider-specific success toast; a null provider shows
        // none.
        val textID = when (provider) {
            ExternalIdentity.Provider.FACEBOOK -> R.string.magic_link_and_login_success_facebook
            ExternalIdentity.Provider.GOOGLE -> R.string.magic_link_and_login_success_google
            else -> null
        }
        textID?.let {
            showToast(it, LegacyToastManager.ToastMode.SUCCESS)
        }
    }
    // endregion

    // region SIMPLE_WRAPPER_ACTIVITY

    val wrapperActivity: SimpleWrapperActivity?
        get() = (activity as? SimpleWrapperActivity)

    // endregion

    // region NETWORK_ERROR

    fun showNetworkError(e: ConnectionException? = null) {
        // The spinner is cleared before the generic networking toast, so every caller leaves the
        // page interactive.
        showLoading(false)
        showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
    }

    // endregion

    // region MISCELLANEOUS

    private fun setupTermsAndConditions(termsOfService: CustomTypeFaceTextView) {
        // LinkMovementMethod has to be set for clicks on the ClickableSpans to reach them.
        val context = termsOfService.context
        termsOfService.movementMethod = LinkMovementMethod.getInstance()
        // Three clickable spans are passed in order, for terms of service, community guidelines
        // and privacy policy, and the text is set as SPANNABLE so they stay attached.
        termsOfService.setText(context.getString(R.string.agree_to_terms_privacy_policy_cookie_policy).linkify(
            context,
            LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.TERMS_OF_SERVICE),
            LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.COMMUNITY_GUIDELINES),
            LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.PRIVACY_POLICY)
        ), TextView.BufferType.SPANNABLE)
    }
// endregion

    override fun onDestroyView() {
        // Stops the view tracking started in createBinding, before the binding is released.
        develytics.stopView(OnboardingViewInfo.info)
        super.onDestroyView()
    }


    // region SCREEN

    @AndroidEntryPoint
    class SplitOnboardingFragmentRebrand : InnerSplitOnboardingFragmentRebrand() {

        /**
         * Gives Java callers a static way to build the launch request.
         */
        companion object {
            @JvmStatic
            fun screenBuilder(
                category: AnalyticsCategory,
                showSkip: Boolean, externalToken: String?,
                provider: String?,
                fromDeepLink: Boolean = false
            ): ScreenBuilder {
                // Targets the concrete Hilt entry-point subclass, not the abstract base.
                return ScreenBuilder(SplitOnboardingFragmentRebrand::class.java)
                    .setAnalyticsCategory(category)
                    .putExtra("show_skip", showSkip)
                    .putExtra("external_provider", externalToken)
                    .putExtra("provider", provider)
                    .putExtra("fromDeepLink", fromDeepLink)
            }
        }

    }

    // endregion
}

/*
 * Runs the first page of the login and sign-up flow, which offers email, passwordless, skip,
 * Facebook, Google and magic-link deep-link login. A social button goes through onSocialLogin, an
 * optional terms-of-service check, and then performSocialLogin. The provider view model then
 * reports on loginEvent, and a token leads to sharedLoginViewModel.signIn. The result comes back
 * on userSignsInEvent and ends as a LOGIN_SUCCESS message to the page container. Provider error
 * codes branch into email fetching, email verification or soft-account activation, and those paths
 * end in navigation messages or toasts. socialLoginSuccessProvider records the provider in
 * progress, and the ToS handler and the success logging both read it.
 */
package com.callevik.shared.login.pages

import android.content.IntentSender
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.legacy.common.analytics.AnalyticsAction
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
import com.callevik.legacy.models.social.ExternalIdentity.Provider
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.profile.LookupResponse.Status
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.R
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginOnboardingFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.analytics.OnboardingLegacyTrace
import com.callevik.shared.login.analytics.OnboardingLegacyViewInfo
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
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.observe
import com.callevik.shared.utilities.runOnceFor
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * First page of login/sign up flow
 */
internal abstract class InnerSplitOnboardingFragment : CommonFragment<LoginOnboardingFragmentBinding>(), LoginPage {

    private val facebookLoginViewModel: FacebookLoginViewModel by viewModels()
    private val googleLoginViewModel: GoogleLoginViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private val magicLinkViewModel: MagicLinkViewModel by viewModels()
    private val smartLockViewModel: SmartLockSharedViewModel by activityViewModels()
    /**
     * The four view models above are scoped to this fragment, so their state goes away with it.
     * SmartLock and this shared login model are activity-scoped instead. Sign-in results, ToS
     * confirmation, passwordless state and social email activation all arrive through the shared
     * model.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    val wrapperActivity: SimpleWrapperActivity?
        get() = activity as? SimpleWrapperActivity

    /**
     * This is null when the host is not a SimpleWrapperActivity or its current fragment is not a
     * PagesContainer. isCurrentPage then compares null with ONBOARDING and returns false, so all
     * four onEventMainThread handlers ignore their events.
     */
    val parent: PagesContainer?
        get() = wrapperActivity?.currentCommonFragment as? PagesContainer

    /**
     * These InstanceState keys match the extras that SplitOnboardingFragment.screenBuilder puts:
     * "show_skip", "external_provider", "provider" and "fromDeepLink". gotSoftAccount and
     * socialSuccessProvider have no builder extra.
     */
    @InstanceState(value = "show_skip", required = true)
    var showSkip: Boolean = false

    /**
     * Pairs with provider. When both are non-null, onResume starts the automatic linked-account
     * login and then sets this token to null.
     */
    @InstanceState(value = "external_provider")
    var externalToken: String? = null

    @InstanceState(value = "fromDeepLink")
    var fromDeepLink: Boolean = false

    /**
     * Set when a Facebook login fails with EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT. When the
     * fetched Facebook email arrives, this flag sends the profile to social email activation
     * instead of email verification.
     */
    @InstanceState(value = "gotSoftAccount")
    var gotSoftAccount: Boolean = false

    /**
     * Holds the raw provider string from the deep link. onLoggedInLinkedAccountSuccess matches it
     * against each Provider's serializedName, and the magic-link analytics events use it as their
     * label.
     */
    @InstanceState(value = "provider")
    var provider: String? = null

    /**
     * The provider whose login is in progress. onSocialLogin sets it before the ToS lookup, and
     * the token-success handlers set it too. The ToS handler reads it to pick which login to run,
     * and onLoginStatus reads it to pick the account status and the analytics to log.
     */
    @InstanceState(value = "socialSuccessProvider")
    var socialLoginSuccessProvider: ExternalIdentity.Provider? = null

    @Inject lateinit var develytics: Develytics

    @Inject internal lateinit var loginAnalytics: LoginAnalytics

    /**
     * Set only on the Facebook EXTERNAL_USER_EMAIL_ALREADY_USED error, and read by
     * onFacebookEmailReceived. Unlike gotSoftAccount, it carries no InstanceState annotation.
     */
    private var facebookEmailExists = false

    override fun isCurrentPage(): Boolean =
        parent?.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.ONBOARDING

    /**
     * requireContext throws if the fragment is not attached. A missing tweak and a disabled tweak
     * both give false, and then social logins go straight to performSocialLogin.
     */
    private val tosEnabled: Boolean
        get() {
            val context = requireContext()
            return context.tweaks[tosModal]?.isEnabled() == true
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginOnboardingFragmentBinding {

        val binding = LoginOnboardingFragmentBinding.inflate(inflater, container, false)
        // The page-view event fires each time createBinding runs, not once per fragment.
        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN_PAGE_VIEW)

        binding.termsOfService.isVisible = false

        binding.passwordlessButton.isVisible = true
        // On click, the steps run in this order: analytics, the OPEN_PASSWORDLESS message,
        // EMAIL_CHANGED with a null payload, and then a SmartLock credentials request on the
        // activity-scoped model.
        binding.passwordlessButton.setOnClickListener {
            loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_CLICKED)
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_PASSWORDLESS))
            sendMessage(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, null))
            smartLockViewModel.requestSmartLockCredentials()
        }

        binding.buttonContinueWithEmail.setOnClickListener {
            loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN_WITH_EMAIL_CLICKED)
            sendMessage(LoginEvent(LoginEvent.Type.OPEN_EMAIL_VERIFICATION))
        }

        // showSkip comes from the "show_skip" extra. The skip button only sends SKIP, and the
        // receiver of that message decides what happens.
        binding.skip.isVisible = showSkip
        binding.skip.setOnClickListener {
            sendMessage(LoginEvent(LoginEvent.Type.SKIP))
        }

        binding.googleLogin.isVisible = true

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Trace and view tracking start before super.onViewCreated. The trace is stopped at the
        // end of onResume and the view tracking in onDestroyView.
        develytics.startTrace(OnboardingLegacyTrace.content)
        develytics.startView(OnboardingLegacyViewInfo.info)

        super.onViewCreated(view, savedInstanceState)

        // Every observer is bound to viewLifecycleOwner, so each one is dropped together with the
        // view. The four shared-model observers are wrapped in resumed, while the provider,
        // magic-link and email-verification observers are not.
        facebookLoginViewModel.loginEvent.observe(viewLifecycleOwner, ::onFacebookLogin)
        googleLoginViewModel.loginEvent.observe(viewLifecycleOwner) { onGoogleLogin(it!!) }
        facebookLoginViewModel.facebookEmailEvent.observe(viewLifecycleOwner, ::onFacebookEmailReceived)
        magicLinkViewModel.loginLinkedAccountsEvent.observe(viewLifecycleOwner, ::onLoggedInLinkedAccount)
        onboardingViewModel.emailVerificationEvent.observe(viewLifecycleOwner, ::onEmailVerification)
        sharedLoginViewModel.socialEmailActivationEvent.observe(viewLifecycleOwner, resumed { onSocialAccountActivation(it) })
        // The ToS stream is requested for TosRequest.SOCIAL_LOGIN, the same request type that
        // onSocialLogin passes to lookupAndShowTermsOfService.
        sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.SOCIAL_LOGIN).observe(viewLifecycleOwner, resumed { tosState -> onTermsOfServiceState(tosState) })
        sharedLoginViewModel.userSignsInEvent.observe(viewLifecycleOwner, resumed { status -> onLoginStatus(status) })
        sharedLoginViewModel.passwordlessLoginEvent.observe(viewLifecycleOwner, resumed { showLoadingForPasswordless(it) })
    }

    /**
     * Only Running shows the loading state, and any other state clears it.
     */
    private fun showLoadingForPasswordless(state: ResourceState<UserProfile>) {
        showLoading(state is ResourceState.Running)
    }

    /**
     * Drives the social login once the ToS question is settled. NotNeeded and Accepted both call
     * performSocialLogin with the stored provider, and Accepted also passes hasAcceptedTos = true.
     * If the stored provider is null, performSocialLogin falls into its error branch and shows a
     * network error. Denied clears loading and disconnects both providers.
     */
    private fun onTermsOfServiceState(confirmationState: TosState) {
        if (confirmationState is TosState.NotNeeded) {
            performSocialLogin(socialLoginSuccessProvider)
        } else if (confirmationState is TosState.Shown) {
            // Shown only logs analytics, and only when a provider is known. It does not change the
            // loading state.
            val successProvider = socialLoginSuccessProvider ?: return
            logAnalyticsEvent(
                AnalyticsAction.TOS_SHOWN_FOR_SOCIAL,
                successProvider.displayName.capitalize()
            )
        } else if (confirmationState is TosState.Accepted) {
            performSocialLogin(socialLoginSuccessProvider, hasAcceptedTos = true)
            socialLoginSuccessProvider?.let {
                logAnalyticsEvent(
                    AnalyticsAction.TOS_ACCEPTED_FOR_SOCIAL,
                    it.displayName.capitalize()
                )
            }
        } else if (confirmationState is TosState.Denied) {
            showLoading(false)
            // Without a context, the Denied branch returns before disconnecting either provider
            // and before logging, although loading has already been cleared.
            val context = context ?: return
            facebookLoginViewModel.disconnect(context)
            googleLoginViewModel.disconnect()
            socialLoginSuccessProvider?.let {
                logAnalyticsEvent(
                    AnalyticsAction.TOS_DECLINED_FOR_SOCIAL,
                    it.displayName.capitalize()
                )
            }
        } else if (confirmationState is TosState.Running) {
            showLoading(true)
        } else if (confirmationState is TosState.NetworkError) {
            onTermsOfServiceException(confirmationState.error)
        }
    }

    /**
     * A ProviderWithoutEmailException gets a provider-specific message and disconnects only that
     * provider, and then it is logged. Any other ConnectionException shows the generic network
     * toast and disconnects both providers.
     */
    private fun onTermsOfServiceException(ce: ConnectionException) {
        showLoading(false)
        if (ce is ProviderWithoutEmailException) {
            when (ce.provider) {
                ExternalIdentity.Provider.FACEBOOK -> {
                    showNoFacebookEmailError()
                    // A missing context returns here before the error is logged. In the else
                    // branch below, the same return skips both disconnects.
                    facebookLoginViewModel.disconnect(context ?: return)
                }
                ExternalIdentity.Provider.GOOGLE -> {
                    showToast(
                        R.string.google_error_user_no_email,
                        LegacyToastManager.ToastMode.ERROR,
                        LegacyToastManager.ToastDuration.LONG
                    )
                    googleLoginViewModel.disconnect()
                }
                else -> {}
            }
            ELog.e("No email shared for provider " + ce.provider, ce)
        } else {
            showNetworkError(ce)
            facebookLoginViewModel.disconnect(context ?: return)
            googleLoginViewModel.disconnect()
        }
    }

    /**
     * The provider is recorded first so the ToS result can find it later. With the ToS tweak on,
     * the login waits for onTermsOfServiceState; otherwise it starts at once with hasAcceptedTos
     * left null.
     */
    private fun onSocialLogin(externalProvider: ExternalIdentity.Provider) {
        socialLoginSuccessProvider = externalProvider
        if (tosEnabled) {
            sharedLoginViewModel.lookupAndShowTermsOfService(externalProvider, TosRequest.SOCIAL_LOGIN)
        } else {
            performSocialLogin(externalProvider)
        }
    }

    /**
     * hasAcceptedTos is true only when called from the Accepted state; the other callers leave it
     * null. Results come back through each provider view model's loginEvent into onFacebookLogin
     * or onGoogleLogin.
     */
    private fun performSocialLogin(provider: ExternalIdentity.Provider?, hasAcceptedTos: Boolean? = null) {
        when (provider) {
            ExternalIdentity.Provider.FACEBOOK -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_ATTEMPT.value))
                facebookLoginViewModel.login(hasAcceptedTos)
            }
            ExternalIdentity.Provider.GOOGLE -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_ATTEMPT.value))
                googleLoginViewModel.login(hasAcceptedTos)
            }
            else -> {
                // The Throwable is created only to attach a stack trace to the log entry.
                ELog.e("Unsupported social login provider! $provider", Throwable())
                showNetworkError()
            }
        }
    }

    /**
     * Everything below needs the binding, a context and a SimpleWrapperActivity. If any of them is
     * missing, the method returns early: the buttons are not initialised, the pending token is not
     * consumed and the trace is not stopped on that resume.
     */
    override fun onResume() {
        super.onResume()
        val binding = getBinding() ?: return
        val context = context ?: return
        val activity = activity as? SimpleWrapperActivity ?: return

        parent?.setTitle(context.resources.getString(R.string.login_title))
        parent?.setLoginToolbar(binding.toolbar)

        // Both social buttons are initialised again on every resume. Their connect lambdas capture
        // this resume's activity, and onLogin routes into onSocialLogin.
        binding.facebookLogin.init(facebookLoginViewModel,
            onLogin = {
                onSocialLogin(ExternalIdentity.Provider.FACEBOOK)
            },
            onConnect = {
                facebookLoginViewModel.connect(activity)
            },
            analyticsOnClick = {
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_CLICKED)
            }
        )

        binding.googleLogin.init(
            socialLogin = googleLoginViewModel,
            onLogin = {
                onSocialLogin(ExternalIdentity.Provider.GOOGLE)
            },
            onConnect = {
                googleLoginViewModel.connect(activity)
            },
            analyticsOnClick = {
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_CLICKED)
            }
        )

        // Automatic linked-account login needs both the token and the provider. A deep link that
        // lacks either one is reported as a failed magic-link login. The token and the flag are
        // cleared after the check, so it runs on the first resume only.
        if (externalToken != null && provider != null) {
            // Mutable properties cannot be smart-cast, so the !! assertions are needed here even
            // after the null check just above.
            loginAnalytics.trackEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_ATTEMPT, provider!!)
            magicLinkViewModel.loginLinkedAccountAutomatically(externalToken!!, provider!!)
        } else if (fromDeepLink) {
            // Manually invoking the onLoggedInLinkedAccountError to treat this as a failure and display correlating error message
            onLoggedInLinkedAccountError(null)
        }
        externalToken = null
        fromDeepLink = false
        // The trace started in onViewCreated is stopped on each resume that gets past the early
        // returns.
        develytics.stopTrace(OnboardingLegacyTrace.content.key)
    }

    /**
     * Maps the Facebook network event onto the UI. RUNNING shows loading, DONE reads the token,
     * and ERROR branches on the error code; any other status is ignored.
     */
    fun onFacebookLogin(event: NetworkEvent<GenericNetworkOperation>) {
        when (event.status) {
            NetworkStatus.RUNNING -> showLoading(true)
            NetworkStatus.DONE -> onFacebookLoginSuccess()
            NetworkStatus.ERROR -> onFacebookLoginError(event.exception)
            else -> {}
        }
    }

    /**
     * Same mapping as onFacebookLogin, but for Google and its own success and error handlers.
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
     * Loading puts the email button into its loading state and hides the Facebook group, and false
     * reverses both. The Google and passwordless buttons are left unchanged.
     */
    fun showLoading(isLoading: Boolean) {
        val binding = getBinding() ?: return
        binding.buttonContinueWithEmail.isLoading = isLoading
        binding.facebookLoginGroup.isVisible = !isLoading
    }

    /**
     * Without a context, nothing happens. A DONE event with no token is handled as an error with
     * no code, which falls into the generic failure branch and shows a network toast. Otherwise
     * the provider is recorded and sign-in is requested through the shared model inside
     * runOnceFor, keyed by the token string.
     */
    fun onFacebookLoginSuccess() {
        val context = context ?: return

        val oauthToken = facebookLoginViewModel.oauthToken
        if (oauthToken == null) {
            onFacebookLoginError(null)
            return
        }
        socialLoginSuccessProvider = ExternalIdentity.Provider.FACEBOOK
        runOnceFor(oauthToken) {
            sharedLoginViewModel.signIn(oauthToken, context)
        }
    }

    /**
     * Same as the Facebook version. A missing token reaches onGoogleLoginError's default branch,
     * which also disconnects Google and does not need a context.
     */
    fun onGoogleLoginSuccess() {
        val context = context ?: return

        val oauthToken = googleLoginViewModel.oauthToken
        if (oauthToken == null) {
            onGoogleLoginError(null)
            return
        }
        socialLoginSuccessProvider = ExternalIdentity.Provider.GOOGLE
        runOnceFor(oauthToken) {
            sharedLoginViewModel.signIn(oauthToken, context)
        }
    }

    /**
     * Handles the result of sharedLoginViewModel.signIn. On Success, isAccountCreated comes from
     * the recorded provider. For example, GOOGLE with googleLoginViewModel.accountStatus set to
     * ACCOUNT_CREATED gives true and logs a Google sign-up. A null provider or null status gives
     * false and skips the provider logging. LOGIN and LOGIN_SUCCESS are sent on every Success.
     */
    private fun onLoginStatus(status: ResourceState<UserProfile>) {
        when (status) {
            is ResourceState.Running -> showLoading(true)
            is ResourceState.Error -> {
                showLoading(false)
                showNetworkError(status.error)
            }
            is ResourceState.Success -> {
                var isAccountCreated = false
                socialLoginSuccessProvider?.let {
                    getAccountStatusFromProvider(it)?.let { accountStatus ->
                        isAccountCreated = accountStatus == SignUpResponse.AccountStatus.ACCOUNT_CREATED
                        logSocialLoginSuccess(it, accountStatus)
                    }
                }

                loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN, AnalyticsLabel.SUCCESS.value)
                sendMessage(LoginEvent(LoginEvent.Type.LOGIN_SUCCESS, LoginSuccessData(null, isAccountCreated)))

            }
            else -> {}
        }
    }

    /**
     * Returns null for any provider other than Facebook and Google.
     */
    private fun getAccountStatusFromProvider(provider: ExternalIdentity.Provider) = when (provider) {
        ExternalIdentity.Provider.FACEBOOK -> facebookLoginViewModel.accountStatus
        ExternalIdentity.Provider.GOOGLE -> googleLoginViewModel.accountStatus
        else -> null
    }

    /**
     * The social-login event's label is the provider's serializedName, capitalised. A null name
     * passes a null label.
     */
    private fun logSocialLoginSuccess(provider: ExternalIdentity.Provider, status: SignUpResponse.AccountStatus) {
        provider.serializedName.let {
            loginAnalytics.trackEvent(LoginAnalyticsAction.SOCIAL_LOGIN, it?.capitalize())
        }
        when (provider) {
            ExternalIdentity.Provider.FACEBOOK -> logFacebookSocialLogin(status)
            ExternalIdentity.Provider.GOOGLE -> logGoogleSocialLogin(status)
            else -> ELog.e("Cant log login status of provider ${provider.serializedName}", Throwable())
        }
    }

    /**
     * ACCOUNT_CREATED is logged as a SIGNUP develytics action, while autolinked and returning
     * users are both logged as SIGNIN. Any other status is only logged as an error.
     */
    private fun logFacebookSocialLogin(status: SignUpResponse.AccountStatus) {
        when (status) {
            SignUpResponse.AccountStatus.ACCOUNT_CREATED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNUP.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNUP_SUCCESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_CREATE_USER_LOG_IN_SUCCESS)
            }
            SignUpResponse.AccountStatus.ACCOUNT_AUTOLINKED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_SUCCESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.AUTOLINK_SUCCESS, "Facebook")
            }
            SignUpResponse.AccountStatus.RETURNING_USER -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_SUCCESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_RETURNING_USER_LOG_IN_SUCCESS)
            }
            else -> ELog.e("Tried to log invalid FB account status : $status ", Throwable())
        }
    }

    /**
     * Same mapping as logFacebookSocialLogin, using the Google actions. The autolink label is the
     * literal provider name.
     */
    private fun logGoogleSocialLogin(status: SignUpResponse.AccountStatus) {
        when (status) {
            SignUpResponse.AccountStatus.ACCOUNT_CREATED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNUP.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNUP_SUCCESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_ACCOUNT_CREATED)
            }
            SignUpResponse.AccountStatus.ACCOUNT_AUTOLINKED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_SUCCESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.AUTOLINK_SUCCESS, "Google")
            }
            SignUpResponse.AccountStatus.RETURNING_USER -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_SUCCESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_RETURNING_USER)
            }
            else -> ELog.e("Tried to log invalid Google account status : $status ", Throwable())
        }
    }

    /**
     * Second step of the Facebook email-conflict path started in onFacebookLoginError.
     * gotSoftAccount is checked first, so a soft account goes to social email activation even if
     * facebookEmailExists is also set. Otherwise, an existing email stores the profile on
     * onboardingViewModel and starts verification, whose events reach onEmailVerification. With
     * neither flag set, a DONE event does nothing.
     */
    fun onFacebookEmailReceived(event: NetworkEvent<GenericNetworkOperation>) {
        when (event.status) {
            NetworkStatus.DONE -> {
                val email = facebookLoginViewModel.email
                if (email == null) {
                    ELog.e("error fetching Facebook email, email is null ", Throwable())
                    showLoading(false)
                    return
                }
                val profile = ExternalProfile(Provider.FACEBOOK, email)
                if (gotSoftAccount) {
                    sharedLoginViewModel.startSocialEmailActivation(profile)
                } else if (facebookEmailExists) {
                    onboardingViewModel.externalProfile = profile
                    onboardingViewModel.verifyEmail()
                }
            }
            // An error, like a null email above, only clears loading and logs. No message is shown
            // to the user.
            NetworkStatus.ERROR -> {
                ELog.e("Error fetching Facebook email. Received ${event.errorCode}", event.exception ?: Throwable())
                showLoading(false)
            }
            else -> {}
        }
    }

    /**
     * Loading follows the event: it is true only while RUNNING and is cleared on DONE, ERROR and
     * any other status.
     */
    fun onEmailVerification(event: NetworkEvent<GenericNetworkOperation>) {
        showLoading(event.status == NetworkStatus.RUNNING)

        when (event.status) {
            NetworkStatus.DONE -> {
                val emailStatus = onboardingViewModel.emailStatus
                if (emailStatus == null) {
                    showNetworkError()
                } else {
                    onEmailStatus(emailStatus)
                }
            }
            NetworkStatus.ERROR -> showNetworkError(event.exception)
            else -> {}
        }
    }

    /**
     * Needs onboardingViewModel.externalProfile, which the Facebook email path or Google's
     * email-already-used branch sets before verifyEmail; without it, a network error is shown.
     * EXISTS opens the social-email-exists page with the profile. SOFT starts activation, which is
     * answered in onSocialAccountActivation. GOOGLE_USER and FACEBOOK_USER only show a
     * provider-specific error toast.
     */
    fun onEmailStatus(status: LookupResponse.Status) {
        val profile = onboardingViewModel.externalProfile
        if (profile == null) {
            showNetworkError()
            return
        }
        when (status) {
            Status.EXISTS -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "yes")
                sendMessage(LoginEvent(LoginEvent.Type.OPEN_LOGIN_SOCIAL_EMAIL_EXISTS, profile))
            }
            Status.SOFT -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                sharedLoginViewModel.startSocialEmailActivation(profile)
            }
            Status.GOOGLE_USER -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_GOOGLE_LOGIN)
                showToast(R.string.google_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }
            Status.FACEBOOK_USER -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_FB_LOGIN)
                showToast(R.string.facebook_user_error_text, LegacyToastManager.ToastMode.ERROR)
            }
            else -> {
                ELog.e("Invalid email status received : $status", Throwable())
                showNetworkError()
            }
        }
    }

    /**
     * Receives the results of startSocialEmailActivation from the Facebook, Google and SOFT paths.
     * Success hands the activated profile to the container as START_SOCIAL_EMAIL_ACTIVATION, and
     * Error shows the network toast. Running and other states change nothing here.
     */
    private fun onSocialAccountActivation(status: ResourceState<ExternalProfile>) {
        when (status) {
            is ResourceState.Success -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.HAS_PW, "No")
                sendMessage(LoginEvent(LoginEvent.Type.START_SOCIAL_EMAIL_ACTIVATION, status.value))
            }
            is ResourceState.Error -> showNetworkError(status.error)
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * A null context returns before anything, including analytics. Loading stays on only for
     * EXTERNAL_USER_EMAIL_ALREADY_USED, where an email fetch follows. The soft-account case also
     * fetches the email but clears loading first. The FB_LOGIN_FAIL label is the error code's
     * name, or null when there is no exception.
     */
    fun onFacebookLoginError(e: ConnectionException?) {
        val context = context ?: return

        val errorCode = e?.errorCode
        showLoading(errorCode == ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED)
        loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_FAIL, errorCode?.name)

        when (errorCode) {
            ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_NO_EMAIL_ADDRESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_NO_EMAIL_ADDRESS)
                showNoFacebookEmailError()
                facebookLoginViewModel.disconnect(context)
            }
            // The flag set here tells onFacebookEmailReceived what to do with the email fetched
            // next.
            ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_EMAIL_ALREADY_EXISTS)
                facebookEmailExists = true
                facebookLoginViewModel.fetchFacebookEmail()
            }
            ErrorCode.EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_EMAIL_ALREADY_EXISTS_ON_SOFT_ACCOUNT)
                gotSoftAccount = true
                facebookLoginViewModel.fetchFacebookEmail()
            }
            // Also reached from the FacebookLoginCancelled handler, which wraps a cancel that
            // carries an error in a TOKEN_NOT_AUTHORIZED exception.
            ErrorCode.TOKEN_NOT_AUTHORIZED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_TOKEN_NOT_AUTHORIZED.value))
                showToast(R.string.error_facebook_token_not_authorized, LegacyToastManager.ToastMode.ERROR)
                facebookLoginViewModel.disconnect(context)
            }
            ErrorCode.EMAIL_PERMISSION_DENIED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE_EMAIL_NOT_SHARED.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_EMAIL_NOT_SHARED)
                showToast(R.string.error_facebook_error_email_permission_denied, LegacyToastManager.ToastMode.ERROR, LegacyToastManager.ToastDuration.LONG)
                facebookLoginViewModel.disconnect(context)
            }
            else -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.FACEBOOK_SIGNIN_FAILURE.value))
                showNetworkError()
            }
        }
    }

    /**
     * The error string is linkified with a learn-more span, using simpleWrapperActivity as the
     * context. The result is then wrapped in a SpannableString and shown as a long error toast.
     */
    private fun showNoFacebookEmailError() {
        val errorText = resources.getString(R.string.error_facebook_external_user_withouth_email)
        val stringWithClickableLinks = errorText.linkify(
            simpleWrapperActivity,
            LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.FACEBOOK_EMAIL_LEARN_MORE)
        )
        showToast(
            SpannableString(stringWithClickableLinks),
            LegacyToastManager.ToastMode.ERROR,
            LegacyToastManager.ToastDuration.LONG
        )
    }

    /**
     * Unlike the Facebook handler, this one needs no context and handles email conflicts in one
     * step by reading the email straight from googleLoginViewModel. Loading stays on only for
     * EXTERNAL_USER_EMAIL_ALREADY_USED, where email verification follows at once.
     */
    private fun onGoogleLoginError(e: ConnectionException?) {
        val errorCode = e?.errorCode
        showLoading(errorCode == ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED)
        loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_FAIL, errorCode?.name)
        when (errorCode) {
            ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_NO_EMAIL_ADDRESS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_EMAIL_NOT_SHARED)
                showToast(
                    R.string.google_error_user_no_email,
                    LegacyToastManager.ToastMode.ERROR,
                    LegacyToastManager.ToastDuration.LONG
                )
                googleLoginViewModel.disconnect()
            }
            ErrorCode.EMAIL_PERMISSION_DENIED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_NOT_SHARED.value))
                showToast(
                    R.string.google_error_email_not_shared,
                    LegacyToastManager.ToastMode.ERROR,
                    LegacyToastManager.ToastDuration.LONG
                )
                googleLoginViewModel.disconnect()
            }
            ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_ALREADY_EXISTS.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_EMAIL_ALREADY_EXISTS)
                onboardingViewModel.externalProfile = ExternalProfile(Provider.GOOGLE, googleLoginViewModel.email)
                onboardingViewModel.verifyEmail()
            }
            ErrorCode.EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE_EMAIL_EXISTS_ON_SOFT_ACCOUNT.value))
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_EMAIL_ALREADY_EXISTS_ON_SOFT_ACCOUNT)
                sharedLoginViewModel.startSocialEmailActivation(ExternalProfile(Provider.GOOGLE, googleLoginViewModel.email))
            }
            else -> {
                develytics.logAction(DevelopmentAction(LoginAnalyticsDatadogAction.SIGNIN.value, LoginAnalyticsDatadogAction.GOOGLE_SIGNIN_FAILURE.value))
                // A null exception is logged with a placeholder Throwable, so the log call always
                // receives one.
                ELog.e("Google Login error ", e ?: Throwable("null"))
                googleLoginViewModel.disconnect()
                showNetworkError()
            }
        }
    }

    /**
     * RUNNING makes the same view changes as showLoading(true). DONE and ERROR hand off to the
     * success and error handlers, and a missing binding skips all of them.
     */
    private fun onLoggedInLinkedAccount(event: NetworkEvent<LoginLinkedAccountsOperation>) {
        val binding = getBinding() ?: return
        when (event.status) {
            NetworkStatus.RUNNING -> {
                binding.buttonContinueWithEmail.isLoading = event.status == NetworkStatus.RUNNING
                binding.facebookLoginGroup.isVisible = !(event.status == NetworkStatus.RUNNING)
            }
            NetworkStatus.DONE -> onLoggedInLinkedAccountSuccess()
            NetworkStatus.ERROR -> onLoggedInLinkedAccountError(event.exception)
            else -> {}
        }
    }

    /**
     * Also called with null by onResume for a deep link without a token or provider, and by the
     * success handler when no OAuth token came back. It restores the buttons the way
     * showLoading(false) does and shows a short failure toast. The analytics label is the raw
     * provider string, which may be null.
     */
    private fun onLoggedInLinkedAccountError(exception: ConnectionException?) {
        val binding = getBinding() ?: return
        loginAnalytics.trackEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_FAILED, provider)
        binding.buttonContinueWithEmail.isLoading = false
        binding.facebookLoginGroup.isVisible = true

        showToast(R.string.magic_link_and_login_failure, LegacyToastManager.ToastMode.ERROR, LegacyToastManager.ToastDuration.SHORT)
    }

    /**
     * Signs in with the OAuth token from the magic-link profile and records the provider parsed
     * from the string so that onLoginStatus can log it. For example, a provider string matching no
     * serializedName gives null and an info log; sign-in still runs, but no success toast is
     * shown. A missing profile or token ends in the error handler. A missing context returns from
     * the whole function because let is inline, which skips both the sign-in and the error.
     */
    private fun onLoggedInLinkedAccountSuccess() {
        loginAnalytics.trackEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_SUCCESS, provider)
        magicLinkViewModel.userProfile?.oauthToken?.let { userOauthToken ->
            val providerName = provider
                ?.let { serializedName ->
                    ExternalIdentity.Provider.values().find { it.serializedName == serializedName }
                        .also { provider ->
                            if (provider == null) {
                                val genericName = ExternalIdentity.Provider::class.java.name
                                ELog.i("Failed to deserialize $serializedName as instance of $genericName")
                            }
                        }
                }
            val context = context ?: return
            socialLoginSuccessProvider = providerName
            sharedLoginViewModel.signIn(userOauthToken, context)

            @StringRes
            val resId = when (providerName)  {
                Provider.FACEBOOK -> R.string.magic_link_and_login_success_facebook
                Provider.GOOGLE -> R.string.magic_link_and_login_success_google
                else -> null
            }

            if (resId != null) {
                showToast(resId, LegacyToastManager.ToastMode.SUCCESS)
            }
            return
        }
        onLoggedInLinkedAccountError(null)
    }

    /**
     * Loading is cleared first. The e argument does not change the toast, which is always the
     * generic networking message.
     */
    fun showNetworkError(e: ConnectionException? = null) {
        showLoading(false)
        showToast(
            R.string.networking_issue_dialog_text,
            LegacyToastManager.ToastMode.ERROR
        )
    }

    /**
     * Links three spans in the agreement text. LinkMovementMethod is what makes ClickableSpans
     * respond to taps in a TextView, and BufferType.SPANNABLE keeps the spans in the set text.
     */
    private fun setupTermsAndConditions(termsOfService: CustomTypeFaceTextView) {
        with(termsOfService.context) {
            val agreeToTermsText = getString(R.string.agree_to_terms_privacy_policy_cookie_policy)
                .linkify(
                    this,
                    LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.TERMS_OF_SERVICE),
                    LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.COMMUNITY_GUIDELINES),
                    LoginClickableSpan(LoginClickableSpan.ClickableSpanAction.PRIVACY_POLICY)
                )
            termsOfService.movementMethod = LinkMovementMethod.getInstance()
            termsOfService.setText(agreeToTermsText, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Starts the Facebook login only when the event reports connected, this page is current and
     * the view model agrees. runOnceFor is keyed by the string form of the current access token.
     */
    fun onEventMainThread(event: FacebookUtils.FacebookStateChange) {
        if (event.connected && isCurrentPage() && facebookLoginViewModel.isConnected) {
            runOnceFor(FacebookUtils.accessToken().toString()) {
                onSocialLogin(ExternalIdentity.Provider.FACEBOOK)
            }
        }
    }

    /**
     * There is no runOnceFor here, so every qualifying Google state change calls onSocialLogin
     * again.
     */
    fun onEventMainThread(event: GoogleUtils.StateChanged) {
        if (event.connected && isCurrentPage() && googleLoginViewModel.isConnected) {
            loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_PERMISSION_GRANTED, "Google")
            onSocialLogin(ExternalIdentity.Provider.GOOGLE)
        }
    }

    @Throws(IntentSender.SendIntentException::class)
    fun onEventMainThread(event: GoogleUtils.ConnectionError) {
        if (!isCurrentPage()) {
            return
        }
        val activity = wrapperActivity ?: return
        when (event.errorCode) {
            // SIGN_IN_REQUIRED without an ApiException shows the network error. Otherwise
            // GoogleUtils may start a sign-in with the activity, and a false result shows the same
            // networking toast without clearing loading.
            GoogleUtils.ConnectionError.Code.SIGN_IN_REQUIRED -> {
                val apiException = event.apiException
                if (apiException == null) {
                    showNetworkError(null)
                } else if (!GoogleUtils.getInstance().requestSignInIfNeeded(apiException, activity)) {
                    showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
                }
            }
            // A cancel only records analytics: no toast and no change to loading.
            GoogleUtils.ConnectionError.Code.SIGN_IN_CANCELLED -> loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_PERMISSION_NOT_GRANTED, "Google")
            else -> {
                ELog.e("Google Sign-In api error ${event.apiException}", Throwable("${event.apiException?.statusCode} : ${event.apiException?.message}"))
                loginAnalytics.trackEvent(LoginAnalyticsAction.GOOGLE_LOGIN_PERMISSION_ERROR)
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }
        }
    }

    /**
     * Every cancel is tracked as permission not granted. Only a cancel that carries an error is
     * then handled as TOKEN_NOT_AUTHORIZED, which shows that toast and disconnects Facebook.
     */
    fun onEventMainThread(state: FacebookUtils.FacebookLoginCancelled) {
        if (!isCurrentPage()) {
            return
        }
        loginAnalytics.trackEvent(LoginAnalyticsAction.FB_LOGIN_PERMISSION_NOT_GRANTED)
        if (state.error != null) {
            onFacebookLoginError(ConnectionException(ErrorCode.TOKEN_NOT_AUTHORIZED))
        }
    }

    /**
     * Ends the view tracking started in onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        develytics.stopView(OnboardingLegacyViewInfo.info)
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class SplitOnboardingFragment : Hilt_InnerSplitOnboardingFragment_SplitOnboardingFragment() {
        companion object {
            @JvmStatic
            fun screenBuilder(
                category: AnalyticsCategory,
                showSkip: Boolean,
                externalToken: String?,
                provider: String?,
                fromDeepLink: Boolean = false
            ): ScreenBuilder {
                // The extras use the same keys as the InstanceState fields. For example,
                // screenBuilder(category, true, "t", "p") puts show_skip=true,
                // external_provider="t", provider="p" and, by default, fromDeepLink=false.
                return ScreenBuilder(SplitOnboardingFragment::class.java)
                    .setAnalyticsCategory(category)
                    .putExtra("show_skip", showSkip)
                    .putExtra("external_provider", externalToken)
                    .putExtra("provider", provider)
                    .putExtra("fromDeepLink", fromDeepLink)
            }
        }
    }
}

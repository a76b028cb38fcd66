/*
 * Hosts the login and sign-up pages in a view pager and moves between them, driven by LoginEvents
 * from the event bus and by calls from the pages. Passwordless sign-in flows through
 * SharedLoginViewModel: a pending token leads to a ToS dialog, a welcome-back dialog or a direct
 * login, and the observed results go back to onPasswordlessLogin and
 * onTermsOfServiceForPasswordless. After any successful login or sign-up, the destination is
 * chosen in this order: attendee onboarding, a deeplink, a supplied stack of next screens, or the
 * wrapper activity's fallback. Flow state lives in @InstanceState fields whose keys match the
 * extras written by the SplitLoginFragment builders.
 */
package com.callevik.shared.login

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.configuration.tweaks.magicLink
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.utilities.started
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.platform.logger.Logger
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime
import com.callevik.shared.R
import com.callevik.shared.activities.DeepLinkAction
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.LoginSplitFragmentBinding
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.EmailSentConfirmationFragment
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand
import com.callevik.shared.fragments.NewIntentAware
import com.callevik.shared.fragments.RateLimitFragment
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Companion.TAG
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.EMAIL_VERIFICATION
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.LOGIN
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.MAGIC_LINK
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.ONBOARDING
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.PASSWORDLESS_SET_PASSWORD
import com.callevik.shared.login.InnerSplitLoginFragment.SplitLoginFragment.Page.SIGN_UP
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.di.OnboardingScreenBuilder
import com.callevik.shared.login.pages.InnerMagicLinkFragment
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment
import com.callevik.shared.login.pages.InnerSplitSignUpFragment
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.LoginCredentials
import com.callevik.shared.login.utils.LoginEvent
import com.callevik.shared.login.utils.LoginPagesAdapter
import com.callevik.shared.login.utils.LoginSuccessData
import com.callevik.shared.login.utils.PageBackNavigation
import com.callevik.shared.login.utils.PagesContainer
import com.callevik.shared.login.utils.PagesNavigation
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.login.viewModel.isAccepted
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.shared.utilities.GoogleUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.featureFlagEnabled
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import com.callevik.shared.utilities.tweaks
import com.google.android.gms.auth.api.credentials.Credential
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Login entry screen. It hosts the login pages in a view pager and handles the navigation
 * between them.
 */
abstract class InnerSplitLoginFragment :
    CommonFragment<LoginSplitFragmentBinding>(), PagesContainer, NewIntentAware {

    /**
     * Activity-scoped, so it is shared with every fragment in the same activity; used here to
     * request, save and delete Smart Lock credentials.
     */
    private val smartLockViewModel: SmartLockSharedViewModel by activityViewModels()
    /**
     * Activity-scoped source of the passwordless login result, the ToS confirmation state and the
     * set-password choice, all observed in onViewCreated.
     */
    private val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    /**
     * Kept so that updateNavigation can install the up arrow later; it stays null until a page
     * calls setLoginToolbar.
     */
    private var navToolbar: Toolbar? = null

    /**
     * When non-null, both onLoginSuccess and onSignUpSuccess go through openNextScreenWithDeeplink
     * instead of openNextScreen.
     */
    @InstanceState(value = "next_screen_deeplink")
    var nextScreenDeeplink: Uri? = null

    /**
     * Flipped before the Smart Lock request in openEmailVerification, so stored credentials are
     * asked for at most once while this flag holds.
     */
    @InstanceState
    var googleAuthTried = false

    /**
     * Not required on restore; it is attached to the view pager in createBinding and performs
     * every page switch in this class.
     */
    @InstanceState(value = "pagesNavigation", required = false)
    private var pagesNavigation =
        PagesNavigation<Page>(null, Page::class.java)

    /**
     * Passed to the onboarding page builders and set to null by clearTokens.
     */
    @InstanceState(value = "external_provider")
    var externalToken: String? = null

    @InstanceState(value = "provider")
    var provider: String? = null

    /**
     * A non-null value marks a pending passwordless sign-in. It is cleared on success, on ToS
     * denial, by clearTokens and at the start of onPasswordlessLoginError, which restores it only
     * for the must-accept-ToS case.
     */
    @InstanceState(value = "passwordlessToken")
    var passwordlessToken: String? = null

    /**
     * When true, the ToS dialog comes before everything else in onPasswordlessToken, and skip()
     * logs in only after the ToS has been accepted.
     */
    @InstanceState(value = "showPasswordlessTos")
    var shouldShowTosForPasswordless = false

    /**
     * A false value routes the token to the welcome-back dialog instead of a direct login; it also
     * chooses the hardAccount or softAccount analytics label.
     */
    @InstanceState(value = "passwordlessIsHardAccount")
    var passwordlessIsHardAccount = false

    /**
     * skip() opens nextScreens only when this flag is set and nextScreens is non-null.
     */
    @InstanceState(value = "skip_to_next_screen")
    var shouldSkipToNextScreen = false

    @InstanceState(value = "fromDeepLink")
    var fromDeepLink = false

    /**
     * Stack opened after login or skip; it is also handed to the onboarding builder, as an empty
     * list when null.
     */
    @InstanceState(value = "next_screen")
    var nextScreens: List<ScreenBuilder>? = null

    /**
     * Controls whether the cancel menu item is shown, and is passed to the onboarding and legacy
     * set-password pages.
     */
    @InstanceState(value = "show_skip")
    var showSkip = false

    @InstanceState(value = "onboarding_from_startup")
    var onboardingFromStartup = false

    /**
     * Setting this to false turns off mustShowAttendeeOnboarding entirely, for both login and
     * skip.
     */
    @InstanceState(value = "enable_onboarding_after_login")
    var enableOnboardingAfterLogin = true

    /**
     * When true, logged-in attendees get the post-login onboarding even if they have already seen
     * it.
     */
    @InstanceState(value = "force_social_onboarding_after_login")
    var forceSocialOnboardingAfterLogin = false

    /**
     * Set when skip() starts a passwordless login. If that login fails, onPasswordlessLoginError
     * calls skip() again instead of showing an error.
     */
    @InstanceState
    var hasPressedSkip = false

    @Inject
    internal lateinit var loginAnalytics: LoginAnalytics

    /**
     * Invoked as a function in navigateToOnboarding to build the onboarding screen.
     */
    @Inject
    lateinit var onboardingScreenBuilder: OnboardingScreenBuilder

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var trackStopStartupTime: TrackStopStartupTime

    @Inject
    lateinit var develytics: Develytics

    /**
     * Returns null when the host is another kind of activity; callers use safe calls, so
     * rebuildMenu and navigateAfterLogin are then skipped.
     */
    fun getWrapperActivity(): SimpleWrapperActivity? = activity as? SimpleWrapperActivity
    /**
     * Falls back to 0, which maps to ONBOARDING, when there is no binding; the back and up
     * handlers treat any index below 1 as the first page.
     */
    val currentIndex: Int
        get() = getBinding()?.viewPager?.currentItem ?: 0
    /**
     * Page.from uses first, so a pager position that matches no Page index throws
     * NoSuchElementException.
     */
    override val currentPage: Page
        get() = Page.from(currentIndex)

    /**
     * Only true when the tosModal tweak exists and is enabled. requireContext throws if the
     * fragment is detached.
     */
    private val tosEnabled: Boolean
        get() = requireContext().tweaks.get(tosModal)?.isEnabled() == true

    /**
     * Derived from the application type, not from a flag; a null context gives false.
     */
    private val isRebrandingEnabled
        get() = context?.applicationType == ApplicationType.ATTENDEE

    /**
     * Checked together with the magicLink tweak in openLoginForExternalEmail.
     */
    val linkingAccountsEnabled
        get() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_ACCOUNT_LINKING_LOGIN)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every creation of the fragment, including recreation, disconnects Facebook and Google
        // before any page runs.
        resetSocialTokens()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the end of startup-time tracking for the LoginSignup feature once the view exists.
        trackStopStartupTime(Feature.LoginSignup.name)

        // The three observers are registered first; a pending token restored from state is
        // replayed only afterwards, at the end of this method.
        sharedLoginViewModel.passwordlessLoginEvent.observe(
            viewLifecycleOwner,
            started { onPasswordlessLogin(it) }
        )
        // Only the PASSWORDLESS ToS request is observed here; its states are handled by
        // onTermsOfServiceForPasswordless.
        sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.PASSWORDLESS).observe(
            viewLifecycleOwner,
            started { onTermsOfServiceForPasswordless(it) }
        )
        sharedLoginViewModel.isSetPasswordSelected.observe(
            viewLifecycleOwner,
            started { onSetPasswordSelected(it) }
        )

        // Error handling is done in onPasswordlessLoginError()
        passwordlessToken?.let { token ->
            onPasswordlessToken(token)
        }
    }

    /**
     * Picks the first step for a pending token. If ToS must be shown, the dialog wins; otherwise
     * soft accounts get the welcome-back dialog, and hard accounts log in at once with acceptedTos
     * false. Example: shouldShowTosForPasswordless false and passwordlessIsHardAccount true leads
     * to passwordlessLogin(context, token, false). Nothing happens without a context.
     */
    private fun onPasswordlessToken(token: String) {
        val context = context ?: return
        when {
            // The follow-up to the dialog arrives through the ToS observer registered in
            // onViewCreated.
            shouldShowTosForPasswordless -> {
                // we might need to show the ToS modal (and proceed from there)
                if (!isRebrandingEnabled) {
                    sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.PASSWORDLESS)
                } else {
                    sharedLoginViewModel.showTermsOfServiceDialogRebrand(TosRequest.PASSWORDLESS)
                }
            }
            !passwordlessIsHardAccount -> {
                if (!isRebrandingEnabled) {
                    sharedLoginViewModel.showWelcomeBackDialog()
                } else {
                    sharedLoginViewModel.showWelcomeBackRebrandDialog()
                }
            }
            else -> {
                // we know we can just start the login flow
                sharedLoginViewModel.passwordlessLogin(context, token, false)
            }
        }
    }

    /**
     * A true value opens the set-password page, whose builder reads passwordlessToken. A false
     * value logs in with the current ToS acceptance. Without a token it only logs an error; the
     * new Throwable supplies a stack trace.
     */
    private fun onSetPasswordSelected(isSelected: Boolean) {
        val context = context ?: return
        val token = passwordlessToken ?: run {
            logger.e(TAG, "onSetPasswordSelected got empty token", Throwable())
            return
        }
        if (isSelected) {
            pagesNavigation.navigateTo(PASSWORDLESS_SET_PASSWORD)
        } else {
            // If no ToS dialog was needed, isAccepted reflects whatever state the view model
            // currently holds for PASSWORDLESS.
            val acceptedTos = sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.PASSWORDLESS).isAccepted()
            sharedLoginViewModel.passwordlessLogin(context, token, acceptedTos)
        }
    }

    /**
     * Add options menu for allowing user to skip login.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.cancel_menu_chunky, menu)
        // The cancel item is only visible when showSkip is set; findItem is null-checked in case
        // the menu lacks it.
        menu.findItem(R.id.cancel)?.isVisible = showSkip
    }

    /**
     * If the Skip option is selected, skip the login.
     *
     * @param item The selected menu item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cancel -> {
                // Reports the item as handled so it does not propagate further.
                skip()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Analytics for the page that is showing is re-sent every time the fragment resumes.
        logCurrentScreen()
    }

    override fun navigateBack() {
        pagesNavigation.navigateBack()
    }

    /**
     * The adapter must be in place before pagesNavigation attaches, because the attach maps pager
     * positions to Page values.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginSplitFragmentBinding {
        return LoginSplitFragmentBinding.inflate(inflater, container, false).apply {
            viewPager.adapter = createAdapter()
            // Pager position and Page.index are treated as the same number, so SIGN_UP occupies
            // position 5 and Page.from(5) maps back to it.
            pagesNavigation.attachToViewPager(viewPager, { Page.from(it) }, { it.index })

            // Every child receives the same insets, whether or not an earlier child consumed them.
            // The insets are then reported as consumed if at least one child consumed them.
            viewPager.setOnApplyWindowInsetsListener { v, windowInsets ->
                val viewGroup = v as ViewGroup
                var handled = false

                for (i in 0 until viewGroup.childCount) {
                    val child = viewGroup.getChildAt(i)
                    val childResult = child.dispatchApplyWindowInsets(windowInsets)

                    if (childResult.isConsumed) {
                        handled = true
                    }
                }
                if (handled) windowInsets.consumeSystemWindowInsets() else windowInsets
            }
        }
    }

    /**
     * Display the login page, taking the e-mail to be pre-loaded.
     * @param email The user e-mail.
     */
    fun openLogin(email: String) {
        resetSocialTokens()
        // The view event is tracked before the binding check, so it is recorded even when the
        // method returns early.
        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN_WITH_PASSWORD_VIEW)
        getBinding() ?: return
        pagesNavigation.navigateTo(LOGIN)
        // The e-mail reaches the page through the event bus after navigation, not through the
        // page's builder.
        sendEvent(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
    }

    /**
     * The when covers all seven pages. Only ONBOARDING and PASSWORDLESS_SET_PASSWORD receive this
     * fragment's state, which is read at the moment the adapter asks for the page.
     */
    private fun legacyView(page: Page): ScreenBuilder {
        return when (page) {
            ONBOARDING -> InnerSplitOnboardingFragment.SplitOnboardingFragment.screenBuilder(
                analyticsCategory,
                showSkip,
                externalToken,
                provider,
                fromDeepLink
            )
            LOGIN -> InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment.screenBuilder(analyticsCategory)
            EMAIL_VERIFICATION -> InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment.screenBuilder(analyticsCategory)
            MAGIC_LINK -> InnerMagicLinkFragment.MagicLinkFragment.screenBuilder(analyticsCategory)
            SIGN_UP -> InnerSplitSignUpFragment.SplitSignUpFragment.screenBuilder(analyticsCategory)
            PASSWORDLESS -> InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment.screenBuilder(analyticsCategory)
            PASSWORDLESS_SET_PASSWORD -> PasswordlessSetPasswordFragment.screenBuilder(passwordlessToken, showSkip)
        }
    }

    /**
     * Every page except MAGIC_LINK has a rebranded builder; MAGIC_LINK falls through else to the
     * legacy one. The rebranded set-password page gets the token but not showSkip.
     */
    private fun rebrandedView(page: Page): ScreenBuilder {
        return when (page) {
            ONBOARDING -> InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand.screenBuilder(
                analyticsCategory,
                showSkip,
                externalToken,
                provider,
                fromDeepLink
            )
            LOGIN -> InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand.screenBuilder(analyticsCategory)
            EMAIL_VERIFICATION -> InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand.screenBuilder(analyticsCategory)
            SIGN_UP -> InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand.screenBuilder(analyticsCategory)
            PASSWORDLESS -> InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand.screenBuilder(analyticsCategory)
            PASSWORDLESS_SET_PASSWORD -> SetPasswordDeepLinkFragmentRebrand.screenBuilder(passwordlessToken)
            else -> legacyView(page)
        }
    }

    /**
     * The rebrand choice is made separately for each page when the adapter builds it; the pages
     * are children of this fragment's childFragmentManager.
     */
    private fun createAdapter(): LoginPagesAdapter {
        return LoginPagesAdapter(childFragmentManager) { page ->
            if (isRebrandingEnabled) {
                rebrandedView(page)
            } else {
                legacyView(page)
            }
        }
    }

    /**
     * Display the sign up page, taking an e-mail to be pre-loaded.
     * @param email The e-mail to be pre-loaded in the sign up screen.
     */
    fun openSignUp(email: String) {
        resetSocialTokens()
        context?.let { KeyboardUtils.hideKeyboard(it) }
        pagesNavigation.navigateTo(SIGN_UP)
        // Logged after navigateTo, because logCurrentScreen reads the pager's current item.
        logCurrentScreen()
        sendEvent(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
    }

    /**
     * Display the sign up page, populated with the given user profile.
     * @param user The user profile to populate the sign up.
     */
    fun openSignUp(user: UserProfile) {
        resetSocialTokens()
        // Returns before navigating when the view has not been created; the social reset has
        // already happened by then.
        getBinding() ?: return
        context?.let { KeyboardUtils.hideKeyboard(it) }
        pagesNavigation.navigateTo(SIGN_UP)
        logCurrentScreen()
        // USER_CHANGED carries the whole profile, so the sign-up page can be filled from it rather
        // than from an e-mail alone.
        sendEvent(LoginEvent(LoginEvent.Type.USER_CHANGED, user))
    }

    /**
     * isNewAccount becomes fromSignUp for the next-screen logic. Passwordless callers pass no
     * credentials, so nothing is saved to Smart Lock.
     */
    private fun onLoginSuccess(credentials: LoginCredentials? = null, isNewAccount: Boolean = false, isPasswordless: Boolean = false) {
        syncLogin(credentials)
        context?.let { KeyboardUtils.hideKeyboard(it) }
        nextScreenDeeplink?.let {
            openNextScreenWithDeeplink(it, isNewAccount, isPasswordless)
        } ?: run {
            openNextScreen(isNewAccount, isPasswordless)
        }
    }

    /**
     * Like onLoginSuccess, but fromSignUp is always true and the keyboard is not hidden.
     */
    private fun onSignUpSuccess(credentials: LoginCredentials? = null) {
        syncLogin(credentials)
        nextScreenDeeplink?.let {
            openNextScreenWithDeeplink(it, true)
        } ?: run {
            openNextScreen(true)
        }
    }

    /**
     * Rebuilds the wrapper menu for the new login state, sends install-campaign analytics, and
     * saves credentials only when some were supplied.
     */
    private fun syncLogin(credentials: LoginCredentials?) {
        getWrapperActivity()?.rebuildMenu(null)
        sendInstallCampaignAnalytics()
        credentials?.let {
            saveCredentials(it)
        }
    }

    /**
     * Display the e-mail verification page.
     * @param email Optional e-mail to be pre-loaded; without one, stored credentials are requested.
     */
    fun openEmailVerification(email: String? = null) {
        resetSocialTokens()
        pagesNavigation.navigateTo(EMAIL_VERIFICATION)
        logCurrentScreen()

        // A given e-mail is posted and the method returns, so neither Smart Lock nor the keyboard
        // hide runs on that path.
        if (email != null) {
            sendEvent(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, email))
            return
        }
        if (!googleAuthTried) {
            googleAuthTried = true
            smartLockViewModel.requestSmartLockCredentials()
        }
        context?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Display the [InnerSplitLoginPasswordlessFragment], taking an email parameter.
     * @param email The user e-mail.
     */
    fun openPasswordless(email: String? = null) {
        // Unlike most open methods, this one does not reset social tokens or hide the keyboard.
        pagesNavigation.navigateTo(PASSWORDLESS)
        logCurrentScreen()
    }

    /**
     * Display the [ONBOARDING] page.
     */
    fun openOnboarding() {
        resetSocialTokens()
        pagesNavigation.navigateTo(ONBOARDING)
        context?.let { KeyboardUtils.hideKeyboard(it) }
        logCurrentScreen()
    }

    /**
     * Display the [EmailSentConfirmationFragmentRebrand], to start the password reset flow.
     * @param email The account e-mail request to reset the password.
     */
    fun startPasswordReset(email: String) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // requireActivity throws if the fragment is detached, while the keyboard hide above is
        // only skipped in that case.
        EmailSentConfirmationFragmentRebrand.screenBuilder(EmailSentConfirmationFragmentRebrand.Type.TYPE_RESET, email).replace(requireActivity())
    }

    /**
     * Display the [EmailSentConfirmationFragmentRebrand], to start the account activation flow.
     * @param email The account e-mail to be activated.
     */
    fun startEmailActivation(email: String) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        EmailSentConfirmationFragmentRebrand.screenBuilder(EmailSentConfirmationFragmentRebrand.Type.TYPE_ACTIVATE, email).replace(requireActivity())
    }

    /**
     * Display the [EmailSentConfirmationFragmentRebrand], to start the soft passwordless flow.
     * @param email The soft account e-mail.
     */
    fun startEmailPasswordlessSoftAccount(email: String) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        EmailSentConfirmationFragmentRebrand.screenBuilder(EmailSentConfirmationFragmentRebrand.Type.PASSWORDLESS_SOFT, email).replace(requireActivity())
    }

    /**
     * Display the [EmailSentConfirmationFragmentRebrand], to start the hard passwordless flow.
     * @param email The hard account e-mail.
     */
    fun startEmailPasswordlessHardAccount(email: String, sentEmail: Boolean = false) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // Uses open rather than replace, and passes sentEmail through; EMAIL_VERIFICATION_NEEDED
        // calls this with true.
        EmailSentConfirmationFragmentRebrand.screenBuilder(
            EmailSentConfirmationFragmentRebrand.Type.PASSWORDLESS_HARD,
            email,
            sentEmail
        ).open(activity)
    }

    /**
     * Display the [RateLimitFragment].
     * @param email The email used to invoke the password reset.
     */
    fun openRateLimitScreen(email: String) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // Shown with open, like the hard-account confirmation.
        RateLimitFragment.screenBuilder(email).open(activity)
    }

    /**
     * Display the [EmailSentConfirmationFragment] to start the activation for a user only having email
     * registered to facebook or google.
     * @param externalProfile The profile from facebook or google
     */
    fun startSocialEmailActivation(externalProfile: ExternalProfile) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        // Uses the non-rebranded confirmation screen and passes the social provider along with the
        // e-mail.
        EmailSentConfirmationFragment.screenBuilder(
            EmailSentConfirmationFragment.Type.TYPE_ACTIVATE,
            externalProfile.email,
            externalProfile.provider
        ).replace(requireActivity())
    }

    /**
     * Disconnects from Google and Facebook.
     */
    fun resetSocialTokens() {
        // Without a context nothing is disconnected. It is called from onCreate, clearTokens and
        // most of the open methods.
        val context = context ?: return
        FacebookUtils.disconnectFromFacebook(context)
        GoogleUtils.getInstance().disconnect()
    }

    /**
     * Set the page title.
     * @param title Title string.
     */
    override fun setTitle(title: String) {
        setActionBarTitle(title)
    }

    /**
     * On the first pager position the default up behaviour runs; on any later page UP_PRESSED is
     * posted on the bus instead.
     */
    override fun onUpPressed() {
        if (currentIndex < 1) {
            super.onUpPressed()
        } else {
            sendEvent(PageBackNavigation.UP_PRESSED)
        }
    }

    override fun onBackPressed() {
        // The same split as onUpPressed, posting BACK_PRESSED on the bus.
        if (currentIndex < 1) {
            super.onBackPressed()
        } else {
            sendEvent(PageBackNavigation.BACK_PRESSED)
        }
    }

    /**
     * Returns without navigating if there is no context.
     */
    fun openLoginForExternalEmail(externalProfile: ExternalProfile) {
        val context = context ?: return
        // MAGIC_LINK needs both the magicLink tweak and the account-linking flag; otherwise the
        // password LOGIN page opens.
        if (context.tweaks.get(magicLink)?.isEnabled() == true && linkingAccountsEnabled) {
            pagesNavigation.navigateTo(MAGIC_LINK)
        } else {
            pagesNavigation.navigateTo(LOGIN)
        }
        logCurrentScreen()
        // Unlike the other open methods, the event data here is the ExternalProfile itself, not a
        // String.
        sendEvent(LoginEvent(LoginEvent.Type.EMAIL_CHANGED, externalProfile))
    }

    /**
     * Handled for CLEAR_TOKENS; provider is left unchanged.
     */
    fun clearTokens() {
        passwordlessToken = null
        externalToken = null
        resetSocialTokens()
    }

    override fun setLoginToolbar(toolbar: Toolbar) {
        // LOGIN_CLICK is tracked every time a page installs its toolbar.
        loginAnalytics.trackEvent(LoginAnalyticsAction.LOGIN_CLICK)
        // Stored before updateNavigation, which reads navToolbar.
        navToolbar = toolbar
        setToolbar(toolbar)
        updateNavigation()
        invalidateOptionsMenu()
    }

    /**
     * Installs the arrow only when the pager is past the first page. At index 0 the toolbar is
     * left as it was.
     */
    private fun updateNavigation() {
        val toolbar = navToolbar ?: return
        val context = context ?: return

        if (currentIndex > 0) {
            // If the back-button drawable cannot be loaded, the toolbar keeps its current icon.
            val arrow = ContextCompat.getDrawable(context, getBackButtonResource()) ?: return
            arrow.setTint(ContextCompat.getColor(context, R.color.ui_purple))
            toolbar.navigationIcon = arrow
            toolbar.setNavigationContentDescription(R.string.action_bar_up_description)
            toolbar.setNavigationOnClickListener {
                onUpPressed()
            }
        }
    }

    /**
     * Reached through the SMARTLOCK_DELETE_CREDENTIALS event.
     */
    private fun removeCredentials(credential: Credential) {
        smartLockViewModel.deleteSmartLockCredentials(credential)
    }

    private fun saveCredentials(credential: LoginCredentials) {
        smartLockViewModel.saveCredentials(credential)
    }

    /**
     * Skip the login and continue to the next screen.
     */
    fun skip() {
        // Decides in priority order: a passwordless login when a token is pending and ToS is
        // satisfied; the supplied next screens; the wrapper's non-empty branchIoScreen; and
        // finally the default screen as the main view with a fade. It does nothing if the host is
        // not a SimpleWrapperActivity.
        val wrapperActivity = activity as? SimpleWrapperActivity ?: return
        // Copied into a local so the when branch can smart-cast it to non-null.
        val nextScreens = nextScreens
        when {
            shouldLoginAfterSkip() -> {
                // shouldLoginAfterSkip has just checked that passwordlessToken is non-null.
                val token = passwordlessToken!!

                val context = context ?: return
                val acceptedTos = sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.PASSWORDLESS).isAccepted()
                sharedLoginViewModel.passwordlessLogin(context, token, acceptedTos)
                // If this login fails, onPasswordlessLoginError clears the token and calls skip()
                // again. Because shouldLoginAfterSkip is then false, that second call falls
                // through to the later branches.
                hasPressedSkip = true
            }
            shouldSkipToNextScreen && nextScreens != null -> {
                // With loggedIn false, onboarding is chosen only if the startup onboarding was
                // never shown.
                if (mustShowAttendeeOnboarding(loggedIn = false, isPasswordless = false)) {
                    navigateToOnboarding()
                    return
                }
                openStack(nextScreens, wrapperActivity)
            }
            // nullIfNullOrEmpty turns an empty string into null, so an empty branchIoScreen falls
            // through to the default screen.
            wrapperActivity.branchIoScreen.nullIfNullOrEmpty() != null -> {
                ScreenBuilder.openStack(wrapperActivity, wrapperActivity.branchIoScreen)
            }
            else -> {
                // The SKIP analytics event is sent only on this fallback path.
                loginAnalytics.trackEvent(LoginAnalyticsAction.SKIP, "Initial Signin")
                wrapperActivity.defaultScreen
                    .setEntryTransition(R.transition.fade)
                    .openAsMainView(wrapperActivity)
            }
        }
    }

    /**
     * The stack is logged and opened; the context may be null when the activity is gone.
     */
    private fun openStack(screens: List<ScreenBuilder>, context: Context?) {
        logger.i(TAG, "Opening screen: $screens")
        ScreenBuilder.openStack(context, screens)
    }

    /**
     * Example: token "t" with shouldShowTosForPasswordless true and ToS not yet accepted gives
     * false, so skip() does not log in. With shouldShowTosForPasswordless false it gives true.
     */
    private fun shouldLoginAfterSkip(): Boolean {
        return passwordlessToken != null &&
            // If there is no need to show tos, we treat it like it has been accepted
            (!shouldShowTosForPasswordless || sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.PASSWORDLESS).isAccepted())
    }

    /**
     * Success sends the Datadog action and the LOGIN and PASSWORDLESS_LOGIN events, then finishes
     * the login as passwordless. Error sends a LOGIN failure event and hands off to the error
     * handler. Any other ResourceState is ignored.
     */
    private fun onPasswordlessLogin(userProfile: ResourceState<UserProfile>) {
        if (userProfile is ResourceState.Success) {
            develytics.logAction(
                DevelopmentAction(
                    LoginAnalyticsDatadogAction.SIGNIN.value,
                    LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_SUCCESS.value
                )
            )
            loginAnalytics.trackEvent(
                LoginAnalyticsAction.LOGIN,
                AnalyticsLabel.SUCCESS.value
            )
            val label = if (passwordlessIsHardAccount) {
                "hardAccount"
            } else {
                "softAccount"
            }
            loginAnalytics.trackEvent(
                LoginAnalyticsAction.PASSWORDLESS_LOGIN,
                label
            )
            // Cleared before navigating, so onNewIntent and a later onViewCreated do not replay a
            // token that has already been used.
            passwordlessToken = null
            onLoginSuccess(isPasswordless = true)
        } else if (userProfile is ResourceState.Error) {
            loginAnalytics.trackEvent(
                LoginAnalyticsAction.LOGIN,
                AnalyticsLabel.FAILURE.value
            )
            onPasswordlessLoginError(userProfile.error)
        }
    }

    /**
     * The token is cleared up front so that no branch retries it by accident. Only the
     * must-accept-ToS branch puts it back, so an accepted ToS can log in with it. hasPressedSkip
     * is checked first, so a failure started by skip() never shows a toast or dialog.
     */
    private fun onPasswordlessLoginError(e: ConnectionException) {
        val token = passwordlessToken
        passwordlessToken = null

        when {
            hasPressedSkip -> {
                skip()
            }
            // This branch requires the ToS tweak. If the tweak is off, a MUST_ACCEPT_TOS error
            // ends in the generic toast.
            e.errorCode == ConnectionException.ErrorCode.MUST_ACCEPT_TOS && tosEnabled -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_FAILURE_MUST_ACCEPT_TOS.value
                    )
                )
                // Restoring the token lets onTermsOfServiceForPasswordless log in with it after
                // acceptance.
                passwordlessToken = token
                if (!isRebrandingEnabled) {
                    sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.PASSWORDLESS)
                } else {
                    sharedLoginViewModel.showTermsOfServiceDialogRebrand(TosRequest.PASSWORDLESS)
                }
            }
            // FORBIDDEN and ACCESS_DENIED are both reported as an expired link and shown with the
            // magic-link failure toast.
            e.errorCode == ConnectionException.ErrorCode.FORBIDDEN || e.errorCode == ConnectionException.ErrorCode.ACCESS_DENIED -> {
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_FAILURE_LINK_EXPIRED
                            .value
                    )
                )
                develytics.trackError(
                    Error.Network(
                        LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_FAILURE_LINK_EXPIRED
                            .value,
                        Feature.LoginSignup,
                        e.message.toString()
                    )
                )
                showToast(R.string.magic_link_and_login_failure, LegacyToastManager.ToastMode.ERROR)
            }
            else -> {
                // Status 500 and above is logged as a sign-in failure; anything lower is logged as
                // a user failure. Example: 503 gives PASSWORDLESS_SIGNIN_FAILURE and 400 gives
                // PASSWORDLESS_SIGNIN_USER_FAILURE. Both end in the same networking toast.
                if (e.httpStatusCode >= 500) {
                    develytics.logAction(
                        DevelopmentAction(
                            LoginAnalyticsDatadogAction.SIGNIN.value,
                            LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_FAILURE.value,
                            mapOf("error" to e.message)
                        )
                    )
                    develytics.trackError(
                        Error.Unknown(
                            LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_FAILURE.value,
                            Feature.LoginSignup,
                            e.message.toString()
                        )
                    )
                } else {
                    develytics.logAction(
                        DevelopmentAction(
                            LoginAnalyticsDatadogAction.SIGNIN.value,
                            LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_USER_FAILURE.value,
                            mapOf("error" to e.message)
                        )
                    )
                    develytics.trackError(
                        Error.Unknown(
                            LoginAnalyticsDatadogAction.PASSWORDLESS_SIGNIN_USER_FAILURE.value,
                            Feature.LoginSignup,
                            e.message.toString()
                        )
                    )
                }
                showToast(R.string.networking_issue_dialog_text, LegacyToastManager.ToastMode.ERROR)
            }
        }
    }

    /**
     * Accepted leads to the welcome-back dialog for soft accounts, or a login with acceptedTos
     * true for hard accounts. Denied drops the token, so skip() no longer logs in. Shown is only
     * tracked. Any other state is logged as an error.
     */
    private fun onTermsOfServiceForPasswordless(tosState: TosState) {
        val context = context ?: return
        when (tosState) {
            is TosState.Accepted -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_TOS, "Accepted")

                if (!passwordlessIsHardAccount) {
                    if (!isRebrandingEnabled) {
                        sharedLoginViewModel.showWelcomeBackDialog()
                    } else {
                        sharedLoginViewModel.showWelcomeBackRebrandDialog()
                    }
                } else {
                    // A missing token is logged with a stack trace and stops the flow without
                    // logging in.
                    val token = passwordlessToken ?: run {
                        logger.e(TAG, "Passwordless token is empty", Throwable())
                        return
                    }
                    sharedLoginViewModel.passwordlessLogin(context, token, true)
                }
            }
            is TosState.Denied -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_TOS, "Denied")
                passwordlessToken = null
            }
            is TosState.Shown -> {
                loginAnalytics.trackEvent(LoginAnalyticsAction.PASSWORDLESS_TOS, "Shown")
            }
            else -> {
                logger.e(TAG, "Invalid tosState ${tosState}", Throwable())
            }
        }
    }

    /**
     * A new intent replays a pending token through the same decision as onViewCreated.
     */
    override fun onNewIntent() {
        passwordlessToken?.let { token ->
            onPasswordlessToken(token)
        }
    }

    /**
     * Event bus callback for receiving events.
     * @param loginEvent Event arguments object.
     */
    @Suppress("unused")
    fun onEventMainThread(loginEvent: LoginEvent) {
        // The hard casts throw if data is null or of another type; the String? casts accept null.
        // LOGIN_SUCCESS uses as?, so data of the wrong type is silently ignored. Types not listed
        // do nothing.
        when (loginEvent.type) {
            LoginEvent.Type.OPEN_ONBOARDING -> openOnboarding()
            LoginEvent.Type.OPEN_EMAIL_VERIFICATION -> openEmailVerification(
                loginEvent.data as String?
            )
            LoginEvent.Type.OPEN_LOGIN -> openLogin(loginEvent.data as String)
            LoginEvent.Type.OPEN_SIGN_UP -> openSignUp(loginEvent.data as String)
            LoginEvent.Type.OPEN_PASSWORDLESS -> openPasswordless(loginEvent.data as String?)
            LoginEvent.Type.START_PASSWORD_RESET -> startPasswordReset(loginEvent.data as String)
            LoginEvent.Type.START_EMAIL_ACTIVATION -> startEmailActivation(loginEvent.data as String)
            LoginEvent.Type.START_EMAIL_PASSWORDLESS_SOFT ->
                startEmailPasswordlessSoftAccount(loginEvent.data as String)
            LoginEvent.Type.START_EMAIL_PASSWORDLESS_HARD ->
                startEmailPasswordlessHardAccount(loginEvent.data as String)
            LoginEvent.Type.EMAIL_VERIFICATION_NEEDED ->
                startEmailPasswordlessHardAccount(loginEvent.data as String, true)
            LoginEvent.Type.HIT_RATE_LIMIT_REACH -> openRateLimitScreen(loginEvent.data as String)
            LoginEvent.Type.START_SOCIAL_EMAIL_ACTIVATION ->
                startSocialEmailActivation(loginEvent.data as ExternalProfile)
            LoginEvent.Type.EXIT -> goBack()
            LoginEvent.Type.SKIP -> skip()
            LoginEvent.Type.LOGIN_SUCCESS -> {
                val loginData = loginEvent.data as? LoginSuccessData
                loginData?.let {
                    // isPasswordless keeps its default of false on this path.
                    onLoginSuccess(loginData.credentials, loginData.isNewAccount)
                }
            }
            LoginEvent.Type.SIGN_UP_SUCCESS -> {
                // A missing or mistyped payload still completes the sign-up, just without saving
                // credentials.
                onSignUpSuccess(loginEvent.data as? LoginCredentials)
            }
            LoginEvent.Type.OPEN_LOGIN_SOCIAL_EMAIL_EXISTS -> openLoginForExternalEmail(
                loginEvent.data as ExternalProfile
            )
            LoginEvent.Type.SMARTLOCK_DELETE_CREDENTIALS -> removeCredentials(
                loginEvent.data as Credential
            )
            LoginEvent.Type.CLEAR_TOKENS -> clearTokens()
            else -> {
            }
        }
    }

    /**
     * Sends the event to the bus.
     * @param event An app event.
     */
    fun sendEvent(event: LoginEvent) {
        // Posts to the shared bus, where the pages receive the prefill data.
        EventBusHelper.eventBus.post(event)
    }

    /**
     * Back and up presses are posted as PageBackNavigation values, not as LoginEvents.
     */
    fun sendEvent(navigationEvent: PageBackNavigation) {
        EventBusHelper.eventBus.post(navigationEvent)
    }

    /**
     * Log the screen displayed according to the currently shown fragment.
     */
    private fun logCurrentScreen() {
        // The when covers every Page, mapping each one to a fixed analytics screen name.
        when (currentPage) {
            Page.ONBOARDING -> { loginAnalytics.trackScreen("LoginStart") }
            Page.LOGIN -> { loginAnalytics.trackScreen("Login") }
            Page.EMAIL_VERIFICATION -> { loginAnalytics.trackScreen("EmailVerification") }
            Page.SIGN_UP -> { loginAnalytics.trackScreen("SignUp") }
            Page.MAGIC_LINK -> { loginAnalytics.trackScreen("MagicLinkRequest") }
            Page.PASSWORDLESS -> { loginAnalytics.trackScreen("PasswordlessLogin") }
            Page.PASSWORDLESS_SET_PASSWORD -> { loginAnalytics.trackScreen("SetPassword") }
        }
    }

    /**
     * Runs only for the ORGANIZER application. A stored install referrer is sent once, together
     * with the activity's referrer, and then the stored value is set to null, so later logins skip
     * this.
     */
    private fun sendInstallCampaignAnalytics() {
        val activity = activity ?: return
        val context: Context = activity
        if (context.applicationType != ApplicationType.ORGANIZER) {
            return
        }
        val installReferrer = SettingsUtils.getString(context, SettingsUtils.StringKey.GA_INSTALL_REFERRER)
        if (!TextUtils.isEmpty(installReferrer)) {
            val referrerIntent = activity.referrer
            val referrer = referrerIntent?.toString()
            // TextUtils.isEmpty is true for null, so the value is non-null at this point.
            Analytics.setCampaignParams(installReferrer!!, referrer)
            SettingsUtils.setString(context, SettingsUtils.StringKey.GA_INSTALL_REFERRER, null)
        }
    }

    /**
     * The onboarding check comes first. Otherwise the deeplink is resolved: a
     * ScreenBuilderNavigation result continues through openNextScreen, and a CustomNavigation
     * result runs its own navigation on the wrapper activity.
     */
    private fun openNextScreenWithDeeplink(deeplink: Uri, fromSignUp: Boolean, isPasswordless: Boolean = false) {
        logger.i(TAG, "Opening screen with deeplink: $deeplink")

        if (mustShowAttendeeOnboarding(loggedIn = true, isPasswordless)) {
            navigateToOnboarding()
            return
        }

        when (val action = simpleWrapperActivity.deepLinkActivity().screenForUri(deeplink, false)) {
            is DeepLinkAction.ScreenBuilderNavigation -> openNextScreen(fromSignUp, isPasswordless)
            is DeepLinkAction.CustomNavigation -> action.navigation(simpleWrapperActivity)
        }
    }

    /**
     * The navigation runs on the UI thread. A non-null nextScreens, even an empty one, is opened
     * as a stack; only a null value falls back to navigateAfterLogin.
     */
    private fun openNextScreen(fromSignUp: Boolean, isPasswordless: Boolean = false) {
        if (mustShowAttendeeOnboarding(loggedIn = true, isPasswordless)) {
            navigateToOnboarding()
            return
        }
        runOnUI {
            // If a next screen has been set it is opened, otherwise it uses the fallback navigation
            nextScreens?.let {
                openStack(it, activity)
            } ?: getWrapperActivity()?.navigateAfterLogin(isRootFragment(), fromSignUp)
        }
    }

    /**
     * All of these must hold: attendee, rebranding, not passwordless, and onboarding enabled. On
     * top of that, either the startup onboarding was never shown, or the user is logged in and
     * either the post-login onboarding was not shown or it is forced. Example: password login with
     * the startup onboarding shown and the post-login one not shown gives true; skip with the
     * startup onboarding shown gives false.
     */
    private fun mustShowAttendeeOnboarding(loggedIn: Boolean, isPasswordless: Boolean) =
        isAttendee() && isRebrandingEnabled && !isPasswordless &&
            enableOnboardingAfterLogin && (
            !onboardingShown() || (loggedIn && (!onboardingAfterLoginShown() || forceSocialOnboardingAfterLogin))
            )

    /**
     * These helpers use requireContext and throw if the fragment is detached.
     */
    private fun isAttendee() = requireContext().applicationType == ApplicationType.ATTENDEE
    private fun onboardingShown() =
        SettingsUtils.getBoolean(requireContext(), SettingsUtils.BooleanKey.ATTENDEE_STARTUP_ONBOARDING_SHOWN)
    private fun onboardingAfterLoginShown() =
        SettingsUtils.getBoolean(requireContext(), SettingsUtils.BooleanKey.ATTENDEE_POST_LOGIN_ONBOARDING_SHOWN)

    /**
     * Does nothing without an activity; otherwise it replaces the screen on the UI thread, passing
     * nextScreens as an empty list when null.
     */
    private fun navigateToOnboarding() {
        activity?.also { context ->
            runOnUI {
                onboardingScreenBuilder(
                    nextScreens.orEmpty(),
                    onboardingFromStartup,
                    forceSocialOnboardingAfterLogin
                ).replace(context)
            }
        }
    }

    /**
     * Concrete Hilt entry point; it also holds the Page enum and the screen builders that write
     * the extras read by the fields above.
     */
    @AndroidEntryPoint
    open class SplitLoginFragment : InnerSplitLoginFragment() {
        /**
         * index is the pager position, not the declaration order: MAGIC_LINK is declared third but
         * sits at position 4.
         */
        enum class Page(val index: Int) {
            ONBOARDING(0),
            EMAIL_VERIFICATION(1),
            MAGIC_LINK(4),
            LOGIN(2),
            PASSWORDLESS(3),
            SIGN_UP(5),
            PASSWORDLESS_SET_PASSWORD(6);

            companion object {
                fun from(index: Int): Page {
                    // A linear search; an index with no matching page, such as 7, throws
                    // NoSuchElementException.
                    return values().first { it.index == index }
                }
            }
        }

        companion object {
            /**
             * Base builder used by every overload; a null category becomes LOGIN.
             */
            private fun screenBuilder(showSkip: Boolean, category: AnalyticsCategory?): ScreenBuilder {
                return ScreenBuilder(SplitLoginFragment::class.java)
                    .putExtra("show_skip", showSkip)
                    .setAnalyticsCategory(category ?: AnalyticsCategory.LOGIN)
            }

            fun screenBuilder(
                showSkip: Boolean,
                deeplink: Uri,
                category: AnalyticsCategory?
            ): ScreenBuilder {
                return screenBuilder(showSkip, category)
                    .putExtra("next_screen_deeplink", deeplink)
            }

            /**
             * The list is copied into an ArrayList, and a null list stays null; the two onboarding
             * flags go under the keys the fields above use.
             */
            fun screenBuilder(
                showSkip: Boolean,
                nextScreen: List<ScreenBuilder>?,
                category: AnalyticsCategory?,
                forceSocialOnboardingAfterLogin: Boolean = false,
                enableOnboardingAfterLogin: Boolean = true
            ): ScreenBuilder =
                screenBuilder(showSkip, category)
                    .putExtra("next_screen", nextScreen?.let { ArrayList(it) })
                    .putExtra("force_social_onboarding_after_login", forceSocialOnboardingAfterLogin)
                    .putExtra("enable_onboarding_after_login", enableOnboardingAfterLogin)

            /**
             * Writes the passwordless extras that onPasswordlessToken later reads; the onboarding
             * flags keep their field defaults.
             */
            fun screenBuilder(
                showSkip: Boolean,
                nextScreen: List<ScreenBuilder>?,
                category: AnalyticsCategory?,
                passwordlessToken: String,
                mustAcceptTos: Boolean,
                isHardAccount: Boolean
            ): ScreenBuilder =
                screenBuilder(showSkip, category)
                    .putExtra("next_screen", nextScreen?.let { ArrayList(it) })
                    .putExtra("passwordlessToken", passwordlessToken)
                    .putExtra("showPasswordlessTos", mustAcceptTos)
                    .putExtra("passwordlessIsHardAccount", isHardAccount)

            @JvmStatic
            fun screenBuilder(
                showSkip: Boolean,
                nextScreen: List<ScreenBuilder>?,
                category: AnalyticsCategory?,
                externalToken: String?,
                provider: String?,
                fromDeepLink: Boolean
            ): ScreenBuilder =
                screenBuilder(showSkip, category ?: AnalyticsCategory.MAGIC_LINK_OPENED)
                    .putExtra("next_screen", nextScreen?.let { ArrayList(it) })
                    .putExtra("external_provider", externalToken)
                    .putExtra("provider", provider)
                    .putExtra("fromDeepLink", fromDeepLink)

            /**
             * Tag used for this class's log lines; it is imported at the top of the file.
             */
            const val TAG = "SplitLoginFragment"
        }
    }
}

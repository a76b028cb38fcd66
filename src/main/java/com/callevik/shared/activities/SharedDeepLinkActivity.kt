/*
 * Routes incoming deep links to screens. onCreate takes the intent's URI (a fixed settings URI for
 * notification-preference launches). Links matching the click-tracking pattern are first resolved
 * to their target through a network call. screenForUri copies the query into a Bundle, delegates
 * to the subclass hooks screenForHttpUri or screenForNativeUri (the latter with a normalized
 * path), and tags the last screen with the parameters and the original URL. Links that resolve to
 * nothing fall back through handleWrongDeeplink to a feed, a browser tab or the launcher with an
 * error banner, and hasShownError limits that banner to one per onCreate.
 */
package com.callevik.shared.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.configuration.tweaks.magicLink
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.isHttpUrl
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.network.utilities.networking.launchInBackground
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.callevik.legacy.network.utilities.transport.isCallevikUrl
import com.callevik.shared.R
import com.callevik.shared.activities.DeepLinkAction.CustomNavigation
import com.callevik.shared.activities.DeepLinkAction.ScreenBuilderNavigation
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment
import com.callevik.shared.deeplink.isResetPasswordHash
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.analytics.LoginAnalytics
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.tweaks
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job

/*
* Cleanup the Uri's path by trimming any unnecessary parts.
* This is how we convert deep links to web links.
* Example:
*   callevik://emails/123 becomes emails/123
*   e.g.  callevik://callevik/oauth/authorize becomes oauth/authorize
* It is not necessarily a valid path.
* */
@Suppress("EmptyFunctionBlock")
internal fun Uri.normalizedUriPath(): String {

    var intermediate = this.toString()

    // Remove scheme and authority.
    // This regular expression matches a URI scheme, slightly simplified for the purpose of this function.
    val regExForScheme = Regex("^[\\w\\d\\-\\_]*:")
    // The pattern is anchored at the start and excludes "/", so a scheme-less string like
    // "emails/123" is left unchanged.
    intermediate = intermediate.replaceFirst(regExForScheme, "")

    // The only valid path option left would start with "//" (meaning authority)
    // or after removing it in the previous step, with any number of leading slashes. Removing leading slashes.
    intermediate = intermediate.replaceFirst(Regex("^/+"), "")

    // Removing "callevik/" that is part of a deep link.
    if (intermediate.startsWith("callevik/")) {
        // "callevik/oauth/authorize" becomes "oauth/authorize".
        intermediate = intermediate.substring("callevik/".length)
    }

    // Remove www.something/ at the start if present.
    if (intermediate.startsWith("www.")) {
        intermediate = Regex("^www\\..*?/").replace(intermediate, "")
    }

    return intermediate
}

internal fun Uri.isSparkPostUrl() = Regex("^((https:\\/{2})|(www\\.))clicks\\.eventbrite\\.com.*").containsMatchIn(this.toString())

/**
 * Case-insensitive check on the scheme prefix. A null Uri or a null scheme gives false.
 */
internal fun Uri?.isHTTPUrl() = this?.scheme?.lowercase(Locale.US)?.startsWith("http")?:false

@AndroidEntryPoint
abstract class SharedDeepLinkActivity : Hilt_SharedDeepLinkActivity() {

    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    /**
     * Written by handleWrongDeeplink, then passed back into it from openFromUri when a web link
     * resolves to nothing.
     */
    protected var forceExternal = false

    /**
     * Looked up from the application context through Hilt EntryPoints, once, on first use.
     */
    private val develytics by lazy {
        EntryPoints.get(SharedApplication.context, DevelyticsInterface::class.java).develytics
    }

    /**
     * Reset on every onCreate, so each newly handled intent can show one error banner.
     */
    private var hasShownError = false
    /**
     * When true, unmatched links open the feed instead of the browser or an error banner.
     */
    protected var isBranchLink: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ELog.i("onCreate $intent")
        hasShownError = false
        handleIntent(intent)
    }

    private fun handleIntent(startIntent: Intent?) {
        val uri = getUri(startIntent)
        develytics.trackEvent(Event.Deeplink.Handled(uri.toString(), "Intent", Feature.Deeplink))
        // One handler serves both paths: it is called directly, or from the background job once a
        // redirect is resolved.
        val uriHandler: (Uri) -> Unit = this::openFromUri

        // A click-tracking link is opened only after the network lookup finishes inside the
        // launched coroutine. Any other link is opened synchronously here.
        if (uri.isSparkPostUrl())
            fetchFromSparkPost(uri, uriHandler)
        else
            uriHandler(uri)
        // Runs right after the branch above, without waiting for a pending click-tracking lookup.
        handlePushNotificationActionContentIfNeeded(intent)
    }

    private fun handlePushNotificationActionContentIfNeeded(intent: Intent?) {
        // Only acts when the push-click flag is true. In that case it clears the
        // unread-notification setting and logs the click, labelled with utm_campaign.
        if (intent?.extras != null) {
            val extras = intent.extras!!
            val isFromPushNotificationActionContent =
                extras.getBoolean(EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT, false)
            val utmCampaignFromPushNotificationActionScratch =
                extras.getString(EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT_SCRATCH)
            val uriFromPushNotificationActionScratch =
                Uri.parse("temp://?$utmCampaignFromPushNotificationActionScratch")
            if (isFromPushNotificationActionContent) {
                SettingsUtils.setBoolean(
                    SharedApplication.context,
                    SettingsUtils.BooleanKey.IS_ANY_UNREAD_NOTIFICATION,
                    false
                )
                Analytics.logAnalyticsEvent(
                    SharedApplication.context,
                    AnalyticsCategory.NOTIFICATION,
                    AnalyticsAction.PUSH_CLICKED,
                    if (utmCampaignFromPushNotificationActionScratch == null) "" else uriFromPushNotificationActionScratch.getQueryParameter(
                        "utm_campaign"
                    )
                )
            }
        }
    }

    /**
     * Only ConnectionException is mapped to error handling. Other exceptions, including the one
     * thrown when the service returns no call, are not caught here.
     */
    private fun fetchFromSparkPost(uri: Uri, onSuccess: (Uri) -> Unit): Job =
        launchInBackground {
            try {
                val simpleCall = CallevikComponent.component.sparkPostService.getDeeplinkUrl(uri.toString())
                    ?: throw RuntimeException("SimpleCall<Uri> is null. Did you mock it properly? ")
                // The redirect target returned by the call is handed to onSuccess, which is
                // openFromUri when called from handleIntent.
                val redirectUri = suspendingNetworkCall { simpleCall.execute() }
                onSuccess(redirectUri)
            } catch (e: ConnectionException) {
                handleSparkpostError(e, uri)
            }
        }

    @VisibleForTesting
    internal fun handleSparkpostError(e: ConnectionException, uri: Uri) {
        // A server issue shows the gateway error banner. No results or an illegal HTTP state goes
        // to handleWrongDeeplink without forcing the browser, so a Branch link opens the feed and
        // anything else gets the not-found banner. Every other status shows the no-internet
        // banner.
        when (e.status) {
            ResultStatus.SERVER_ISSUE -> openWithError(
                uri,
                resources.getString(R.string.sparkpost_gateway_error)
            )
            ResultStatus.NO_RESULTS, ResultStatus.HTTP_ILLEGAL_STATE -> handleWrongDeeplink(
                uri,
                false
            )
            else -> openWithError(
                uri,
                resources.getString(R.string.sparkpost_no_internet_error)
            )
        }
    }

    protected fun openWithError(uri: Uri?, error: String, linkScreen: ScreenBuilder? = null) {
        val uriString = uri?.toString() ?: ""
        // The event is tracked even when the banner is then suppressed.
        develytics.trackEvent(Event.Deeplink.NotHandled(
            uri = uriString,
            origin = "SharedDeeplinkActivity",
            Feature.Deeplink))
        if (hasShownError) return

        // Returns before launching anything, leaving hasShownError false.
        if (baseContext is SimpleWrapperActivity) {
            // We can't redirect if it's already a SimpleWrapper activity
            develytics.trackEvent(Event.Deeplink.NotHandled(
                uri = uri?.toString() ?: "",
                origin = "SimpleWrapperActivity",
                Feature.Deeplink))
            return
        }
        // If the package has no launch intent, the method also returns without marking the error
        // as shown.
        val launcherIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        launcherIntent.putExtra("error_banner_message", error)
        if (linkScreen != null) {
            launcherIntent.putExtra("error_banner_screen", linkScreen)
        }
        applicationContext.startActivity(launcherIntent)
        // Set only after the launcher has been started, so later calls in this onCreate cycle only
        // track the event.
        hasShownError = true
        finish()
    }

    @VisibleForTesting
    internal fun openFromUri(uri: Uri) {
        // Campaign parameters are only recorded when the link has a query string.
        if (uri.encodedQuery != null) {
            // sets the campaign params
            Analytics.setCampaignParams(uri, deepLinkReferrer)
        }
        val openScreen = screenForUri(uri, true)
        // An empty screen list for a web-style link means no route matched, so it counts as a
        // wrong link. An empty list for a native link still goes to openScreen and opens an empty
        // stack.
        if (openScreen is ScreenBuilderNavigation && openScreen.screens.isEmpty() && uri.toString().isHttpUrl()) {
            develytics.trackEvent(Event.Deeplink.NotHandled(
                uri = uri.toString(),
                origin = "Intent",
                Feature.Deeplink))
            handleWrongDeeplink(uri, forceExternal)
        } else {
            openScreen(openScreen)
        }
    }

    private val deepLinkReferrer: String?
        get() {
            return referrer?.toString()
        }

    /**
     * A launch from the notification-preferences category maps to the fixed URI "settings-push".
     * Otherwise the intent's data is used, and a null intent or null data gives an empty Uri.
     */
    private fun getUri(startIntent: Intent?): Uri {
        val categories = startIntent?.categories
        return if (categories != null && categories.contains("android.intent.category.NOTIFICATION_PREFERENCES")) {
            Uri.parse("settings-push")
        } else startIntent?.data ?: Uri.parse("")
    }

    fun screenForUri(uri: Uri, linkFromExternal: Boolean): DeepLinkAction {
        try {
            // Web links outside Callevik are not handled here
            if (uri.toString().isHttpUrl() &&
                !uri.toString().isCallevikUrl(SharedApplication.context)) {
                develytics.trackEvent(Event.Deeplink.NotHandled(
                    uri = uri.toString(),
                    origin = "Non EB External",
                    Feature.Deeplink))
                return ScreenBuilderNavigation(listOf())
            }

            val uriParams = Bundle()
            if (uri.encodedQuery != null) {
                // Re-parsing the raw query under a placeholder scheme lets getQueryParameter
                // decode each value. Each name is stored once, with its first value, so "?a=1&a=2"
                // stores a = "1".
                val queryUri = Uri.parse("temp://?" + uri.encodedQuery)
                queryUri.queryParameterNames.forEach { uriParams.putString(it, queryUri.getQueryParameter(it)) }
            }

            // The choice is made by scheme alone. Only native links get the path produced by
            // normalizedUriPath.
            val deeplinkAction = if (uri.isHTTPUrl())
                screenForHttpUri(uri, uriParams)
            else
                screenForNativeUri(uri.normalizedUriPath(), uri, uriParams, linkFromExternal)

            if (deeplinkAction is ScreenBuilderNavigation) {
                // Only the last entry in the screen list gets the extras. The safe call skips a
                // null or missing last entry.
                val screen = deeplinkAction.screens.nullIfNullOrEmpty()?.let { it[it.size - 1] }
                screen?.apply {
                    putExtra("fragment_uriparams", uriParams)
                    putExtra("ORIGINAL_URL", uri)
                    // The deep_link timestamp is added only for links from outside the app whose
                    // query lacks simple_back_button.
                    if (linkFromExternal && !uriParams.containsKey("simple_back_button")) {
                        putExtra("deep_link", Date())
                    }
                }
            }
            return deeplinkAction
        } catch (e: Exception) {
            develytics.trackEvent(Event.Deeplink.NotHandled(
                uri = uri.toString(),
                origin = "screenForUri.try-catch",
                Feature.Deeplink))
            if (uri.isHTTPUrl()) {
                handleWrongDeeplink(uri, true)
            }
            return ScreenBuilderNavigation(listOf())
        }

    }

    /**
     * Default returns an empty action. Subclasses override it to map normalized native paths.
     */
    protected open fun screenForNativeUri(
        path: String,
        data: Uri?,
        uriParams: Bundle?,
        linkFromExternal: Boolean
    ): DeepLinkAction = ScreenBuilderNavigation(listOf())

    /**
     * Default returns an empty action. Subclasses override it to map web links.
     */
    protected open fun screenForHttpUri(
        data: Uri?,
        uriParams: Bundle?
    ): DeepLinkAction = ScreenBuilderNavigation(listOf())

    @VisibleForTesting
    protected open fun openFeed(label: AnalyticsLabel): DeepLinkAction = ScreenBuilderNavigation(listOf())

    /**
     * Handles the case for Branch deeplinks > open the feed, passing the right label,
     * OR the case of a forced external browser > open the URL in a Chrome custom tab,
     * OR any other case > show the not found error
     *
     * @param forceExternalBrowser decides to force open URLs in the browser when a uri is given
     */
    protected open fun handleWrongDeeplink(uri: Uri? = null, forceExternalBrowser: Boolean): DeepLinkAction {
        // Stored before branching, so a later openFromUri call reuses the last choice.
        this.forceExternal = forceExternalBrowser
        return if (isBranchLink) {
            develytics.trackEvent(Event.Deeplink.NotHandled(
                uri = uri?.toString() ?: "",
                origin = "Wrong BranchIO",
                Feature.Deeplink))
            openFeed(AnalyticsLabel.DEEPLINK_BRANCH)
        } else if (uri != null && forceExternalBrowser) {
            develytics.trackEvent(Event.Deeplink.NotHandled(
                uri = uri.toString(),
                origin = "ForceExternalBrowser",
                Feature.Deeplink))
            SharedApplication.context.openUrlInChromeCustomTab(uri.toString(), false)
            // returns an empty action so this doesn't proceed to open the feed
            ScreenBuilderNavigation(listOf())
        } else {
            openWithError(uri, resources.getString(R.string.sparkpost_not_found_error))
            // returns an empty action so this doesn't proceed to open the feed
            ScreenBuilderNavigation(listOf())
        }
    }

    /**
     * CustomNavigation runs its lambda with this activity. ScreenBuilderNavigation goes through
     * openStack, which subclasses can override.
     */
    protected fun openScreen(deepLinkAction: DeepLinkAction) =
        when (deepLinkAction) {
            is CustomNavigation -> deepLinkAction.navigation(this)
            is ScreenBuilderNavigation -> openStack(deepLinkAction)
        }

    protected open fun openStack(deepLinkAction: ScreenBuilderNavigation) {
        ScreenBuilder.openStack(this, deepLinkAction.screens)
    }

    /**
     * A null Bundle or a hash rejected by isResetPasswordHash both log an invalid-token failure,
     * show the invalid-hash banner and return an empty action.
     */
    protected fun screenForResetPassword(uriParams: Bundle?, originalUri: Uri?, label: AnalyticsLabel): DeepLinkAction {
        if (uriParams == null) {
            loginAnalytics.trackUrlManagerEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, "InvalidToken")
            develytics.trackEvent(Event.Deeplink.Error(uri = "reset-password", info = "Invalid Token", Feature.Deeplink))
            openWithError(originalUri, resources.getString(R.string.deeplink_error_invalid_reset_password_hash))
            return ScreenBuilderNavigation(listOf())
        }

        loginAnalytics.trackUrlManagerEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD, label.value)
        val hash = uriParams.getString("h")
        val externalProvider = uriParams.getString("external_provider")
        // Parameters absent from the link stay null. toBoolean gives true only for "true" in any
        // letter case.
        val canLinkExternalAccount = uriParams.getString("must_link_account")?.toBoolean()
        val stopIfAlreadySignedIn = uriParams.getString("must_accept_tos")?.toBoolean()
        if (!hash.isResetPasswordHash()) {
            develytics.trackEvent(Event.Deeplink.Error(uri = "reset-password", info = "Invalid Token", Feature.Deeplink))
            loginAnalytics.trackUrlManagerEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, "InvalidToken")
            openWithError(originalUri, resources.getString(R.string.deeplink_error_invalid_reset_password_hash))
            return ScreenBuilderNavigation(listOf())
        }
        // On success the list holds a null entry first, with the reset-password screen last.
        return ScreenBuilderNavigation(
                listOf(
                        null,
                        ResetPasswordDeepLinkFragment.screenBuilder(
                                hash,
                                externalProvider,
                                canLinkExternalAccount,
                                stopIfAlreadySignedIn
                        )
                )
        )
    }

    /**
     * Chooses a route from the path segments. With no data, it calls handleWrongDeeplink with a
     * null URI, which for non-Branch links ends in the not-found banner. Fewer than two segments
     * goes to openLoginSignin.
     */
    protected fun forSignInSection(
        segments: Array<String>,
        uriParams: Bundle?,
        data: Uri?,
        screenBuilderTarget: ScreenBuilder? = null
    ): DeepLinkAction {
        return data?.let {
            if (segments.size < 2) return openLoginSignin(data)
            when {
                // Example: ["organizer","x","passwordless"] checks index 2 and opens passwordless
                // login. ["organizer","x"] has only two entries, so it falls to the branch below,
                // which checks index 1.
                segments.size > 2 && segments[0] == "organizer" -> { // organizer/link-social-account
                    when {
                        segments[2] == "link-social-account" ->
                            handleMagicLinkLogin(uriParams, data, screenBuilderTarget)
                        segments[2] == "passwordless" ->
                            forPasswordlessLogin(uriParams, data)
                        else ->
                            handleWrongDeeplink(uri = data, forceExternalBrowser = true)
                    }
                }
                else -> { // link-social-account
                    when {
                        // Example: ["x","link-social-account"] opens the magic-link flow. Any
                        // other value at index 1 opens the link in the browser.
                        segments[1] == "link-social-account" ->
                            handleMagicLinkLogin(uriParams, data, screenBuilderTarget)
                        segments[1] == "passwordless" ->
                            forPasswordlessLogin(uriParams, data)
                        else -> handleWrongDeeplink(uri = data, forceExternalBrowser = true)
                    }
                }
            }
        } ?: handleWrongDeeplink(forceExternalBrowser = true)
    }

    /**
     * A logged-out user gets the shared login action. A logged-in user gets the already-logged-in
     * banner and the shared empty action.
     */
    private fun openLoginSignin(uri: Uri): DeepLinkAction {
        if (!AuthUtils.isLoggedIn(SharedApplication.context)) {
            return LoginDeeplinkAction
        } else {
            openWithError(uri)
            return EmptyDeeplinkAction
        }
    }

    protected fun handleMagicLinkLogin(
        uriParams: Bundle?,
        originalUri: Uri,
        screenBuilderTarget: ScreenBuilder?
    ): DeepLinkAction {
        // A missing tweak counts as disabled, because null is not equal to true.
        if (applicationContext.tweaks.get(magicLink)?.isEnabled() != true) {
            openWithError(originalUri, resources.getString(R.string.invalid_page))
            return ScreenBuilderNavigation(listOf())
        } else if (uriParams == null) {
            // A null Bundle returns an empty action without any banner.
            return ScreenBuilderNavigation(listOf())
        }
        // The optional target becomes a one-item next-screen list, or null when no target is
        // given.
        val screens = screenBuilderTarget?.let { listOf(screenBuilderTarget) }
        val usesHashParam = uriParams.getString("h")
        val externalProvider = uriParams.getString("external_provider")
        // Both h and external_provider must be non-empty. Otherwise the failure is tracked and the
        // magic-link failure banner is shown.
        if (!usesHashParam.isNullOrEmpty() && !externalProvider.isNullOrEmpty()) {
            loginAnalytics.trackUrlManagerEvent(LoginAnalyticsAction.MAGIC_LINK_OPENED, externalProvider)
            return ScreenBuilderNavigation(
                listOf(
                    InnerSplitLoginFragment.SplitLoginFragment.screenBuilder(
                        showSkip = false,
                        nextScreen = screens,
                        category = null,
                        externalToken = usesHashParam,
                        provider = externalProvider,
                        fromDeepLink = true
                    )
                )
            )
        } else {
            develytics.trackEvent(Event.Deeplink.Error(
                uri = "magic-link",
                info = "Bad URL",
                Feature.Deeplink))
            loginAnalytics.trackUrlManagerEvent(LoginAnalyticsAction.MAGIC_LINK_LOGIN_FAILED, externalProvider)
            openWithError(originalUri, resources.getString(R.string.magic_link_and_login_failure))
        }
        return ScreenBuilderNavigation(listOf())
    }

    protected fun forPasswordlessLogin(uriParams: Bundle?, originalUri: Uri): DeepLinkAction {
        if (AuthUtils.isLoggedIn(SharedApplication.context).not()) {
            val hash = uriParams?.getString("h")
            // If must_accept_tos or is_hard_account is missing, that flag defaults to false.
            val stopIfAlreadySignedIn = uriParams?.getString("must_accept_tos")?.toBoolean() ?: false
            val isHardAccount = uriParams?.getString("is_hard_account")?.toBoolean() ?: false
            return if (hash.isNullOrEmpty()) {
                develytics.trackEvent(Event.Deeplink.Error(
                    uri = "passwordless",
                    info = "Bad Link",
                    Feature.Deeplink))
                openWithError(originalUri, resources.getString(R.string.magic_link_and_login_failure))
                ScreenBuilderNavigation(listOf())
            } else {
                // Only the account type is sent with the analytics event, not the hash.
                val accountTypeToTrack = if (isHardAccount) "hardAccount" else "softAccount"
                loginAnalytics.trackUrlManagerEvent(LoginAnalyticsAction.PASSWORDLESS_LINK_OPENED, accountTypeToTrack)
                ScreenBuilderNavigation(
                    listOf(
                        InnerSplitLoginFragment.SplitLoginFragment.screenBuilder(
                            showSkip = true,
                            nextScreen = nextScreenForPasswordless(),
                            category = null,
                            passwordlessToken = hash,
                            mustAcceptTos = stopIfAlreadySignedIn,
                            isHardAccount = isHardAccount)
                    )
                )
            }
        } else {
            // A user who is already logged in gets the already-logged-in banner instead of the
            // login flow.
            openWithError(originalUri)
            return ScreenBuilderNavigation(listOf())
        }
    }

    /**
     * Overload used by the login helpers that supplies the already-logged-in message.
     */
    private fun openWithError(uri: Uri) {
        val errorMsg =
                SharedApplication.context.getString(R.string.passwordless_user_alredy_logged_in_error)
        openWithError(uri, errorMsg)
    }

    /** Used when a specific "Next Screen" should load when using
    the passwordless deeplink. */
    protected open fun nextScreenForPasswordless(): List<ScreenBuilder>? = null

    interface DevelyticsInterface {
        val develytics: Develytics
    }
    companion object {
        /**
         * Intent extra keys read in handlePushNotificationActionContentIfNeeded.
         */
        const val EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT = "from_push_notification_action_content"
        const val EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT_SCRATCH =
            "from_push_notification_action_content_is_scratch"

        /**
         * Built once in the companion and shared by every instance. It opens the login screen with
         * openAtTop on the context passed to it.
         */
        private val LoginDeeplinkAction = CustomNavigation { context ->
            InnerSplitLoginFragment.SplitLoginFragment.screenBuilder(false, null, null).openAtTop(context)
        }

        /**
         * Shared empty action returned when a logged-in user opens the sign-in link.
         */
        private val EmptyDeeplinkAction = ScreenBuilderNavigation(listOf())
    }
}

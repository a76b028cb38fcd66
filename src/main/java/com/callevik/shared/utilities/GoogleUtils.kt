/*
 * Keeps the app's single Google session: the ID token and email from either classic Google Sign-In
 * or One Tap, with changes announced on the shared event bus. Callers get the instance from
 * getInstance and must call init before connect. Activity results must be forwarded to
 * onActivityResult, which stores the account and posts StateChanged or ConnectionError. One Tap is
 * throttled: a cancellation is saved in settings and blocks new prompts for a day, while a
 * successful One Tap sign-in lifts the block. When TestUtils.isRunningTests is true, the getters
 * and account lookups read mockedAccount or TestUtils values.
 */
package com.callevik.shared.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.login.viewModel.OneTapCancelledException
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task

/**
 * checkOneTapCanShow requires strictly more than this many milliseconds to have passed since the
 * stored cancellation time.
 */
private const val COOLDOWN_PERIOD = 86_400_000L // 1 day in milliseconds

/**
 * Google Utilities
 *
 * This class is used to connect/disconnect to Google.
 * If you need access to the Google account, it must be stored in this class.
 * If the user is not logged in, the [accessToken] and [email] will be null
 */
class GoogleUtils private constructor(
    private var client: GoogleSignInClient? = null,
    private val oneTapHandler: GoogleOneTapHandler = GoogleOneTapHandler()
) : SocialLoginProvider {

    /**
     * Posted as true by connect and onActivityResult, and as false by disconnect.
     */
    data class StateChanged(
        val connected: Boolean
    )

    /**
     * apiException is null when the login-required resolution returned a result other than
     * RESULT_OK.
     */
    data class ConnectionError(
        val apiException: ApiException?
    ) {
        enum class Code(val intCode: Int) {
            SIGN_IN_CANCELLED(GoogleSignInStatusCodes.SIGN_IN_CANCELLED),
            SIGN_IN_REQUIRED(GoogleSignInStatusCodes.SIGN_IN_REQUIRED);

            companion object {
                /**
                 * A null status, or any status other than the two listed, maps to null.
                 */
                fun fromInt(value: Int?): Code? =
                    value?.let { statusCode -> values().firstOrNull { it.intCode == statusCode } }
            }
        }

        val errorCode: Code?
            get() = Code.fromInt(apiException?.statusCode)
    }

    private var accessToken: String? = null
    private var email: String? = null
    /**
     * Set only by the mockedAccount setter and never reset, so after any assignment, even of null,
     * the test fallbacks in the getters stop applying.
     */
    private var useMockedAccount = false

    var mockedAccount: GoogleSignInAccount? = null
        set(value) {
            field = value
            useMockedAccount = true
        }

    /**
     * Under tests without a mocked account, a missing token falls back to TestUtils.oauthToken;
     * otherwise the stored token is returned and may be null.
     */
    override fun getAccessToken(): String? = if (TestUtils.isRunningTests && !useMockedAccount) {
        this.accessToken ?: TestUtils.oauthToken
    } else {
        this.accessToken
    }

    fun getEmail(): String? = if (TestUtils.isRunningTests && !useMockedAccount) {
        this.email ?: TestUtils.fakeOauthEmail
    } else {
        this.email
    }

    /**
     * Init Google Sign In
     */
    fun init(activity: Activity) {
        // Requests the ID token and the email, the two values this class stores.
        client = GoogleSignIn.getClient(
            activity,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.resources.getString(R.string.google_oauth_client_id))
                .requestEmail()
                .build()
        )
        // Loads an account signed in during an earlier launch, so the getters have values before
        // any connect call.
        restoreFromLastSignedAccount(activity)
    }

    /**
     * Connect to Google Sign In
     *
     * If user does not have a Google session, Google will handle the Google Login UI
     */
    override fun connect(activity: Activity) {
        val client = this.client ?: throw IllegalStateException("Tried to connect before calling init()")
        val signInIntent = client.signInIntent ?: throw IllegalStateException("Tried to connect before calling init()")

        // Connect now if we have a stored account
        restoreFromLastSignedAccount(activity)

        // Connects without UI when a mocked account is set or both token and email are non-empty;
        // otherwise the Google sign-in screen opens and its result arrives under GOOGLE_SIGN_IN.
        if (useMockedAccount || !(getAccessToken().isNullOrEmpty() || getEmail().isNullOrEmpty())) {
            dispatchConnectionState(true)
        } else {
            activity.startActivityForResult(
                signInIntent,
                RequestCode.GOOGLE_SIGN_IN.intCode
            )
        }
    }

    /**
     * Disconnect from Google Sign In
     */
    override fun disconnect() {
        // Posts nothing when init never ran; otherwise it clears both values and posts
        // StateChanged(false) without waiting for the signOut task.
        this.client?.let { client ->
            client.signOut()
            email = null
            accessToken = null

            dispatchConnectionState(false)
        }
    }

    override suspend fun fetchEmail(): String? = getEmail().nullIfNullOrEmpty()

    private fun restoreFromLastSignedAccount(activity: Activity) {
        // When no account is found, the stored token and email are kept, not cleared.
        val lastSignedAccount = if (TestUtils.isRunningTests && useMockedAccount) {
            this.mockedAccount
        } else {
            GoogleSignIn.getLastSignedInAccount(activity)
        }

        lastSignedAccount?.let { account ->
            accessToken = account.idToken
            email = account.email
        }
    }

    /**
     * Request codes other than GOOGLE_SIGN_IN and GOOGLE_LOGIN_REQUIRED are ignored, One Tap
     * results included; those are read through getOneTapCredentials.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val googleRequestCode = RequestCode.fromInt(requestCode)
        when (googleRequestCode) {
            RequestCode.GOOGLE_SIGN_IN -> {
                // Processes the Google account fetched from the Google Sign In UI
                val account =
                    if (TestUtils.isRunningTests && useMockedAccount) {
                        mockedAccount
                    } else {
                        // resultCode is not checked here; a cancelled or failed sign-in surfaces
                        // as an ApiException from the task, which getAccountFromTask posts as
                        // ConnectionError.
                        getAccountFromTask(GoogleSignIn.getSignedInAccountFromIntent(data))
                    }

                account?.let {
                    email = account.email
                    accessToken = account.idToken
                    dispatchConnectionState(true)
                } ?: run { return }
            }
            RequestCode.GOOGLE_LOGIN_REQUIRED -> {
                // RESULT_OK counts as connected without re-reading the account.
                if (resultCode == Activity.RESULT_OK) {
                    dispatchConnectionState(true)
                } else {
                    dispatchConnectionError(null)
                }
            }
            else -> return
        }
    }

    /**
     * Returns the GoogleSignInAccount if found. Else dispatches an error and returns null.
     */
    private fun getAccountFromTask(completed: Task<GoogleSignInAccount>): GoogleSignInAccount? {
        return try {
            completed.getResult(ApiException::class.java)
        } catch (apiException: ApiException) {
            ELog.e("Google sign in error : Error retrieving task", apiException)
            dispatchConnectionError(apiException)

            null
        }
    }

    @Suppress("UnsafeCallOnNullableType") // apiException.status can not be null
    @Throws(IntentSender.SendIntentException::class)
    fun requestSignInIfNeeded(apiException: ApiException, activity: SimpleWrapperActivity): Boolean {
        // Only a status that has a resolution starts the resolution UI, whose result returns under
        // GOOGLE_LOGIN_REQUIRED; false tells the caller to handle the error itself.
        return if (apiException.status.hasResolution()) {
            val status = apiException.status!!
            status.startResolutionForResult(activity, RequestCode.GOOGLE_LOGIN_REQUIRED.intCode)

            true
        } else {
            false
        }
    }

    /**
     * Proceeds with Google One Tap to sign in or sign up
     *
     * @param activity reference to invoking activity
     * @param onError callback block that receives the error
     */
    fun beginOneTapSignIn(
        activity: Activity,
        onError: (Exception) -> Unit
    ) {
        // Inside the cooldown no prompt is shown, and the error is flagged as temporarily blocked
        // so callers can tell it apart from a real failure.
        if (checkOneTapCanShow(activity)) {
            oneTapHandler.beginOneTapSignIn(
                activity,
                onError = onError
            )
        } else {
            onError(OneTapCancelledException(isTemporarilyBlocked = true))
        }
    }

    /**
     * Returns credentials from Google once the user selects a user + One Tap login
     *
     * @param data Data received from Google's private callback
     */
    fun getOneTapCredentials(
        data: Intent,
        context: Context
    ): Result<SignInCredential, ApiException> {
        val credentials = oneTapHandler.getCredentials(
            data = data,
            context = context
        )

        // Success stores the token and the credential id as the email and lifts the cooldown; only
        // a CANCELED status starts a new cooldown, and other errors leave it unchanged.
        if (credentials is Result.Ok) {
            accessToken = credentials.value.googleIdToken
            email = credentials.value.id

            clearOneTapCancelled(context)
        } else if (credentials is Result.Error && credentials.error.statusCode == CommonStatusCodes.CANCELED) {
            markOneTapCancelled(context)
        }

        return credentials
    }

    private fun dispatchConnectionState(connected: Boolean) {
        EventBusHelper.eventBus.post(StateChanged(connected))
    }

    private fun dispatchConnectionError(e: ApiException?) {
        EventBusHelper.eventBus.post(ConnectionError(e))
    }

    /**
     * Cached cancellation time; null means it is not yet loaded from settings.
     */
    private var oneTapLastTimeCancelled: Long? = null

    private fun checkOneTapCanShow(context: Context): Boolean {
        // Read from settings once, then cached; for example, a cancellation 12 hours ago gives
        // 43,200,000, which is not above 86,400,000, so no prompt is shown.
        val lastTimeCancelled = oneTapLastTimeCancelled ?: SettingsUtils.getLong(
            context = context,
            key = SettingsUtils.LongKey.ONE_TAP_LAST_TIME_CANCELLED
        ).also {
            oneTapLastTimeCancelled = it
        }

        return System.currentTimeMillis() - lastTimeCancelled > COOLDOWN_PERIOD
    }

    private fun markOneTapCancelled(
        context: Context
    ) {
        // The cache and settings hold the same timestamp, so the next check needs no settings
        // read.
        oneTapLastTimeCancelled = System.currentTimeMillis()

        SettingsUtils.setLong(
            context = context,
            key = SettingsUtils.LongKey.ONE_TAP_LAST_TIME_CANCELLED,
            set = oneTapLastTimeCancelled!!
        )
    }

    private fun clearOneTapCancelled(context: Context) {
        // Clearing the cache makes the next check reload the -1 stored below, which is far enough
        // in the past to allow the prompt.
        oneTapLastTimeCancelled = null

        SettingsUtils.setLong(
            context = context,
            key = SettingsUtils.LongKey.ONE_TAP_LAST_TIME_CANCELLED,
            set = -1
        )
    }

    companion object {
        private var internalInstance: GoogleUtils? = null
        fun getInstance(): GoogleUtils {
            // Created lazily on first use; every caller shares this instance and therefore its
            // token, email and cooldown state.
            internalInstance = internalInstance ?: GoogleUtils()
            return internalInstance!!
        }
    }
}

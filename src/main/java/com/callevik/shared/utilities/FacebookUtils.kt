/*
 * Wires the Facebook SDK into the app. start picks the app id and client token for the current
 * host, initialises the SDK, and registers a login callback plus access-token and profile
 * trackers. Those trackers save the profile to credentials storage and recompute the login flag.
 * Every path that may change Facebook state ends in calculateLoggedWithFacebook, which emits into
 * a replaying shared flow on the scope captured by start. start must run before onActivityResult
 * or anything that recomputes the flag, because the scope and callback manager are only set there.
 * Under tests each entry point returns early or answers with values from TestUtils.
 */
package com.callevik.shared.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.auth.CredentialsStorageImpl
import com.callevik.auth.FacebookProfile
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UserStateChange
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.shared.R
import com.callevik.shared.activities.SharedApplication
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

object FacebookUtils : SocialLoginProvider {
    val LOGIN_PERMISSIONS = listOf(
        "public_profile",
        "email",
    )

    /**
     * Replays the last value to each new collector, and only calculateLoggedWithFacebook emits
     * into it.
     */
    internal val _isUserLoggedWithFacebook = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Drops consecutive repeats, so emissions true, true, false reach a collector as true, false.
     */
    internal val isUserLoggedWithFacebook = _isUserLoggedWithFacebook.distinctUntilChanged()

    /**
     * Set only by start, and reading it before then throws because it is lateinit.
     */
    private lateinit var coroutineScope: CoroutineScope

    @JvmStatic
    fun start(applicationContext: Context, applicationScope: CoroutineScope, getHost: GetHost) {
        // Returns before the scope is set, so under tests no callback, tracker or bus registration
        // exists.
        if (TestUtils.isRunningTests) {
            return
        }

        coroutineScope = applicationScope

        // Registration lets onEventMainThread recompute the flag on each UserStateChange posted to
        // the bus.
        EventBusHelper.eventBus.register(FacebookUtils)
        // Any host other than the two matched values falls back to the prod resources, and the
        // same match is repeated for the client token.
        val id = when (getHost()) {
            "evbqa" -> R.string.facebook_app_id_qa
            "evbdev" -> R.string.facebook_app_id_dev
            else -> R.string.facebook_app_id_prod
        }

        val clientToken = when (getHost()) {
            "evbqa" -> applicationContext.resources.getString(R.string.facebook_client_token_qa)
            "evbdev" -> applicationContext.resources.getString(R.string.facebook_client_token_dev)
            else -> applicationContext.resources.getString(R.string.facebook_app_client_token_prod)
        }

        FacebookSdk.setApplicationId(applicationContext.resources.getString(id))
        FacebookSdk.setClientToken(clientToken)
        FacebookSdk.sdkInitialize(applicationContext)
        // Kept in a file-level var so onActivityResult can forward login activity results to it.
        facebookCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                // Saving the profile is left to the trackers, so only the flag is recomputed here.
                override fun onSuccess(loginResult: LoginResult) {
                    calculateLoggedWithFacebook()
                }

                override fun onCancel() {
                    EventBusHelper.eventBus.post(FacebookLoginCancelled())
                }

                // Errors and cancellations share one event type, and error is null only for a
                // cancel.
                override fun onError(exception: FacebookException) {
                    EventBusHelper.eventBus.post(
                        FacebookLoginCancelled(exception)
                    )
                }
            })

        facebookAccessTokenTracker = object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(
                oldAccessToken: AccessToken?,
                currentAccessToken: AccessToken?
            ) {
                // A null token means the session ended, so the stored profile is cleared.
                if (currentAccessToken == null) {
                    saveFacebookInfo(
                        context = applicationContext,
                        user = null,
                        email = null,
                    )
                } else {
                    // Requests the profile for the new token and recomputes the flag without
                    // waiting for that profile.
                    Profile.fetchProfileForCurrentAccessToken()
                    calculateLoggedWithFacebook()
                }
            }
        }

        facebookProfileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(
                oldProfile: Profile?,
                newProfile: Profile?
            ) {
                if (newProfile == null) {
                    saveFacebookInfo(
                        context = applicationContext,
                        user = null,
                        email = null
                    )
                } else {
                    // The SDK profile carries no email, so a Graph me request asks for the email
                    // field. The save happens in the async callback, after
                    // calculateLoggedWithFacebook below has run. A response without the field
                    // saves an empty string from optString.
                    val request = GraphRequest.newMeRequest(
                        AccessToken.getCurrentAccessToken()
                    ) { data, _ ->
                        saveFacebookInfo(
                            context = applicationContext,
                            user = newProfile,
                            email = data?.optString("email")
                        )
                    }

                    val parameters = Bundle()
                    parameters.putString("fields", "email")
                    request.parameters = parameters
                    request.executeAsync()

                    calculateLoggedWithFacebook()
                }
            }
        }

        // At startup an existing token is refreshed and its profile reloaded, and the final call
        // emits the first flag value.
        if (AccessToken.getCurrentAccessToken() != null) {
            Profile.fetchProfileForCurrentAccessToken()
            AccessToken.refreshCurrentAccessTokenAsync()
        }

        calculateLoggedWithFacebook()
    }

    private fun calculateLoggedWithFacebook() {
        coroutineScope.launch {
            _isUserLoggedWithFacebook.emit(isLoggedInToFacebook(SharedApplication.context))
        }
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (TestUtils.isRunningTests) {
            return
        }

        // Outside tests this needs start to have run first, otherwise the !! on the callback
        // manager throws.
        facebookCallbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * orEmpty keeps the URL buildable when no unexpired token exists.
     */
    @JvmStatic
    fun buildFacebookIdAvatarUrl(facebookId: String) =
        "https://graph.facebook.com/$facebookId/picture?" +
                "type=normal&access_token=${accessToken().orEmpty()}"

    @JvmStatic
    fun connectToFacebook(activity: Activity) {
        if (TestUtils.isRunningTests) {
            return
        }
        
        LoginManager.getInstance()
            .logInWithReadPermissions(activity, LOGIN_PERMISSIONS)
    }

    @JvmStatic
    fun disconnectFromFacebook(context: Context) {
        // Without an unexpired token there is nothing to revoke, so the method does nothing.
        if (accessToken().isNullOrBlank() || TestUtils.isRunningTests) {
            return
        }

        // Revokes the granted permissions on the server asynchronously, then logs out locally
        // without waiting for that request.
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/me/permissions",
            null,
            HttpMethod.DELETE
        ).executeAsync()
        LoginManager.getInstance().logOut()
        // saveFacebookInfo posts its own state events, so subscribers see its event before the
        // connected = false event posted below.
        saveFacebookInfo(
            context = context,
            user = null,
            email = null,
        )
        AuthUtils.broadcastUserStateChange(significant = false)
        EventBusHelper.eventBus.post(FacebookStateChange(connected = false))

        calculateLoggedWithFacebook()
    }

    override fun disconnect() {
        disconnectFromFacebook(SharedApplication.context)
    }

    @JvmStatic
    fun saveFacebookInfo(
        context: Context?,
        user: Profile?,
        email: String?,
    ) {
        if (TestUtils.isRunningTests) {
            return
        }

        // A null context skips the save and every event below.
        if (context == null) {
            return
        }
        // A null user stores FacebookProfile.Missing, otherwise id, name and email are stored with
        // missing values as empty strings.
        CredentialsStorageImpl(context).facebookProfile = user.toCredentials(email)

        Analytics.logAnalyticsEvent(
            context,
            AnalyticsCategory.SETTINGS,
            AnalyticsAction.FACEBOOK_CONNECT_SUCCESS
        )
        // Even on a successful save, the state broadcast uses significant = false.
        AuthUtils.broadcastUserStateChange(significant = false)
        EventBusHelper.eventBus.post(FacebookStateChange(connected = true))

        calculateLoggedWithFacebook()
    }

    /**
     * Retrieves the email associated with the user's Facebook authentication.
     *
     * @param context - The Context of the application.
     * @return The email.
     */
    @JvmStatic
    fun getSavedFacebookUserEmail(context: Context?): String? {
        return if (TestUtils.isRunningTests) {
            null
        } else if (context == null) null
        else if (isLoggedInToFacebook(context)) {
            when (val profile =
                CredentialsStorageImpl(context).facebookProfile) {
                is FacebookProfile.Info -> {
                    profile.email.nullIfNullOrEmpty()
                }
                FacebookProfile.Missing -> null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun isLoggedInToFacebook(context: Context): Boolean {
        return if (TestUtils.isRunningTests)
            false
        else {
            // Both an app session and an unexpired Facebook token are required.
            AuthUtils.isLoggedIn(context) && accessToken() != null
        }
    }

    data class FacebookStateChange(val connected: Boolean)

    @JvmStatic
    fun accessToken(): String? {
        /**
         * Under tests the token comes from TestUtils, and otherwise an expired token counts as
         * none.
         */
        return if (TestUtils.isRunningTests) {
            TestUtils.oauthToken
        } else {
            val token = AccessToken.getCurrentAccessToken()
            if (token != null && !token.isExpired) {
                token.token
            } else {
                null
            }
        }
    }

    data class FacebookLoginCancelled(val error: FacebookException? = null)

    override fun getAccessToken(): String? {
        return accessToken()
    }

    override suspend fun fetchEmail(): String? {
        // facebookEmail yields an empty string when the response lacks the email field, and that
        // result is passed through nullIfNullOrEmpty.
        return facebookEmail().nullIfNullOrEmpty()
    }

    override fun connect(activity: Activity) {
        FacebookUtils.connectToFacebook(activity)
    }

    /**
     * Reached through the bus registration in start, and the event content is ignored.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") userStateChange: UserStateChange) {
        calculateLoggedWithFacebook()
    }

    suspend fun facebookEmail(): String? {
        return if (TestUtils.isRunningTests) {
            TestUtils.fakeOauthEmail
        } else {
            // executeAndWait blocks, so the request runs inside suspendingNetworkCall, and any
            // exception becomes a null email.
            suspendingNetworkCall {
                try {
                    val request = GraphRequest.newMeRequest(
                            AccessToken.getCurrentAccessToken(),
                            null
                    )

                    // The fields parameter limits the response to the email.
                    request.parameters = Bundle()
                    request.parameters.putString("fields", "email")

                    val response = request.executeAndWait()

                    // A null response or body gives null, while a missing field gives an empty
                    // string.
                    response?.jsonObject?.optString("email")
                } catch (exception: Exception) {
                    null
                }
            }
        }
    }
}

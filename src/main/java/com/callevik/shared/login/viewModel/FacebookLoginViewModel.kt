/*
 * Drives Facebook sign-in. connect and disconnect hand off to FacebookUtils, while login trades
 * the Facebook access token for the app's OAuth token and account status through ProfileService.
 * fetchFacebookEmail loads the user's email. Each operation reports RUNNING, DONE or ERROR on its
 * own live event, so views watch those events and then read oauthToken, accountStatus or email.
 */
package com.callevik.shared.login.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.GenericNetworkOperation
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkOperationControllerLiveEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.login.utils.SocialLogin
import com.callevik.shared.utilities.FacebookUtils
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * A Facebook Login View Model that knows how to deal with Facebook login.
 */
class FacebookLoginViewModel @Inject constructor(
    val facebookUtils: FacebookUtils,
    val profileService: ProfileService
) : ViewModel(), SocialLogin {

    /**
     * Set by login through compareAndSet and cleared in performLogin's finally block, so a login
     * call made while another is in flight is dropped, not queued.
     */
    private val isLoggingIn = AtomicBoolean(false)

    override val loginEvent = NetworkOperationControllerLiveEvent<GenericNetworkOperation>()
    override val provider: ExternalIdentity.Provider = ExternalIdentity.Provider.FACEBOOK

    override val oauthToken
        get() = internalOauthToken
    /**
     * Null until a login completes, then replaced by each later successful login.
     */
    private var internalOauthToken: String? = null

    override val accountStatus
        get() = internalAccountStatus
    private var internalAccountStatus: SignUpResponse.AccountStatus? = null

    override val email: String?
        get() = internalFacebookEmail
    private var internalFacebookEmail: String? = null

    val facebookEmailEvent = NetworkOperationControllerLiveEvent<GenericNetworkOperation>()

    /**
     * Only checks that a non-empty Facebook access token exists, not that the app login succeeded.
     */
    override val isConnected: Boolean
        get() = !FacebookUtils.accessToken().isNullOrEmpty()

    /** @see FacebookUtils.connectToFacebook */
    fun connect(activity: SimpleWrapperActivity) {
        FacebookUtils.connectToFacebook(activity)
    }

    /** Logs in by performing the login call. */
    fun login(acceptedTos: Boolean? = null) {
        // Only the caller that flips the flag from false to true goes on; other calls return at
        // once and emit no event.
        if (isLoggingIn.compareAndSet(false, true)) {
            performLogin(acceptedTos)
        }
    }

    /** Disconnects from Facebook */
    fun disconnect(context: Context) {
        FacebookUtils.disconnectFromFacebook(context)
    }

    /**
     * Execute the login [profileService]'s call.
     * Catches [ConnectionException]s and notifies views using [loginEvent].
     */
    private fun performLogin(acceptedTos: Boolean? = null) = launch {
        try {
            // With no access token the whole block is skipped, so no event is emitted, and the
            // flag is still reset in finally.
            facebookUtils.accessToken()?.let {
                loginEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.RUNNING))
                val networkCall = profileService.facebookLogin(it, acceptedTos)
                if (networkCall == null) {
                    throw RuntimeException(
                        "SimpleCall<${SignUpResponse::class.java.simpleName}> is null. Did you mock it properly? "
                    )
                }
                // A ConnectionException from execute is turned into an ERROR event below; other
                // exceptions are not caught here.
                val response = suspendingNetworkCall { networkCall.execute() }
                // Both values are stored before DONE is emitted, so observers that read them on
                // DONE see the new results.
                internalOauthToken = response.oauthToken
                internalAccountStatus = response.getAccountStatus()
                loginEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.DONE))
            }
        } catch (ex: ConnectionException) {
            loginEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, ex))
        } finally {
            // Runs on every exit path, including uncaught exceptions, so a failed attempt never
            // blocks later logins.
            isLoggingIn.set(false)
        }
    }

    /** Updates [internalFacebookEmail] with the email fetched by [facebookUtils]. */
    fun fetchFacebookEmail() = launch {
        try {
            facebookEmailEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.RUNNING))
            // If this throws, the previous email stays in place and ERROR is emitted without the
            // exception.
            internalFacebookEmail = facebookUtils.facebookEmail()
            facebookEmailEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.DONE))
        } catch (exception: Exception) {
            facebookEmailEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR))
        }
    }
}

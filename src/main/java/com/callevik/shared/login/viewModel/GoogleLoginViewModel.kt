/*
 * Wraps Google sign-in for the login screens. connect and disconnect hand off to GoogleUtils, and
 * login sends the access token that GoogleUtils currently holds to ProfileService in exchange for
 * a sign-up response. While login runs, it reports progress through loginEvent as RUNNING, then
 * DONE or ERROR, and it keeps the returned oauth token and account status for callers to read
 * afterwards. Both isConnected and login depend on GoogleUtils already having an access token.
 * Factory builds the view model by reflection through its two-argument constructor.
 */
package com.callevik.shared.login.viewModel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callevik.legacy.common.logs.ELog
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
import com.callevik.shared.utilities.GoogleUtils
import javax.inject.Inject
import kotlinx.coroutines.Job

/**
 * @param profileService the [ProfileService]
 * @param googleUtils the [GoogleUtils]
 */
class GoogleLoginViewModel @Inject constructor(
    val googleUtils: GoogleUtils,
    val profileService: ProfileService
) : ViewModel(), SocialLogin {

    /**
     * Stays null until a login call reaches its success path, because only login assigns it.
     */
    override var accountStatus: SignUpResponse.AccountStatus? = null
        private set

    override var oauthToken: String? = null
        private set

    override val loginEvent = NetworkOperationControllerLiveEvent<GenericNetworkOperation>()

    /**
     * Only a non-empty token counts as connected, so both a null token and an empty string read as
     * false.
     */
    override val isConnected: Boolean
        get() = googleUtils.getAccessToken().isNullOrEmpty().not()

    fun disconnect() {
        googleUtils.disconnect()
    }

    fun connect(activity: SimpleWrapperActivity) {
        try {
            // An IllegalStateException from GoogleUtils is only logged here, so callers get no
            // signal that connecting failed.
            googleUtils.connect(activity as Activity)

        } catch (e: IllegalStateException) {
            ELog.e("GoogleUtils  null client!", e)
        }
    }

    override val email: String? get() = googleUtils.getEmail()

    override val provider: ExternalIdentity.Provider get() = ExternalIdentity.Provider.GOOGLE

    /**
     * With no token, the coroutine returns before emitting anything, and observers see no event.
     * Only ConnectionException becomes ERROR. Any other exception, including the RuntimeException
     * for a null call, escapes after RUNNING was already emitted.
     */
    fun login(acceptedTos: Boolean? = null): Job = launch {
        val authToken = googleUtils.getAccessToken() ?: return@launch
        try {
            loginEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.RUNNING))
            val call = profileService.googleLogin(authToken, acceptedTos)
                ?: throw RuntimeException(
                    "SimpleCall<" + SignUpResponse::class.java.simpleName +
                        "> is null. Did you mock it properly? "
                )
            val response: SignUpResponse = suspendingNetworkCall { call.execute() }

            // Both fields are assigned before DONE is emitted, so an observer that reads them on
            // DONE sees the new values.
            oauthToken = response.oauthToken
            accountStatus = response.getAccountStatus()

            loginEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.DONE))
        } catch (e: ConnectionException) {
            loginEvent.emit(NetworkEvent(GenericNetworkOperation.DEFAULT, NetworkStatus.ERROR, e))
        }
    }

    /**
     * the [ViewModelProvider.Factory] for [GoogleLoginViewModel]
     * @param googleUtils the [GoogleUtils]
     * @param profileService the [ProfileService]
     */
    class Factory(
        val googleUtils: GoogleUtils,
        val profileService: ProfileService
    ) :
        ViewModelProvider.Factory {

        /**
         * modelClass must declare a public constructor taking (GoogleUtils, ProfileService),
         * otherwise getConstructor throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T =
            modelClass.getConstructor(
                GoogleUtils::class.java,
                ProfileService::class.java
            )
                .newInstance(googleUtils, profileService)
    }
}

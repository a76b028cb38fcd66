/*
 * Drives the reset-password deep link. setPassword splits the reset token into a hash and a user
 * id, sends the new password through ProfileService, and reports progress in resetPasswordState.
 * When the response carries an email, it signs in with that email and the new password and
 * publishes the credentials and token in loginState. It then links or unlinks the external
 * provider. A failed auto-login is sent as a LoginAccessDenied event, which handleEvent turns into
 * a NavigateToLogin effect. Connection errors from the reset call become Error states, while those
 * from linking are only logged.
 */
package com.callevik.shared.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.shared.presentation.Effect
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.android.shared.presentation.State
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.common.ResetPasswordResponse
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.analytics.LoginAnalyticsAction
import com.callevik.shared.login.analytics.LoginAnalyticsDatadogAction
import com.callevik.shared.login.usecase.Login
import com.callevik.shared.utilities.SocialLoginProviderLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The linking step runs only when both externalProvider and mustLinkProvider are non-null; the
 * screen starts in LoginState.EmptyState.
 */
class ResetPasswordDeepLinkViewModel(
    private val profileService: ProfileService,
    private val resetToken: String?,
    private val externalProvider: ExternalIdentity.Provider?,
    private val mustLinkProvider: Boolean?,
    private val providerLocator: SocialLoginProviderLocator,
    private val loginCase: Login,
    private val develytics: Develytics,
    private val logLoginAnalyticsEvent: (LoginAnalyticsAction, suffix: String?) -> Unit
) : MviViewModel<State, LoginEvent, Effect>(LoginState.EmptyState) {

    /**
     * Moves from Running to Success or Error; Success(false) means the server answered but gave no
     * usable email, so no login follows.
     */
    private val _resetPasswordState = MutableLiveData<ResourceState<Boolean>>()
    val resetPasswordState: LiveData<ResourceState<Boolean>>
        get() = _resetPasswordState

    /**
     * Only ever set to Success, once the auto-login has returned a token; a failed login goes out
     * as an event instead.
     */
    private val _loginState = MutableLiveData<ResourceState<ResetPasswordResult>>()
    val loginState: LiveData<ResourceState<ResetPasswordResult>>
        get() = _loginState

    /**
     * acceptedToS is passed to the service unchanged, null included. Only ConnectionException is
     * caught, so the RuntimeExceptions thrown for a null call escape this block.
     */
    fun setPassword(password: String, acceptedToS: Boolean? = null): Job = launch {
        try {
            _resetPasswordState.value = ResourceState.Running

            val tokenAndUserId = splitTokenAndUserID()
            // A missing or short token ends the flow here without any network call;
            // splitTokenAndUserID has already logged the failure event.
            if (tokenAndUserId == null) {
                _resetPasswordState.value =
                    ResourceState.Error(ConnectionException(ConnectionException.ErrorCode.INVALID_HASH))
                return@launch
            }
            val (token: String, userId: String) = tokenAndUserId

            // The attempt event is logged only after the token has been split successfully.
            logLoginAnalyticsEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_ATTEMPT, null)

            val networkCall = profileService.setNewPassword(
                token,
                userId,
                password,
                acceptedToS
            )
            when (networkCall) {
                null -> {
                    throw RuntimeException("SimpleCall<${ResetPasswordResponse::class.java.simpleName}> is null. Did you mock it properly? ")
                }
            }

            val response = suspendingNetworkCall { networkCall.execute() }

            val email = response.email
            // For example, an email of "" or null gives Success(false), and the response is logged
            // instead of signing in.
            val success = !email.isNullOrEmpty()

            // This is set before logIn runs, so observers see the reset as succeeded even if the
            // automatic login later fails.
            _resetPasswordState.value = ResourceState.Success(success)
            if (email != null && success) {
                logIn(password, email)
            } else {
                ELog.e("reset password response without email! $response", Throwable())
            }
        } catch (e: ConnectionException) {
            _resetPasswordState.value = ResourceState.Error(e)
        }
    }

    private suspend fun logIn(password: String, email: String) {
        // The left branch records the error and asks the UI to go to the login screen; the right
        // branch carries the token used to build ResetPasswordResult.
        when (val result = loginCase.login(username = email, password = password)) {
            is Either.Left -> {
                develytics.trackError(
                    Error.Network(
                        name = "RESET_PASSWORD_AUTO_LOGIN_FAILURE",
                        feature = Feature.LoginSignup,
                        info = "email: $email error: ${result.value}"
                    )
                )
                event(LoginEvent.LoginAccessDenied)
            }
            is Either.Right -> {
                val token = result.value
                val loginResult = ResetPasswordResult(email, password, token)
                // loginState is published before handleAccountLinking runs, so the observer can
                // act on the token while the link or unlink is still in progress.
                _loginState.value = ResourceState.Success(loginResult)
                develytics.logAction(
                    DevelopmentAction(
                        LoginAnalyticsDatadogAction.SIGNIN.value,
                        LoginAnalyticsDatadogAction.RESET_PASSWORD_AUTO_LOGIN_SUCCESS.value
                    )
                )
                // The observer has stored the token by now (the calls need it), and is leaving this screen,
                // which clears this view model: the link or unlink must not be cancelled with it.
                withContext(NonCancellable) { handleAccountLinking() }
            }
        }
    }

    /**
     * If mustLinkProvider is true, the account is linked; if it is false, it is unlinked. Only
     * ConnectionException is caught, and it is logged rather than shown, so a linking failure
     * never changes either state.
     */
    private suspend fun handleAccountLinking() {
        val provider = this.externalProvider
        val mustLink = this.mustLinkProvider ?: return
        if (provider == null) return

        try {
            if (mustLink) linkAccount(provider) else unlinkAccount(provider)
        } catch (e: ConnectionException) {
            ELog.e("error ${if (mustLink) "linking" else "unlinking"} account ", e)
        }
    }

    private suspend fun linkAccount(provider: ExternalIdentity.Provider) {
        val accessToken = providerLocator.get(provider).getAccessToken()
        if (accessToken != null) {
            val networkCall = profileService.linkSocialAccount(accessToken, provider)
            when (networkCall) {
                null -> {
                    throw RuntimeException(
                        "SimpleCall<" +
                            "${ExternalIdentity::class.java.simpleName}> is null. Did you mock it properly? "
                    )
                }
            }

            suspendingNetworkCall { networkCall.execute() }
        }
        logLoginAnalyticsEvent(LoginAnalyticsAction.ACCOUNTS_LINKING_SUCCESS, externalProvider.serializedName)
    }

    private suspend fun unlinkAccount(provider: ExternalIdentity.Provider) {
        val paginatedGetNetworkCall = profileService.getExternalIdentities()
        when (paginatedGetNetworkCall) {
            null -> {
                throw RuntimeException(
                    "PaginatedCall<${ExternalIdentity::class.java.simpleName}> is null. Did you to mock it properly?"
                )
            }
        }

        val externalIdentitiesResponse = suspendingNetworkCall { paginatedGetNetworkCall.execute() }
        // Only the first identity for this provider is deleted. If none matches, no call is made
        // and no analytics event is logged.
        val externalIdentityToUnlink = externalIdentitiesResponse.list.firstOrNull { it.provider == provider }
        externalIdentityToUnlink?.let { externalIdentity ->
            val simpleNetworkCall =
                profileService.deleteExternalIdentity(externalIdentity.id)
            when (simpleNetworkCall) {
                null -> {
                    throw RuntimeException(
                        "SimpleCall<Boolean> is null. Did you mock it properly? "
                    )
                }
            }
            suspendingNetworkCall { simpleNetworkCall.execute() }
            logLoginAnalyticsEvent(LoginAnalyticsAction.ACCOUNT_UNLINKED, externalProvider.serializedName)
        }
    }

    // The reset token is the hash followed by the user id.
    private fun splitTokenAndUserID(): Pair<String, String>? {
        // For example, with HASH_SIZE 32, a 40-character token splits into a 32-character hash and
        // an 8-character user id. A token of exactly 32 characters yields an empty user id.
        if (resetToken != null && resetToken.length >= HASH_SIZE) {
            val charIndexForUserIdStart = HASH_SIZE
            val token = resetToken.substring(0, charIndexForUserIdStart)
            val userId = resetToken.substring(charIndexForUserIdStart, resetToken.length)
            return Pair(token, userId)
        }
        // Reached when the token is null or shorter than HASH_SIZE.
        logLoginAnalyticsEvent(LoginAnalyticsAction.VIEW_RESET_PASSWORD_FAILURE, "InvalidToken")
        return null
    }

    /**
     * LoginAccessDenied is the only event handled; it is raised by logIn when the automatic login
     * fails.
     */
    override suspend fun handleEvent(event: LoginEvent) {
        when (event) {
            LoginEvent.LoginAccessDenied -> {
                effect { LoginEffect.NavigateToLogin }
            }
        }
    }

    companion object {
        /**
         * The number of leading characters of the reset token that make up the hash; the rest is
         * the user id.
         */
        const val HASH_SIZE = 32
    }
}

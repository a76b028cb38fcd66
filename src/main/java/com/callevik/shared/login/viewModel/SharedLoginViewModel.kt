/*
 * Runs the login screens' flows: Terms of Service checks, email activation, password, Google
 * one-tap, social and passwordless sign-in, and relaying Smartlock results. Each asynchronous
 * action launches a coroutine on the injected dispatcher and reports on a LiveEvent field, usually
 * Running and then Success or Error. A ConnectionException is the failure these flows catch and
 * turn into Error. Successful logins go through syncUser, which syncs the profile, stores the
 * token and broadcasts a signed-in state change. Terms of Service progress is kept per TosRequest
 * in a map of LiveEvents, so each screen observes the Shown, Accepted, Denied, NotNeeded or
 * NetworkError states for its own request. The one-tap path starts the Google sheet, parses the
 * returned Intent and then logs in by password, asks for Terms of Service, or uses the Google
 * social token.
 */
package com.callevik.shared.login.viewModel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.android.di.DefaultDispatcher
import com.callevik.android.language.core.Either
import com.callevik.auth.Authentication
import com.callevik.auth.CredentialsStorage
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.social.ExternalIdentity
import com.callevik.legacy.network.profile.LookupResponse
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.Result
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.usecase.Login
import com.callevik.shared.login.usecase.LoginError
import com.callevik.shared.login.utils.ExternalProfile
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.GoogleUtils
import com.callevik.shared.utilities.IAuthUtils
import com.callevik.shared.utilities.SocialLoginProviderLocator
import com.callevik.shared.utilities.smartlock.SmartlockCredentials
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Apart from the Terms of Service event map, the class holds no state of its own. The injected
 * collaborators do the network, storage and sync work, and every viewModelScope.launch here runs
 * on the dispatcher marked DefaultDispatcher.
 */
class SharedLoginViewModel @Inject constructor(
    private val login: Login,
    internal val profileService: ProfileService,
    private val authUtils: IAuthUtils,
    private val userProfileSync: IProfileSync,
    private val socialLoginProviderLocator: SocialLoginProviderLocator,
    internal val googleUtils: GoogleUtils,
    private val authentication: Authentication,
    private val credentialsStorage: CredentialsStorage,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // region events

    val shouldShowToS: LiveEvent<TosRequest> = LiveEvent()
    val shouldHideToS: LiveEvent<Unit> = LiveEvent()
    val shouldShowToSRebrand: LiveEvent<TosRequest> = LiveEvent()
    val shouldHideToSRebrand: LiveEvent<Unit> = LiveEvent()
    val shouldShowWelcomeBackDialog: LiveEvent<Unit> = LiveEvent()
    val shouldShowWelcomeBackRebrandDialog: LiveEvent<Unit> = LiveEvent()
    val userSignsOutEvent: LiveEvent<Unit> = LiveEvent()
    /**
     * Fed by signIn. socialLogin also ends up here, because it calls signIn after the provider
     * login succeeds.
     */
    val userSignsInEvent: LiveEvent<ResourceState<UserProfile>> = LiveEvent()
    val emailActivationEvent: LiveEvent<ResourceState<String>> = LiveEvent()
    val socialEmailActivationEvent: LiveEvent<ResourceState<ExternalProfile>> = LiveEvent()
    /**
     * Shared by passwordlessLogin and setPasswordForPasswordless, so an observer cannot tell from
     * the state alone which of the two produced it.
     */
    val passwordlessLoginEvent: LiveEvent<ResourceState<UserProfile>> = LiveEvent()
    val passwordlessEmailEvent: LiveEvent<ResourceState<String>> = LiveEvent()
    /**
     * The three Smartlock events are only relayed. The results are produced outside this class and
     * passed in through the onSmartlock methods.
     */
    val smartlockCredentialsFound: LiveEvent<Result<SmartlockCredentials, Exception?>> =
        LiveEvent()
    val smartlockCredentialsSaved: LiveEvent<Result<Unit, Exception?>> = LiveEvent()
    val smartlockCredentialsDeleted: LiveEvent<Result<Unit, Exception?>> = LiveEvent()
    val isSetPasswordSelected: LiveEvent<Boolean> = LiveEvent()

    // endregion

    private val termsOfServiceEvents: MutableMap<TosRequest, LiveEvent<TosState>> = mutableMapOf()

    /**
     * Emits on the same per-request event that the lookup functions and the show methods use, so
     * the screen that asked with this request receives the answer.
     */
    fun acceptToS(request: TosRequest) {
        getTermsOfServiceConfirmation(request).emit(TosState.Accepted)
    }

    fun declineToS(request: TosRequest) {
        getTermsOfServiceConfirmation(request).emit(TosState.Denied)
    }

    /**
     * getOrPut creates the event on first access, so every caller that passes the same TosRequest
     * shares one LiveEvent. Nothing in this class removes entries, so the map keeps one entry per
     * distinct request for the life of the view model.
     */
    fun getTermsOfServiceConfirmation(request: TosRequest): LiveEvent<TosState> {
        return termsOfServiceEvents.getOrPut(request) { LiveEvent() }
    }

    /**
     * The show request is emitted first so the dialog can appear, then Shown follows on the
     * per-request event. The Rebrand variant differs only in which show event it emits.
     */
    fun showTermsOfServiceDialog(request: TosRequest) {
        shouldShowToS.emit(request)
        getTermsOfServiceConfirmation(request).emit(TosState.Shown)
    }

    fun showTermsOfServiceDialogRebrand(request: TosRequest) {
        shouldShowToSRebrand.emit(request)
        getTermsOfServiceConfirmation(request).emit(TosState.Shown)
    }

    fun hideToSDialog() = shouldHideToS.emit(Unit)

    /**
     * Starts the email activation process and reports the outcome on [emailActivationEvent]:
     * [ResourceState.Success] with the email once the request went through,
     * [ResourceState.Error] when a [ConnectionException] occurs.
     */
    fun startEmailActivation(email: String) = viewModelScope.launch(dispatcher) {
        // Running is emitted before the request so observers can show progress. Only a
        // ConnectionException is caught, and other exception types are not handled here.
        emailActivationEvent.emit(ResourceState.Running)
        try {
            // TODO: Create email activation as a use case
            @Suppress("DEPRECATION")
            profileService.startPasswordReset(email).executeSuspending()
            // Success carries the email that was passed in, not a value read from the response.
            emailActivationEvent.emit(ResourceState.Success(email))
        } catch (connectionException: ConnectionException) {
            emailActivationEvent.emit(ResourceState.Error(connectionException))
        }
    }

    @Suppress("UnusedParameter")
    fun startSocialEmailActivation(externalProfile: ExternalProfile) =
        viewModelScope.launch(dispatcher) {
            socialEmailActivationEvent.emit(ResourceState.Running)
        }

    /**
     * Syncs the user profile for the given token and reports the outcome on [userSignsInEvent].
     */
    fun signIn(token: String, context: Context) = viewModelScope.launch(dispatcher) {
        userSignsInEvent.emit(ResourceState.Running)
        try {
            // syncUser also stores the token and broadcasts the state change, so by the time
            // Success is emitted those side effects have already happened.
            val userProfile = syncUser(token, context)
            userSignsInEvent.emit(ResourceState.Success(userProfile))
        } catch (connectionException: ConnectionException) {
            userSignsInEvent.emit(ResourceState.Error(connectionException))
        }
    }

    fun lookupAndShowTermsOfService(email: String, request: TosRequest) =
        viewModelScope.launch(dispatcher) {
            val termsOfServiceEvent = getTermsOfServiceConfirmation(request)
            try {
                termsOfServiceEvent.emit(TosState.Running)
                // shouldShowToS makes a network lookup. When it returns true,
                // showTermsOfServiceDialog emits Shown on this same event after the Running above.
                // When it returns false, NotNeeded ends the flow.
                when (shouldShowToS(email)) {
                    true -> showTermsOfServiceDialog(request)
                    false -> termsOfServiceEvent.emit(TosState.NotNeeded)
                }
            } catch (ex: ConnectionException) {
                termsOfServiceEvent.emit(TosState.NetworkError(ex))
            }
        }

    fun lookupAndShowTermsOfService(
        identityProvider: ExternalIdentity.Provider,
        request: TosRequest
    ) = viewModelScope.launch(dispatcher) {
        // The provider is resolved outside the try block, so an exception thrown here is not
        // turned into NetworkError.
        val provider = socialLoginProviderLocator.get(identityProvider)
        val termsOfServiceEvent = getTermsOfServiceConfirmation(request)
        try {
            termsOfServiceEvent.emit(TosState.Running)

            val email = provider.fetchEmail()?.nullIfNullOrEmpty()
            when {
                // A null or empty email skips the lookup entirely and is reported as NetworkError
                // carrying ProviderWithoutEmailException. This lets one observer handle both a
                // missing email and a network failure.
                email.isNullOrEmpty() -> {
                    val exception = ProviderWithoutEmailException(identityProvider)
                    termsOfServiceEvent.emit(TosState.NetworkError(exception))
                }
                shouldShowToS(email) -> showTermsOfServiceDialog(request)
                else -> termsOfServiceEvent.emit(TosState.NotNeeded)
            }
        } catch (ex: ConnectionException) {
            termsOfServiceEvent.emit(TosState.NetworkError(ex))
        }
    }

    /**
     * Terms of Service are needed only when the looked-up account status is DOES_NOT_EXIST or
     * SOFT, and any other status returns false. Failures from executeSuspending are not caught
     * here; they propagate to the callers, which catch ConnectionException.
     */
    private suspend fun shouldShowToS(
        email: String
    ): Boolean {
        val response = profileService.lookup(email).executeSuspending()
        return response.getAccountStatus() == LookupResponse.Status.DOES_NOT_EXIST ||
            response.getAccountStatus() == LookupResponse.Status.SOFT
    }

    fun signOut(context: Context) {
        // The logout call finishes before userSignsOutEvent is emitted, so observers react after
        // the logout work has run.
        authUtils.doLogout(context)
        userSignsOutEvent.emit(Unit)
    }

    /**
     * Written by onShowOneTapException, onOneTapError, onOneTapSuccess and loginWithOneTapSocial,
     * so every one-tap outcome arrives on this single event.
     */
    val oneTapLoginEvent: LiveEvent<ResourceState<UserProfile>> = LiveEvent()

    fun triggerOneTapLogin(activity: Activity) {
        // Passes two lambdas to authentication.onLogged. The first starts the Google one-tap
        // sheet, and the second does nothing.
        authentication.onLogged(
            {
                try {
                    // A failure can arrive through the callback or as a thrown exception. Both go
                    // to onShowOneTapException, so either way the UI sees one Error on
                    // oneTapLoginEvent.
                    googleUtils.beginOneTapSignIn(activity) { onShowOneTapException(it) }
                } catch (exception: Exception) {
                    onShowOneTapException(exception)
                }
            },
            { }
        )
    }

    /**
     * Maps a launch failure to an Error. A ConnectionException passes through unchanged, and any
     * non-API exception is wrapped in a ConnectionException. For an ApiException, CANCELED becomes
     * OneTapCancelledException(maybeNoCredentials = true) and every other status code becomes
     * OneTapApiException. onOneTapError maps the same CANCELED code without that flag.
     */
    internal fun onShowOneTapException(exception: Exception) {
        val resourceException = when (exception) {
            is ConnectionException -> exception
            is ApiException -> {
                if (exception.statusCode == CommonStatusCodes.CANCELED) {
                    OneTapCancelledException(maybeNoCredentials = true)
                } else {
                    OneTapApiException(exception)
                }
            }
            else -> ConnectionException(exception)
        }
        oneTapLoginEvent.emit(ResourceState.Error(resourceException))
    }

    fun handleOneTapResult(
        data: Intent?,
        context: Context,
        analyticsCategory: AnalyticsCategory?
    ) {
        // A null Intent returns without emitting anything, so oneTapLoginEvent gets no update for
        // it.
        if (data == null) return
        // getOneTapCredentials returns a Result. Ok proceeds to analytics and then to the login,
        // while Error is mapped by onOneTapError.
        when (
            val credentials = googleUtils.getOneTapCredentials(
                data = data,
                context = context
            )
        ) {
            is Result.Ok -> {
                // Analytics is logged only when a category was given, and before the login starts,
                // so the click is recorded even if the login later fails.
                analyticsCategory?.let {
                    Analytics.logAnalyticsEvent(
                        context = context,
                        category = it,
                        action = AnalyticsAction.ONE_TAP_LOGIN_CLICKED
                    )
                }
                onOneTapSuccess(
                    context = context,
                    credential = credentials.value
                )
            }
            is Result.Error -> onOneTapError(credentials.error)
        }
    }

    /**
     * Chooses one of three paths from the credential and reports the outcome on oneTapLoginEvent.
     * Any ConnectionException becomes an Error.
     */
    private fun onOneTapSuccess(
        context: Context,
        credential: SignInCredential
    ) = viewModelScope.launch(dispatcher) {
        try {
            oneTapLoginEvent.emit(ResourceState.Running)
            // With a stored password the credential logs in directly; otherwise the ToS check
            // runs first and the Google social token is used.

            val password = credential.password
            // Branch order matters. A non-empty stored password is checked first, so a credential
            // that has a password never triggers the Terms of Service lookup here.
            when {
                password.isNullOrEmpty().not() -> {
                    val loginResult = performLoginWithPassword(
                        context = context,
                        email = credential.id,
                        password = credential.password!!
                    )
                    // A Left already holds a ConnectionException mapped from LoginError, so it is
                    // emitted as Error without being thrown.
                    when (loginResult) {
                        is Either.Left -> oneTapLoginEvent.emit(
                            ResourceState.Error(loginResult.value)
                        )
                        is Either.Right -> oneTapLoginEvent.emit(
                            ResourceState.Success(loginResult.value)
                        )
                    }
                }

                // When Terms of Service are needed, the dialog is shown for ONE_TAP_LOGIN and the
                // coroutine returns. No Success or Error is emitted on this path;
                // loginWithOneTapSocial takes the tosAccepted answer for a later attempt.
                shouldShowToS(credential.id) -> {
                    showTermsOfServiceDialog(TosRequest.ONE_TAP_LOGIN)
                    return@launch
                }

                else -> {
                    // TODO: Revisit this mapping from Credentials to UserProfile
                    val userProfile = performOneTapLoginSocial(
                        context = context,
                        tosAccepted = false
                    )

                    oneTapLoginEvent.emit(ResourceState.Success(userProfile))
                }
            }
        } catch (connectionException: ConnectionException) {
            oneTapLoginEvent.emit(ResourceState.Error(connectionException))
        }
    }

    /**
     * Gets the Google access token. A null token is logged and thrown as a ConnectionException, so
     * the caller's catch reports it as Error. Otherwise the token is exchanged through googleLogin
     * for an oauth token, which is passed to syncUser.
     */
    private suspend fun performOneTapLoginSocial(
        context: Context,
        tosAccepted: Boolean
    ): UserProfile {
        val socialToken = socialLoginProviderLocator
            .get(ExternalIdentity.Provider.GOOGLE)
            .getAccessToken()
            ?: run {
                val exception =
                    ConnectionException(Throwable("Google token is null"))
                ELog.e("Got null Google token for oneTapLogin", exception)
                throw exception
            }
        val signUpResponse = profileService.googleLogin(
            googleToken = socialToken,
            hasAcceptedTos = tosAccepted
        ).executeSuspending()
        return syncUser(signUpResponse.oauthToken, context)
    }

    /**
     * Failures from the Login use case come back as Left rather than as exceptions, but exceptions
     * thrown by syncUser still propagate to the caller.
     */
    private suspend fun performLoginWithPassword(
        context: Context,
        email: String,
        password: String
    ): Either<ConnectionException, UserProfile> {
        val loginResult: Either<LoginError, String> = login.invoke(email, password)
        when (loginResult) {
            is Either.Left -> {
                // TODO: error handler that handles multiple error types with an Equatable
                val exception =
                    when (loginResult.value) {
                        // Each LoginError maps to a ConnectionException error code. For example,
                        // RateLimitHit becomes HIT_RATE_LIMIT, and any LoginError not listed falls
                        // through to OTHER.
                        LoginError.AccessDenied -> ConnectionException(errorCode = ConnectionException.ErrorCode.ACCESS_DENIED)
                        LoginError.NoPasswordSet -> ConnectionException(errorCode = ConnectionException.ErrorCode.USER_HAS_NO_PASSWORD)
                        LoginError.EmailInvalid -> ConnectionException(errorCode = ConnectionException.ErrorCode.USER_EMAIL_INVALID)
                        LoginError.VerificationRequired -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.VERIFICATION_REQUIRED
                        )
                        LoginError.InvalidIntegrityCheck -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.INVALID_INTEGRITY_CHECK
                        )
                        LoginError.UserAccountSuspended -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.USER_ACCOUNT_SUSPENDED
                        )
                        LoginError.UserCredentialsShouldChange -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.CREDENTIALS_MUST_CHANGE
                        )
                        LoginError.UserAccountLocked -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.USER_ACCOUNT_LOCKED
                        )
                        LoginError.RateLimitHit -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.HIT_RATE_LIMIT
                        )
                        LoginError.PlayServicesUpdateNeeded -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.PLAY_INTEGRITY_PLAY_SERVICES_UPDATE_NEEDED
                        )
                        LoginError.PlayStoreInstallOrUpdateNeeded -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.PLAY_INTEGRITY_PLAY_STORE_INSTALL_OR_UPDATE_NEEDED
                        )
                        LoginError.PlayStoreSignInNeeded -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.PLAY_INTEGRITY_PLAY_STORE_SIGN_IN_NEEDED
                        )
                        else -> ConnectionException(
                            errorCode = ConnectionException.ErrorCode.OTHER
                        )
                    }
                return Either.Left(exception)
            }
            is Either.Right -> {
                // On success, Right holds the token returned by the login, which syncUser turns
                // into a UserProfile.
                val userProfile = syncUser(loginResult.value, context)
                return Either.Right(userProfile)
            }
        }
    }

    /**
     * Logs in with the Google social token and reports the outcome on [oneTapLoginEvent].
     *
     * @param context retrieved from the call-site activity.
     * @param tosAccepted whether the ToS has been accepted.
     */
    fun loginWithOneTapSocial(context: Context, tosAccepted: Boolean) =
        viewModelScope.launch(dispatcher) {
            try {
                oneTapLoginEvent.emit(ResourceState.Running)
                // This follows the same path as the social branch in onOneTapSuccess, but with the
                // caller's tosAccepted value instead of false.
                val userProfile = performOneTapLoginSocial(
                    context = context,
                    tosAccepted = tosAccepted
                )
                oneTapLoginEvent.emit(ResourceState.Success(userProfile))
            } catch (connectionException: ConnectionException) {
                oneTapLoginEvent.emit(ResourceState.Error(connectionException))
            }
        }

    /**
     * Handles errors from parsing the one-tap result. CANCELED becomes OneTapCancelledException
     * with default arguments, and any other status code is wrapped in OneTapApiException.
     */
    private fun onOneTapError(
        exception: ApiException
    ) {
        when (exception.statusCode) {
            CommonStatusCodes.CANCELED -> oneTapLoginEvent.emit(
                ResourceState.Error(
                    error = OneTapCancelledException()
                )
            )
            else -> oneTapLoginEvent.emit(
                ResourceState.Error(
                    error = OneTapApiException(
                        apiException = exception
                    )
                )
            )
        }
    }

    /**
     * The order of steps matters. The profile is synced first, then the token is stored, then the
     * state change is broadcast. If the sync throws, the token is not stored and no broadcast
     * happens.
     */
    suspend fun syncUser(token: String, context: Context): UserProfile {
        val userProfile = userProfileSync.syncUserProfile(context, authentication, token, false)
        credentialsStorage.token = token
        authUtils.broadcastUserStateChange(true)
        return userProfile
    }

    fun socialLogin(
        context: Context,
        provider: ExternalIdentity.Provider,
        acceptedTos: Boolean? = null
    ) = viewModelScope.launch(dispatcher) {
        // A null access token ends the coroutine without emitting any event. This call sits
        // outside the try block.
        val socialToken = socialLoginProviderLocator.get(provider).getAccessToken() ?: return@launch
        try {
            // Only GOOGLE and FACEBOOK get a provider login. Any other provider returns without
            // doing anything.
            val signUpResponse = when (provider) {
                ExternalIdentity.Provider.GOOGLE -> {
                    profileService.googleLogin(
                        googleToken = socialToken,
                        hasAcceptedTos = acceptedTos
                    ).executeSuspending()
                }
                ExternalIdentity.Provider.FACEBOOK -> {
                    profileService.facebookLogin(
                        facebookToken = socialToken,
                        hasAcceptedTos = acceptedTos
                    ).executeSuspending()
                }
                else -> {
                    // Unsupported provider
                    return@launch
                }
            }

            // signIn launches its own coroutine, so its result appears on userSignsInEvent and
            // this coroutine does not wait for it.
            signIn(signUpResponse.oauthToken, context)
        } catch (connectionException: ConnectionException) {
            // A ConnectionException from the provider login is only logged here, and no event is
            // emitted for it.
            ELog.e(msg = "Error trying to login with ${provider.displayName}", tr = connectionException)
        }
    }

    /**
     * The referrer defaults to null and is passed through unchanged. Success carries the email
     * that was passed in.
     */
    fun sendPasswordlessEmail(email: String, referrer: String? = null) =
        viewModelScope.launch(dispatcher) {
            passwordlessEmailEvent.emit(ResourceState.Running)
            try {
                // TODO: Create sendPasswordlessEmail as a use case
                @Suppress("DEPRECATION")
                profileService.sendPasswordlessEmail(email, referrer).executeSuspending()
                passwordlessEmailEvent.emit(ResourceState.Success(email))
            } catch (connectionException: ConnectionException) {
                passwordlessEmailEvent.emit(ResourceState.Error(connectionException))
            }
        }

    fun passwordlessLogin(
        context: Context,
        hash: String,
        acceptedTos: Boolean
    ) = viewModelScope.launch(dispatcher) {
        passwordlessLoginEvent.emit(ResourceState.Running)
        try {
            // The hash and the Terms of Service flag are exchanged for an oauth token, which
            // syncUser uses before Success is emitted.
            val passwordlessResponse = profileService.passwordlessLogin(hash, acceptedTos)
                .executeSuspending()
            val userProfile = syncUser(passwordlessResponse.oauthToken, context)
            passwordlessLoginEvent.emit(ResourceState.Success(userProfile))
        } catch (connectionException: ConnectionException) {
            passwordlessLoginEvent.emit(ResourceState.Error(connectionException))
        }
    }

    /**
     * These three methods relay Smartlock results unchanged to the matching events.
     */
    fun onSmartlockCredentialsFound(result: Result<SmartlockCredentials, Exception?>) {
        smartlockCredentialsFound.emit(result)
    }

    fun onSmartlockCredentialsSaved(result: Result<Unit, Exception?>) {
        smartlockCredentialsSaved.emit(result)
    }

    fun onSmartLockCredentialsDeleted(result: Result<Unit, Exception?>) {
        smartlockCredentialsDeleted.emit(result)
    }

    fun setPasswordForPasswordless(
        context: Context,
        password: String,
        token: String,
        acceptedToS: Boolean
    ) = viewModelScope.launch(dispatcher) {
        passwordlessLoginEvent.emit(ResourceState.Running)
        try {
            // The new password, the token and the Terms of Service flag are exchanged for an oauth
            // token. The outcome is reported on the same event as passwordlessLogin.
            val passwordlessResponse =
                profileService.passwordlessSetPassword(
                    password = password,
                    token = token,
                    acceptedToS = acceptedToS
                )
                    .executeSuspending()
            val userProfile = syncUser(passwordlessResponse.oauthToken, context)
            passwordlessLoginEvent.emit(ResourceState.Success(userProfile))
        } catch (connectionException: ConnectionException) {
            passwordlessLoginEvent.emit(ResourceState.Error(connectionException))
        }
    }

    fun updateSetPasswordSelected(
        isSelected: Boolean
    ) {
        isSetPasswordSelected.emit(isSelected)
    }

    fun showWelcomeBackDialog() {
        shouldShowWelcomeBackDialog.emit(Unit)
    }

    fun showWelcomeBackRebrandDialog() {
        shouldShowWelcomeBackRebrandDialog.emit(Unit)
    }
}

/*
 * Logs a user in with a username and password and returns either a LoginError or the OAuth token.
 * It first gets a Play Integrity attestation, then calls the profile service with or without the
 * attestation token. invoke wraps login in retryIO, which repeats an attempt only while the result
 * is a RetryablePlayIntegrity error, waiting a growing delay between attempts. After every attempt
 * an analytics event records success or the error. The private constants below the class supply
 * retryIO's default delays and retry count.
 */
package com.callevik.shared.login.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.platform.logger.Logger
import com.callevik.shared.login.usecase.LoginError.AccessDenied
import com.callevik.shared.login.usecase.LoginError.EmailInvalid
import com.callevik.shared.login.usecase.LoginError.InvalidIntegrityCheck
import com.callevik.shared.login.usecase.LoginError.NetworkError
import com.callevik.shared.login.usecase.LoginError.NoPasswordSet
import com.callevik.shared.login.usecase.LoginError.PlayServicesUpdateNeeded
import com.callevik.shared.login.usecase.LoginError.PlayStoreInstallOrUpdateNeeded
import com.callevik.shared.login.usecase.LoginError.PlayStoreSignInNeeded
import com.callevik.shared.login.usecase.LoginError.RateLimitHit
import com.callevik.shared.login.usecase.LoginError.RetryablePlayIntegrity
import com.callevik.shared.login.usecase.LoginError.UnknownError
import com.callevik.shared.login.usecase.LoginError.UserAccountLocked
import com.callevik.shared.login.usecase.LoginError.UserAccountSuspended
import com.callevik.shared.login.usecase.LoginError.UserCredentialsShouldChange
import com.callevik.shared.login.usecase.LoginError.VerificationRequired
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Log tag of the Play Integrity attestation steps of the login.
 */
private const val PLAY_INTEGRITY_TAG = "PlayIntegrity"

class Login @Inject constructor(
    val profileService: ProfileService,
    val getIntegrityAttestationToken: GetIntegrityAttestationToken,
    val logger: Logger,
    val analytics: Analytics,
) {

    suspend operator fun invoke(
        username: String,
        password: String
    ): Either<LoginError, String> {
        // Exponential back off retry policy that retries retryable login failures.
        return retryIO(
            block = {
                login(username, password).also {
                    // Tracking happens inside the retried block, so a single invoke with the
                    // default settings can emit up to four events, one per attempt.
                    when (it) {
                        is Either.Left -> analytics.trackEvent(LoginErrorAnalyticsEvent(it.value.toString()))
                        is Either.Right -> analytics.trackEvent(LoginSuccessAnalyticsEvent)
                    }
                }
            }
        )
    }

    suspend fun login(username: String, password: String): Either<LoginError, String> {
        return try {
            // Attestation must come before the network login because its result decides which
            // login overload is called.
            val result = when (val tokenResult = getIntegrityAttestationToken()) {
                is Either.Left -> {
                    with(logger) {
                        val attestationFailure = tokenResult.value
                        e(PLAY_INTEGRITY_TAG, "getIntegrityAttestationToken: ${attestationFailure.message}")
                    }
                    // This return exits login itself, so the result.oauthToken line below is
                    // skipped and no network call is made. Only AttestationFailure.Retryable maps
                    // to RetryablePlayIntegrity, the one error that retryIO retries.
                    return when (val failure = tokenResult.value) {
                        is AttestationFailure -> when (failure) {
                            AttestationFailure.PlayServicesUpdateNeeded -> PlayServicesUpdateNeeded
                            AttestationFailure.PlayStoreInstallOrUpdateNeeded -> PlayStoreInstallOrUpdateNeeded
                            AttestationFailure.PlayStoreSignInNeeded -> PlayStoreSignInNeeded
                            AttestationFailure.NetworkFailure -> NetworkError
                            AttestationFailure.Retryable -> RetryablePlayIntegrity(failure.message)
                            is AttestationFailure.Unknown -> UnknownError(failure.message)
                        }

                        else -> UnknownError(failure.message)
                    }.left()
                }

                is Either.Right -> when (val token = tokenResult.value) {
                    // NoNeeded calls the login overload without a token, while Token passes its
                    // token string as the third argument.
                    Attestation.NoNeeded -> {
                        // A null call throws a RuntimeException, which the ConnectionException
                        // handler does not catch, so it propagates out of login, retryIO and
                        // invoke.
                        val call = profileService.login(username, password)
                            ?: throw RuntimeException("SimpleCall<${Login::class.java.simpleName}> is null. Did you mock it properly? ")
                        suspendingNetworkCall { call.execute() }
                    }

                    is Attestation.Token -> {
                        val call = profileService.login(username, password, token.token)
                            ?: throw RuntimeException("SimpleCall<${Login::class.java.simpleName}> is null. Did you mock it properly? ")
                        suspendingNetworkCall { call.execute() }
                    }
                }
            }
            // The value returned on success is the oauthToken field of the network response.
            result.oauthToken.right()
        } catch (e: ConnectionException) {
            // Only ConnectionException is turned into a LoginError here. Any code not listed
            // becomes NetworkError, which is not retried.
            when (e.errorCode) {
                ConnectionException.ErrorCode.ACCESS_DENIED -> AccessDenied
                ConnectionException.ErrorCode.USER_HAS_NO_PASSWORD -> NoPasswordSet
                ConnectionException.ErrorCode.USER_EMAIL_INVALID -> EmailInvalid
                ConnectionException.ErrorCode.VERIFICATION_REQUIRED -> VerificationRequired
                ConnectionException.ErrorCode.INVALID_INTEGRITY_CHECK -> InvalidIntegrityCheck
                ConnectionException.ErrorCode.HIT_RATE_LIMIT -> RateLimitHit
                ConnectionException.ErrorCode.USER_ACCOUNT_SUSPENDED -> UserAccountSuspended
                ConnectionException.ErrorCode.CREDENTIALS_MUST_CHANGE -> UserCredentialsShouldChange
                ConnectionException.ErrorCode.USER_ACCOUNT_LOCKED -> UserAccountLocked
                else -> NetworkError
            }.left()
        }
    }

    /**
     * Makes up to times plus one attempts: one attempt per repeat pass, plus the final one after
     * the loop.
     */
    suspend fun retryIO(
        times: Int = maxRetries,
        initialDelay: Long = startingDelay,
        maxDelay: Long = maximumDelay,
        factor: Double = exponentialFactor,
        block: suspend () -> Either<LoginError, String>
    ): Either<LoginError, String> {
        var currentDelay = initialDelay
        repeat(times) {
            // The logged number counts down. With times = 3 it logs 3, 2 and 1, and the final
            // attempt is not logged.
            logger.d(PLAY_INTEGRITY_TAG, "Attempt: ${times - it}")
            val either = block()
            // Any success or non-retryable error is returned immediately without waiting.
            if (!either.isRetryableError()) return either
            delay(currentDelay)
            // With the defaults, the waits are 5000, then 10000, then 20000 ms. On the last pass
            // the next delay would be 40000, but it is capped at 20000.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        // The result of this attempt is returned even if it is still a retryable error. With times
        // of zero or less, the loop does nothing and this is the only attempt.
        return block() // last attempt
    }
}

private const val startingDelay = 5000L
private const val exponentialFactor = 2.0
private const val maximumDelay = 20000L
private const val maxRetries = 3

internal val loginPlayIntegrityCategory = object : Analytics.Category {
    override val name: String = "LoginPlayIntegrity"
}

/**
 * isLeft() is checked first, so swap().get() is reached only for a Left. It is true only when that
 * error is a RetryablePlayIntegrity.
 */
internal fun Either<LoginError, String>.isRetryableError() =
    isLeft() && swap().get() is LoginError.RetryablePlayIntegrity

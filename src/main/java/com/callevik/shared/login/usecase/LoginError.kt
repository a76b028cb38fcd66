/*
 * Lists the ways a login attempt can fail as a sealed hierarchy, so a when over LoginError can be
 * exhaustive; most cases are singletons, and only two carry a message.
 */
package com.callevik.shared.login.usecase

sealed class LoginError {
    object AccessDenied : LoginError()
    object NoPasswordSet : LoginError()
    object EmailInvalid : LoginError()
    object UserCredentialsShouldChange : LoginError()
    object RateLimitHit : LoginError()
    object VerificationRequired : LoginError()

    object UserAccountLocked : LoginError()

    /**
     * These are data classes, so two errors with the same message compare equal.
     */
    data class UnknownError(val message: String) : LoginError()
    data class RetryablePlayIntegrity(val message: String) : LoginError()

    object PlayStoreInstallOrUpdateNeeded : LoginError()
    object PlayStoreSignInNeeded : LoginError()
    object PlayServicesUpdateNeeded : LoginError()
    object UserAccountSuspended : LoginError()

    object InvalidIntegrityCheck : LoginError()
    object NetworkError : LoginError()
}

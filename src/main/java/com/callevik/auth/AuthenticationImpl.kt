/*
 * Wraps the credential storage so that setting a token also forces a notification token update.
 * Login checks and handler branching go to a DefaultAuthentication built from the injected login
 * condition and the stored token. The logged state therefore follows the login condition passed in
 * here, not the storage's own token check.
 */
package com.callevik.auth

import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager

class AuthenticationImpl(
    private val authentication: CredentialsStorageImpl,
    private val notificationsJobManager: NotificationsJobManager,
    private val loggedConditions: () -> Boolean
) : Authentication, CredentialsStorage {
    private val delegate = DefaultAuthentication(
        loggedConditions = loggedConditions,
        tokenRetriever = { authentication.token }
    )

    /**
     * Reads and writes go straight to the storage, so nothing is cached here.
     */
    override var token: String
        get() = authentication.token
        set(value) {
            authentication.token = value
            // Runs after the write, so the storage already holds the new token when the update is
            // requested.
            notificationsJobManager.updateToken(force = true, active = true)
        }

    override fun <T> onLogged(onUnlogged: () -> T, onLogged: (String) -> T): T =
        delegate.onLogged(onUnlogged, onLogged)

    override fun onLogged(block: (String) -> Unit) = delegate.onLogged(block)

    override suspend fun <T> onLoggedAsync(
        onUnlogged: suspend () -> T,
        onLogged: suspend (String) -> T
    ): T =
        delegate.onLoggedAsync(onUnlogged, onLogged)

    override val logged: Boolean get() = delegate.logged
    override val notLogged: Boolean get() = delegate.notLogged
}

package com.callevik.auth

/**
 * Authentication that reads its state from the given checks: a user is logged in while
 * loggedConditions holds, and the token is whatever tokenRetriever returns at that moment.
 */
class DefaultAuthentication(
    private val loggedConditions: () -> Boolean,
    private val tokenRetriever: () -> String
) : Authentication {

    override val token: String
        get() = tokenRetriever()

    override val logged: Boolean
        get() = loggedConditions()

    override val notLogged: Boolean
        get() = !logged

    override fun <T> onLogged(onUnlogged: () -> T, onLogged: (String) -> T): T =
        if (logged) onLogged(token) else onUnlogged()

    override fun onLogged(block: (String) -> Unit) {
        if (logged) block(token)
    }

    override suspend fun <T> onLoggedAsync(
        onUnlogged: suspend () -> T,
        onLogged: suspend (String) -> T
    ): T =
        if (logged) onLogged(token) else onUnlogged()
}

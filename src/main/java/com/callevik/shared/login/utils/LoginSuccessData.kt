package com.callevik.shared.login.utils

/**
 * Holds data returned by the login service after a successful login.
 *
 * @param credentials The Callevik credentials.
 * @param isNewAccount Whether the login was a sign up for new account or not.
 */
data class LoginSuccessData(
    val credentials: LoginCredentials?,
    val isNewAccount: Boolean,
)

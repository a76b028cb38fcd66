/*
 * Carries the email, password and token that onUserLogged stores and saves after login.
 */
package com.callevik.shared.deeplink

class ResetPasswordResult(val email: String, val password: String, val token: String)

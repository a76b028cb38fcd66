package com.callevik.shared.login.utils

/**
 * The email and password a user logged in or signed up with; handed on after a successful login
 * so they can be saved to Smart Lock.
 */
data class LoginCredentials(
    val email: String,
    val password: String,
)

/*
 * Holds a user's id and optional email for Develytics.setUser.
 */
package com.callevik.android.analytics

data class User(
    val id: String,
    val email: String?
)

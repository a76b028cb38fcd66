package com.callevik.shared.utilities

import android.content.Context

/**
 * For interaction with login + logout across Android app
 */
interface IAuthUtils {
    /**
     * Whether a user is currently logged in
     */
    fun isLoggedIn(context: Context): Boolean

    /**
     * Broadcasts the user state change to all the listeners
     */
    fun broadcastUserStateChange(significant: Boolean)

    /**
     * Clears the stored values of the current user
     */
    fun clearUserState(context: Context)

    /**
     * Logs the current user out
     */
    fun doLogout(context: Context)

    /**
     * @see doLogout
     */
    fun doLogoutWithoutNavigation(context: Context)
}

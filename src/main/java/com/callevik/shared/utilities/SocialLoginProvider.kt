package com.callevik.shared.utilities

import android.app.Activity

/**
 * A provider for the shared code base to connect to.
 */
interface SocialLoginProvider {

    /**
     * Connects to the given activity and provides the credentials for that user.
     * @param activity: the activity to connect with.
     */
    fun connect(
        activity: Activity
    )

    /**
     * Disconnects the user.
     */
    fun disconnect()

    /**
     * Returns the user's email, retrieved asynchronously.
     */
     suspend fun fetchEmail(): String?

    /**
     * Gets the access token of the user.
     */
    fun getAccessToken(): String?

}

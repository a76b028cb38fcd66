package com.callevik.shared.sync

import android.content.Context
import com.callevik.auth.Authentication
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.network.utilities.transport.ConnectionException

/**
 * Declares how the user profile is fetched from the server for an Authentication, read back
 * locally, refreshed in the background, and set or cleared with null.
 */
interface IProfileSync {
    @Throws(ConnectionException::class)
    suspend fun syncUserProfile(context: Context, authentication: Authentication, authToken: String? = null, validateToken: Boolean = true): UserProfile

    fun currentProfile(context: Context): UserProfile?

    fun syncInBackground(context: Context, authentication: Authentication)

    fun setUserProfile(context: Context, profile: UserProfile?)
}

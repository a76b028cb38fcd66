/*
 * Sends a profile update and waits for it inside a suspending call. It then refreshes the locally
 * held profile and returns it.
 */
package com.callevik.shared.api

import android.content.Context

import com.callevik.common.logs.ELog
import com.callevik.models.common.UserProfile
import com.callevik.network.profile.ProfileService
import com.callevik.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.shared.sync.UserProfileSync

/**
 *  A convenience method to update the profile and re-sync the user profile.
 */
@Throws(ConnectionException::class)
suspend fun ProfileService.updateProfileAndSync(
    profile: UserProfile?,
    context: Context
): UserProfile {
    val call = this.updateProfile(profile)
            ?: throw RuntimeException("SimpleCall<${UserProfile::class.java.simpleName}> is null. Did you mock it properly? ")
    suspendingNetworkCall { call.execute() }
    try {
        // A ConnectionException from this refresh is only logged, so the returned profile can be
        // the one held before the update.
        UserProfileSync.syncUserProfile(context)
    } catch (e: ConnectionException) {
        ELog.e("Error re-fetching user profile", e)
    }
    // The !! throws NullPointerException when currentProfile returns null.
    return UserProfileSync.currentProfile(context)!!
}

/*
 * Keeps the user's profile in app settings as JSON under the USER_PROFILE key and refreshes it
 * from the profile service. currentProfile reads and parses that entry inside
 * CredentialsStorageImpl.onLogged, whose first branch yields null. syncInBackground launches a
 * coroutine that calls syncUserProfile and logs connection failures. syncUserProfile fetches the
 * profile, saves it through setUserProfile, marks the profile refresh done, then either clears the
 * entry or broadcasts a user state change.
 */
package com.callevik.shared.sync

import android.content.Context
import com.callevik.auth.Authentication
import com.callevik.auth.CredentialsStorageImpl
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch

object UserProfileSync : IProfileSync {
    private val GSON: Gson = GsonParcelable.gson

    val component: CallevikComponent
        get() = CallevikComponent.component

    override fun currentProfile(context: Context): UserProfile? {
        return CredentialsStorageImpl(context).onLogged({ null }, { token: String ->
            val defaultProfile = UserProfile("me", null, null, "")
            val profileString: String? = SettingsUtils.getString(context, SettingsUtils.StringKey.USER_PROFILE)
            val profile: UserProfile? = if(profileString != null)
                try {
                    GSON.fromJson(profileString, UserProfile::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    defaultProfile
                }
            else
                 null

            // A stored "null" string, written by setUserProfile(null), parses to null in Gson and
            // also lands here as the default profile.
            profile ?: defaultProfile
        })
    }

    override fun syncInBackground(context: Context, authentication: Authentication) {
        StandaloneCoroutineScope().launch { ->
            synchronizeInBackground("PermissionsSync.syncPermissionsInBackground") {

                // Only ConnectionException is caught; the RuntimeException from a null call
                // escapes this block.
                try {
                    syncUserProfile(context, authentication)
                } catch (ce: ConnectionException) {
                    ELog.e("Error when syncing user profile", ce)
                }
            }
        }
    }

    @Throws(ConnectionException::class)
    override suspend fun syncUserProfile(context: Context, authentication: Authentication, authToken: String?,
                                         validateToken: Boolean): UserProfile {
        // An explicit authToken wins over the current one; whichever is chosen is also what gets
        // compared against authentication.token later.
        val token = authToken ?: authentication.token

        val call = component.profileService.getProfile(token)
            ?: throw RuntimeException("SimpleCall<" + UserProfile::class.java.simpleName
                    + "> is null. Did you mock it properly? ")

        val userProfile = suspendingNetworkCall { call.execute() }

        // The profile is stored and the refresh marked done before validation, so both happen even
        // when the entry is cleared just after.
        setUserProfile(context, userProfile)
        RefreshUtils.markRefreshCompleted(context, RefreshUtils.Timeout.PROFILE)

        // Checked only when validateToken is set: with authToken "A" and authentication.token now
        // "B", the entry is overwritten and no broadcast is sent, yet the fetched profile is still
        // returned.
        if (validateToken && token != authentication.token) {
            // The token changed while the profile was loading; drop the stored profile.
            setUserProfile(context, null)
        } else {
            AuthUtils.broadcastUserStateChange(false);
        }

        return userProfile
    }

    /**
     * Stores the user profile in the settings, serialized as JSON.
     *
     * @param context Context used to retrieve settings. Can be any valid Android context.
     * @param profile The user profile to be stored.
     */
    override fun setUserProfile(context: Context, profile: UserProfile?) {
        // Gson writes a null profile as the string "null" rather than removing the entry.
        SettingsUtils.setString(context, SettingsUtils.StringKey.USER_PROFILE,
                                GSON.toJson(profile))
    }
}

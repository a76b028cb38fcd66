/*
 * Forwards a user id to ProfileBFFApi and returns its Either result unchanged. Because the class
 * and its method are open, subclasses can override how the lookup works.
 */
package com.callevik.legacy.network.profile

import android.content.Context
import com.callevik.android.language.core.errors.NetworkFailure

@Suppress("DEPRECATION")
internal open class ProfileBffService(
    val context: Context,
    val api: ProfileBFFApi
) {

    /**
     * Return the [UserProfileResponse] for a user
     */
    open suspend fun getProfileUserData(
        userId: String
    ): com.callevik.android.language.core.Either<out NetworkFailure, UserProfileResponse> =
        api.getProfileUserData(userId)
}

/*
 * Declares a suspend endpoint that fetches a user's profile by id from the root-relative
 * socialgraph path, yielding either a NetworkFailure or a UserProfileResponse.
 */
package com.callevik.legacy.network.profile

import com.callevik.android.language.core.errors.NetworkFailure
import retrofit2.http.GET
import retrofit2.http.Path

@Suppress("DEPRECATION")
internal interface ProfileBFFApi {

    /**
     * Get the user profile
     */
    @GET("/socialgraph/api/v1/users/{userId}")
    suspend fun getProfileUserData(@Path("userId") userId: String):
        com.callevik.android.language.core.Either<out NetworkFailure, UserProfileResponse>
}

/*
 * Declares the Retrofit endpoints of the social graph service as suspend calls that return Either,
 * with NetworkFailure on the left and the decoded body or Unit on the right.
 */
package com.callevik.android.features.socialgraph.core.data.api

import com.callevik.android.features.socialgraph.core.data.api.dto.FetchConnectableUserResponse
import com.callevik.android.features.socialgraph.core.data.api.dto.FriendWithAttendanceDto
import com.callevik.android.features.socialgraph.core.data.api.dto.SocialGraphResponse
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialGraphApi {

    /**
     * eventIds travels as one comma-separated query value, which SocialGraphNetworkDataSource
     * builds by joining its list.
     */
    @GET("/socialgraph/api/v1/users/{userId}/followings")
    suspend fun getFollowingsAttendanceInBulk(
        @Path("userId") userId: String,
        @Query("attendingEventIds") eventIds: String
    ): Either<NetworkFailure, List<FriendWithAttendanceDto>>

    /**
     * Callers that omit surface send surface=listings.
     */
    @GET("socialgraph/api/v1/events/{eventId}/friends")
    suspend fun getFriends(
        @Path("eventId") eventId: String,
        @Query("surface") surface: String = "listings"
    ): Either<NetworkFailure, SocialGraphResponse>

    /**
     * userId may be null, and Retrofit leaves a null query parameter out of the URL.
     */
    @GET("/socialgraph/api/v1/shared-users/{sharedUserId}/relationships")
    suspend fun fetchConnectableUser(
        @Path("sharedUserId") connectableUserId: String,
        @Query("userId") userId: String?
    ): Either<NetworkFailure, FetchConnectableUserResponse>

    /**
     * Differs from acceptFollowRequest only by the out versus in path segment.
     */
    @PUT("/socialgraph/api/v1/relationships/follow/out/{userId}")
    suspend fun sendFollowRequest(
        @Path("userId") userId: String
    ): Either<NetworkFailure, Unit>

    @PUT("/socialgraph/api/v1/relationships/follow/in/{userId}")
    suspend fun acceptFollowRequest(
        @Path("userId") userId: String
    ): Either<NetworkFailure, Unit>
}

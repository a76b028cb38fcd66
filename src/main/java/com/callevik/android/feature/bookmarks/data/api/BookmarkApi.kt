/*
 * Declares Retrofit suspend endpoints that post bookmark changes: saving or unsaving events by a
 * list of ids, and following or unfollowing an organizer by profile id. Follow and unfollow share
 * one path template, and only the default of the action segment tells them apart.
 */
package com.callevik.android.feature.bookmarks.data.api

import com.callevik.android.feature.bookmarks.data.model.FollowOrganizerBody
import com.callevik.android.feature.bookmarks.data.model.LikeEventBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API interface for bookmarks network operations
 * Provides endpoints for liking/disliking events and following/unfollowing organizers
 */
interface BookmarkApi {

    @POST("destination/save/")
    suspend fun like(@Body body: LikeEventBody)

    @POST("destination/unsave/")
    suspend fun dislike(@Body body: LikeEventBody)

    /**
     * Passing a different action overrides the default and changes the URL. The empty
     * FollowOrganizerBody is still sent as the request body.
     */
    @POST("destination/organizers/{profileId}/{action}/")
    suspend fun follow(
        @Path("profileId") profileId: String,
        @Path("action") action: String = "follow",
        @Body body: FollowOrganizerBody,
    )

    @POST("destination/organizers/{profileId}/{action}/")
    suspend fun unfollow(
        @Path("profileId") profileId: String,
        @Path("action") action: String = "unfollow",
        @Body body: FollowOrganizerBody,
    )
}

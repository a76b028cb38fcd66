/*
 * Declares the suspending data operations the social-graph use cases call; each returns Either,
 * with a NetworkFailure on the left or the result on the right.
 */
package com.callevik.android.features.socialgraph.core.domain.repository

import com.callevik.android.features.socialgraph.core.domain.model.ConnectableUser
import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface SocialGraphRepository {
    suspend fun getFriends(eventId: String): Either<NetworkFailure, SocialGraph>
    /**
     * Takes a whole list of event ids in one call and returns SocialGraph values keyed by String.
     */
    suspend fun getFollowingsAttendanceInBulk(
        userId: String,
        eventIds: List<String>,
    ): Either<NetworkFailure, Map<String, SocialGraph>>
    suspend fun fetchConnectableUser(
        connectableUserId: String,
        userId: String?,
    ): Either<NetworkFailure, ConnectableUser>

    suspend fun sendFollowRequest(userId: String): Either<NetworkFailure, Unit>

    suspend fun acceptFollowRequest(userId: String): Either<NetworkFailure, Unit>
}

/*
 * Implements SocialGraphRepository by calling SocialGraphApi and turning each successful DTO into
 * a domain model, while a failure is handed back as the same NetworkFailure. HasContacts is
 * consulted while mapping friends, and the connectable user mapper is told whether a userId was
 * supplied.
 */
package com.callevik.android.features.socialgraph.core.data.api.datasource

import com.callevik.android.features.socialgraph.core.data.api.SocialGraphApi
import com.callevik.android.features.socialgraph.core.data.api.dto.mapper.toConnectableUser
import com.callevik.android.features.socialgraph.core.data.api.dto.mapper.toDomain
import com.callevik.android.features.socialgraph.core.data.repository.HasContacts
import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph
import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

class SocialGraphNetworkDataSource @Inject constructor(
    private val api: SocialGraphApi,
    private val hasContacts: HasContacts
) : SocialGraphRepository {

    /**
     * hasContacts() runs on every successful response, after it arrives; the Left branch is
     * rebuilt only because the success type changes to the domain one.
     */
    override suspend fun getFriends(eventId: String) =
        when (val response = api.getFriends(eventId = eventId)) {
            is Either.Right -> Either.Right(response.value.toDomain(hasContacts()))
            is Either.Left -> Either.Left(response.value)
        }

    /**
     * The flag passed to the mapper is true exactly when the request carried a userId.
     */
    override suspend fun fetchConnectableUser(
        connectableUserId: String,
        userId: String?
    ) = when (val response = api.fetchConnectableUser(connectableUserId, userId)) {
        is Either.Right ->
            Either.Right(
                response.value.data.toConnectableUser(
                    userId != null
                )
            )
        is Either.Left -> Either.Left(response.value)
    }

    override suspend fun sendFollowRequest(userId: String): Either<NetworkFailure, Unit> =
        api.sendFollowRequest(userId)

    override suspend fun acceptFollowRequest(userId: String): Either<NetworkFailure, Unit> =
        api.acceptFollowRequest(userId)

    override suspend fun getFollowingsAttendanceInBulk(
        userId: String,
        eventIds: List<String>,
    ): Either<NetworkFailure, Map<String, SocialGraph>> = api.getFollowingsAttendanceInBulk(
        userId = userId,
        eventIds = eventIds.joinToString(","),
    ).map {
        it.toDomain()
    }
}

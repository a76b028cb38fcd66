/*
 * Exposes the repository's bulk attendance lookup as an injectable use case, passing the user id
 * and event ids straight through.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.features.socialgraph.core.domain.model.SocialGraph
import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

class FetchAttendanceInBulk @Inject constructor(private val repository: SocialGraphRepository) {
    /**
     * The declared map values are nullable SocialGraph, wider than the repository's type, so
     * callers must handle null entries.
     */
    suspend operator fun invoke(
        userId: String,
        eventIds: List<String>,
    ): Either<NetworkFailure, Map<String, SocialGraph?>> {
        return repository.getFollowingsAttendanceInBulk(userId, eventIds)
    }
}

/*
 * Follows or unfollows a profile through the bookmark service and reports each outcome on a shared
 * flow of user states. Each method waits for the service result, then emits either a success state
 * holding the profile id or a failure state holding the id and the NetworkFailure. It then returns
 * that same result to the caller. It works on one profile id at a time, and the success value is
 * Unit.
 */
package com.callevik.android.feature.bookmarks.domain.repository

import com.callevik.android.feature.bookmarks.data.BookmarkService
import com.callevik.android.feature.bookmarks.domain.model.FailedFollow
import com.callevik.android.feature.bookmarks.domain.model.FailedUnfollow
import com.callevik.android.feature.bookmarks.domain.model.SavedStateUser
import com.callevik.android.feature.bookmarks.domain.model.SuccessfulFollow
import com.callevik.android.feature.bookmarks.domain.model.SuccessfulUnfollow
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BookmarkUserRepository(
        private val service: BookmarkService,
        private val _savedUser: MutableSharedFlow<SavedStateUser> = MutableSharedFlow()
) {
    /**
     * Collectors only receive states emitted after they subscribe when the default flow is used,
     * since it keeps no replay.
     */
    val savedUser: Flow<SavedStateUser> = _savedUser

    suspend fun follow(profileId: String): Either<NetworkFailure, Unit> {
        val apiResult: Either<NetworkFailure, Unit> = service.follow(profileId)

        when(apiResult) {
            is Either.Left -> _savedUser.emit(FailedFollow(profileId, apiResult.value))
            is Either.Right -> _savedUser.emit(SuccessfulFollow(profileId))
        }

        return apiResult
    }

    suspend fun unfollow(profileId: String): Either<NetworkFailure, Unit> {
        val apiResult: Either<NetworkFailure, Unit> = service.unfollow(profileId)

        // The failure state keeps the service error, so collectors can react to it without seeing
        // the return value.
        when(apiResult) {
            is Either.Left -> _savedUser.emit(FailedUnfollow(profileId, apiResult.value))
            is Either.Right -> _savedUser.emit(SuccessfulUnfollow(profileId))
        }

        return apiResult
    }
}

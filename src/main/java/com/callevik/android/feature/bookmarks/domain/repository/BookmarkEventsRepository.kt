/*
 * Calls the bookmark service to like or dislike events and, after each call, emits a matching
 * success or failure state on a shared flow before returning the service result unchanged. The
 * single-id overloads wrap the id in a one-element list and delegate to the list versions, so
 * emitted states always carry a list of ids.
 */
package com.callevik.android.feature.bookmarks.domain.repository

import com.callevik.android.feature.bookmarks.data.BookmarkService
import com.callevik.android.feature.bookmarks.domain.model.FailedDislike
import com.callevik.android.feature.bookmarks.domain.model.FailedLike
import com.callevik.android.feature.bookmarks.domain.model.SavedState
import com.callevik.android.feature.bookmarks.domain.model.SuccessfulDislike
import com.callevik.android.feature.bookmarks.domain.model.SuccessfulLike
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BookmarkEventsRepository(
        private val service: BookmarkService,
        private val _savedEvents: MutableSharedFlow<SavedState> = MutableSharedFlow()
) {
    /**
     * Read-only view of the backing flow. With the default MutableSharedFlow, which has no replay
     * or buffer, a collector sees only states emitted after it subscribes.
     */
    val savedEvents: Flow<SavedState> = _savedEvents

    suspend fun like(id: String): Either<NetworkFailure, List<String>> =
        like(listOf(id))

    suspend fun like(ids: List<String>): Either<NetworkFailure, List<String>> {
        val apiResult: Either<NetworkFailure, List<String>> = service.like(ids)

        // A failure state carries the ids and the NetworkFailure, while a success state carries
        // only the ids. The emit comes before the return, so with the default flow the caller
        // resumes only after current collectors have received the state.
        when(apiResult) {
            is Either.Left -> _savedEvents.emit(FailedLike(ids, apiResult.value))
            is Either.Right -> _savedEvents.emit(SuccessfulLike(ids))
        }

        return apiResult
    }

    /**
     * For example, dislike("a") runs as dislike(listOf("a")).
     */
    suspend fun dislike(id: String): Either<NetworkFailure, List<String>> =
            dislike(listOf(id))

    suspend fun dislike(ids: List<String>): Either<NetworkFailure, List<String>> {
        val apiResult: Either<NetworkFailure, List<String>> = service.dislike(ids)

        when(apiResult) {
            is Either.Left -> _savedEvents.emit(FailedDislike(ids, apiResult.value))
            is Either.Right -> _savedEvents.emit(SuccessfulDislike(ids))
        }

        return apiResult
    }
}

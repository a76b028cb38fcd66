/*
 * Sends bookmark changes to the backend. Each method moves onto the injected dispatcher, runs one
 * BookmarkApi call inside apiCallProcessor.awaitResponse, and returns an Either with
 * NetworkFailure on the left. No method here reads a response body, so a success gives back the
 * caller's own input.
 */
package com.callevik.android.feature.bookmarks.data

import com.callevik.android.feature.bookmarks.data.api.BookmarkApi
import com.callevik.android.feature.bookmarks.data.model.FollowOrganizerBody
import com.callevik.android.feature.bookmarks.data.model.LikeEventBody
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.network.processor.ApiCallProcessor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BookmarkServiceImpl(
    private val api: BookmarkApi,
    private val apiCallProcessor: ApiCallProcessor,
    private val coroutineDispatcher: CoroutineDispatcher
) : BookmarkService {

    /**
     * Sends all ids in one LikeEventBody. On success it returns the same list, so ids [a, b] give
     * [a, b] on the right side.
     */
    override suspend fun like(ids: List<String>): Either<NetworkFailure, List<String>> {
        return withContext(coroutineDispatcher) {
            apiCallProcessor.awaitResponse {
                api.like(LikeEventBody(ids))
                ids
            }
        }
    }

    /**
     * Works like like, with the same body type but a different API call.
     */
    override suspend fun dislike(ids: List<String>): Either<NetworkFailure, List<String>> {
        return withContext(coroutineDispatcher) {
            apiCallProcessor.awaitResponse {
                api.dislike(LikeEventBody(ids))
                ids
            }
        }
    }

    /**
     * Passes the organizer id as its own argument with a default FollowOrganizerBody, and a
     * success carries only Unit.
     */
    override suspend fun follow(id: String): Either<NetworkFailure, Unit> {
        return withContext(coroutineDispatcher) {
            apiCallProcessor.awaitResponse {
                api.follow(id, body = FollowOrganizerBody())
                Unit
            }
        }
    }

    override suspend fun unfollow(id: String): Either<NetworkFailure, Unit> {
        return withContext(coroutineDispatcher) {
            apiCallProcessor.awaitResponse {
                api.unfollow(id, body = FollowOrganizerBody())
                Unit
            }
        }
    }
}

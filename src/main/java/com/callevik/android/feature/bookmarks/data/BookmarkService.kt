/*
 * Declares suspend network calls for following organizers and liking items, each returning Either
 * a NetworkFailure or its result.
 */
package com.callevik.android.feature.bookmarks.data

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

interface BookmarkService {

    suspend fun follow(id: String): Either<NetworkFailure, Unit>

    suspend fun unfollow(id: String): Either<NetworkFailure, Unit>

    /**
     * Takes the ids as a batch and returns a list of strings on success.
     */
    suspend fun like(ids: List<String>): Either<NetworkFailure, List<String>>

    suspend fun dislike(ids: List<String>): Either<NetworkFailure, List<String>>
}

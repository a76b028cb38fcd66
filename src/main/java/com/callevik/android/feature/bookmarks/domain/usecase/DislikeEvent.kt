/*
 * Sends dislikes for one or more events to the repository and returns its failure or list of
 * strings unchanged.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.domain.repository.BookmarkEventsRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

public class DislikeEvent(
    private val repository: BookmarkEventsRepository,
) {
    /**
     * Wraps the single id in a one-element list, so both overloads make the same repository call.
     */
    public suspend operator fun invoke(id: String): Either<NetworkFailure, List<String>> =
        invoke(listOf(id))

    public suspend operator fun invoke(ids: List<String>): Either<NetworkFailure, List<String>> =
        repository.dislike(ids)
}

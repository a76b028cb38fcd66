/*
 * Reads the bookmarked organizer ids once, from the first value of the repository's bookmark
 * stream.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.domain.model.BookmarkType
import com.callevik.android.feature.bookmarks.domain.repository.BookmarksRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

public class GetOrganizerBookmarks @Inject constructor(
    private val bookmarks: BookmarksRepository,
) {

    /**
     * Suspends until the stream emits. The first entry keyed ORGANIZER supplies the ids, and a
     * missing entry gives an empty set.
     */
    public suspend operator fun invoke(): Set<String> = bookmarks
        .observeBookmarks()
        .distinctUntilChanged()
        .first()
        .map { (type, ids) ->
            type to ids
        }.firstOrNull { (type) -> type == BookmarkType.ORGANIZER }
        ?.second
        ?: emptySet()
}

/*
 * Reads the current set of bookmarked event ids once, suspending until the bookmark stream first
 * emits.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.feature.bookmarks.domain.model.BookmarkType
import com.callevik.android.feature.bookmarks.domain.repository.BookmarksRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class GetEventBookmarks @Inject constructor(
    private val bookmarks: BookmarksRepository,
) {
    /**
     * If the emitted map has no EVENT entry, an empty set is returned rather than null.
     */
    suspend operator fun invoke(): Set<String> =
        bookmarks.observeBookmarks()
            .distinctUntilChanged()
            .first()[BookmarkType.EVENT].orEmpty()
}

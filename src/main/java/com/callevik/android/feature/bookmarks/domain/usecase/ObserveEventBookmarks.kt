/*
 * Turns the repository's bookmark stream into a stream of bookmarked event ids.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.domain.model.BookmarkType
import com.callevik.android.feature.bookmarks.domain.repository.BookmarksRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

public class ObserveEventBookmarks @Inject constructor(
    private val bookmarksRepository: BookmarksRepository,
) {

    /**
     * Equal maps are dropped before mapping, but a change to another bookmark type still emits an
     * unchanged event set again. A missing EVENT entry maps to an empty set.
     */
    public operator fun invoke(): Flow<Set<String>> = bookmarksRepository
        .observeBookmarks()
        .distinctUntilChanged()
        .map { filtered ->
            filtered.entries
                .firstOrNull { (key) -> key == BookmarkType.EVENT }
                ?.value
                ?: emptySet()
        }
}

/*
 * Declares bookmark storage: a flow of id sets keyed by BookmarkType, and a suspend update of one
 * organizer's follow flag with an analytics category.
 */
package com.callevik.android.feature.bookmarks.data

import com.callevik.android.analytics.Analytics
import com.callevik.android.feature.bookmarks.domain.model.BookmarkType
import kotlinx.coroutines.flow.Flow

interface BookmarksStorage {

    fun observeBookmarks(): Flow<Map<BookmarkType, Set<String>>>

    suspend fun updateOrganizer(
        id: String,
        isFollowed: Boolean,
        category: Analytics.Category
    )
}

package com.callevik.android.feature.bookmarks.domain.repository

import com.callevik.android.analytics.Analytics
import com.callevik.android.feature.bookmarks.domain.model.BookmarkType
import kotlinx.coroutines.flow.Flow

/**
 * Bookmarks repository.
 */
interface BookmarksRepository {

    /**
     * Observe the ids of the bookmarks.
     *
     * @return The flow of bookmarks.
     */
    fun observeBookmarks(): Flow<Map<BookmarkType, Set<String>>>

    /**
     * Follow an organizer by id.
     *
     * @param id The id of the organizer to follow.
     * @param category The category to track the analytics event.
     */
    suspend fun followOrganizer(id: String, category: Analytics.Category)

    /**
     * Unfollow an organizer by id.
     *
     * @param id The id of the organizer to unfollow.
     * @param category The category to track the analytics event.
     */
    suspend fun unfollowOrganizer(id: String, category: Analytics.Category)
}

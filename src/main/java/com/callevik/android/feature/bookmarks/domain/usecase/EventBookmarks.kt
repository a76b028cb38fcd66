/*
 * Turns an event like or unlike into a bookmark tap, using an event model built from the id and
 * name.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.domain.model.BookmarkCategory
import com.callevik.android.feature.bookmarks.domain.model.BookmarkModel
import javax.inject.Inject

public class EventBookmarks @Inject constructor(
    private val onBookmarkTapped: OnBookmarkTapped,
) {

    public suspend fun updateEventToBookmarks(
        eventId: String,
        name: String,
        category: BookmarkCategory.Event,
        liked: Boolean,
    ) {
        // The liked flag goes straight through as save, and no analytics are sent here, unlike the
        // organizer counterpart.
        onBookmarkTapped(
            model = BookmarkModel.Event(
                id = eventId,
                name = name,
            ),
            category = category,
            save = liked,
        )
    }
}

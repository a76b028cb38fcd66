package com.callevik.android.feature.bookmarks.domain.model

/**
 * Enum representing the type of bookmark
 */
enum class BookmarkType {
    /**
     * Events are liked and disliked by ID lists, while organizers are followed by profile ID.
     */
    EVENT,
    ORGANIZER
}

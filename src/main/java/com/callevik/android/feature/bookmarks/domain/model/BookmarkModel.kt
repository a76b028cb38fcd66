package com.callevik.android.feature.bookmarks.domain.model

/**
 * Represents the core bookmark models in the domain layer
 */
sealed class BookmarkModel(
    open val id: String,
) {
    /**
     * Name may be null for users, while events always carry one.
     */
    data class User(
        override val id: String,
        val name: String?,
    ) : BookmarkModel(id)

    data class Event(
        override val id: String,
        val name: String,
    ) : BookmarkModel(id)
}

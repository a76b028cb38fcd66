package com.callevik.android.feature.bookmarks.domain.model

/**
 * Handles success case when attempting to like an event.
 */
class SuccessfulLike(ids: List<String>) : SavedState(ids) {
    /**
     * Wraps a single event id so it reports the same as a one-item like.
     */
    constructor(id: String) : this(listOf(id))
}

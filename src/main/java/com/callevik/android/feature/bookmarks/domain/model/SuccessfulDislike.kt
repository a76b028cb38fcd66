package com.callevik.android.feature.bookmarks.domain.model

/**
 * Represents a successful operation to cancel a like of one or more entities
 */
class SuccessfulDislike(
    ids: List<String>,
) : SavedState(ids) {

    /**
     * Constructor for a single ID scenario
     */
    constructor(id: String) : this(listOf(id))
}

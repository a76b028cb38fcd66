package com.callevik.android.feature.bookmarks.domain.model

import com.callevik.android.language.core.errors.NetworkFailure

/**
 * Represents a failed operation to like one or more entities
 */
class FailedLike(
    ids: List<String>,
    val error: NetworkFailure,
) : SavedState(ids) {

    /**
     * Constructor for a single ID scenario
     */
    constructor(id: String, error: NetworkFailure) : this(listOf(id), error)
}

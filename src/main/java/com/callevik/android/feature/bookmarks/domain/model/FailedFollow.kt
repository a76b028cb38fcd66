package com.callevik.android.feature.bookmarks.domain.model

import com.callevik.android.language.core.errors.NetworkFailure

/**
 * Represents a failed operation to follow a user
 */
class FailedFollow(
    id: String,
    val error: NetworkFailure,
) : SavedStateUser(id)

package com.callevik.android.feature.bookmarks.domain.model

import com.callevik.android.language.core.errors.NetworkFailure

/**
 * Represents a failed operation to unfollow a user
 */
class FailedUnfollow(
    id: String,
    val error: NetworkFailure,
) : SavedStateUser(id)

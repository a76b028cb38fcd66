package com.callevik.android.feature.bookmarks.domain.model

/**
 * Handles success case when attempting to unfollow a user.
 */
class SuccessfulUnfollow(id: String) : SavedStateUser(id)

package com.callevik.android.feature.bookmarks.domain.model

/**
 * Handles success case when attempting to follow a user.
 */
class SuccessfulFollow(id: String) : SavedStateUser(id)

package com.callevik.android.feature.bookmarks.domain.model

/**
 * Errors that can occur during bookmark operations
 */
sealed class BookmarkError {
    /**
     * User is not authenticated
     */
    object UnauthenticatedUser : BookmarkError()
}

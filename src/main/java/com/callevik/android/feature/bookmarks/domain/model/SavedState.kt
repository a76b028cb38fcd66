package com.callevik.android.feature.bookmarks.domain.model

/**
 * Represents the state of a bookmark operation
 */
sealed class SavedState(val ids: List<String>)

/*
 * Sealed base for follow and unfollow results, each carrying one profile id.
 */
package com.callevik.android.feature.bookmarks.domain.model

sealed class SavedStateUser(val profileId: String)

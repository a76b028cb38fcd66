package com.callevik.android.feature.bookmarks.data.model

import com.squareup.moshi.JsonClass

/**
 * Request body for follow/unfollow organizer operations
 */
@JsonClass(generateAdapter = true)
class FollowOrganizerBody

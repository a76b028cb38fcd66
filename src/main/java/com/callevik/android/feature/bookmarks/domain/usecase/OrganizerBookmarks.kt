/*
 * Turns an organizer follow or unfollow into a bookmark tap on a user model, recording a click
 * analytics event first.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.feature.bookmarks.analytics.FollowOrganizerAnalytics
import com.callevik.android.feature.bookmarks.domain.model.BookmarkCategory
import com.callevik.android.feature.bookmarks.domain.model.BookmarkModel
import javax.inject.Inject

public class OrganizerBookmarks @Inject constructor(
    private val onBookmarkTapped: OnBookmarkTapped,
    private val followOrganizerAnalytics: FollowOrganizerAnalytics
) {

    public suspend fun updateOrganizerToBookmarks(
        organizerId: String,
        name: String,
        category: BookmarkCategory.Organizer,
        followed: Boolean,
    ) {
        // The click is tracked before the tap is handled, so it is recorded even if the handler
        // later fails or throws.
        if (followed) {
            followOrganizerAnalytics.trackFollowOrganizerClick(organizerId = organizerId, category = category)
        } else {
            followOrganizerAnalytics.trackUnfollowOrganizerClick(organizerId = organizerId, category = category)
        }
        // Organizers are modelled as users here, and the followed flag becomes save.
        onBookmarkTapped(
            model = BookmarkModel.User(
                id = organizerId,
                name = name,
            ),
            category = category,
            save = followed,
        )
    }
}

/*
 * Reports whether an organizer is followed by checking whether its id appears in the organizer
 * bookmarks, which are fetched again on each call.
 */
package com.callevik.android.features.orderconfirmation.domain.follow

import com.callevik.android.feature.bookmarks.domain.usecase.GetOrganizerBookmarks

import javax.inject.Inject

class IsFollowed @Inject constructor(
    private val organizerBookmarks: GetOrganizerBookmarks,
) {
    suspend operator fun invoke(organizerId: String): Boolean {
        return organizerBookmarks().contains(organizerId)
    }
}

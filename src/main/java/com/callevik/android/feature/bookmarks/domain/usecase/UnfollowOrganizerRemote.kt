/*
 * Unfollows an organizer through the user repository. When a category is given, it records success
 * or failure analytics, then returns the repository result unchanged.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.feature.bookmarks.analytics.FollowOrganizerAnalytics
import com.callevik.android.feature.bookmarks.domain.repository.BookmarkUserRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

public class UnfollowOrganizerRemote(
    private val repository: BookmarkUserRepository,
    private val analytics: FollowOrganizerAnalytics,
) {
    public suspend operator fun invoke(id: String, category: Analytics.Category?): Either<NetworkFailure, Unit> {
        val remoteResult = repository.unfollow(profileId = id)
        // With a null category no tracking happens, yet the unfollow still runs and its result is
        // still returned.
        if (category != null) {
            when (remoteResult) {
                is Either.Left -> analytics.trackUnfollowOrganizerFailure(id, category)
                is Either.Right -> analytics.trackUnfollowOrganizerSuccessful(id, category)
            }
        }
        return remoteResult
    }
}

/*
 * Follows an organizer through the user repository. When a category is given, it records success
 * or failure analytics, then returns the repository result unchanged.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.feature.bookmarks.analytics.FollowOrganizerAnalytics
import com.callevik.android.feature.bookmarks.domain.repository.BookmarkUserRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure

public class FollowOrganizerRemote(
    private val repository: BookmarkUserRepository,
    private val analytics: FollowOrganizerAnalytics,
) {
    public suspend operator fun invoke(id: String, category: Analytics.Category?): Either<NetworkFailure, Unit> {
        val remoteResult = repository.follow(profileId = id)
        // A null category skips all tracking, but the follow request still runs and its result is
        // still returned.
        if (category != null) {
            // Left is tracked as a failure and Right as a success.
            when (remoteResult) {
                is Either.Left -> analytics.trackFollowOrganizerFailure(organizerId = id, category = category)
                is Either.Right -> analytics.trackFollowOrganizerSuccessful(organizerId = id, category = category)
            }
        }
        return remoteResult
    }
}

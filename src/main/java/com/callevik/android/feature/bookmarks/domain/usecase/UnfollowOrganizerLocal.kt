/*
 * Contract for unfollowing an organizer with a required analytics category, where failure is a
 * bookmark error rather than a network failure.
 */
package com.callevik.android.feature.bookmarks.domain.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.feature.bookmarks.domain.model.BookmarkError
import com.callevik.android.language.core.Either

public interface UnfollowOrganizerLocal {
    public suspend operator fun invoke(
        id: String,
        category: Analytics.Category,
    ): Either<BookmarkError, Unit>
}

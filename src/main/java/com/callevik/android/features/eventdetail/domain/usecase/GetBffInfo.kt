/*
 * Fetches a BffEvent, then marks whether the user has bookmarked the event and follows its
 * organizer. The repository result goes through flatMap, so the two bookmark lookups run on the
 * fetched event, and their step always returns a right value.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.feature.bookmarks.domain.usecase.GetOrganizerBookmarks
import com.callevik.android.features.eventdetail.domain.model.BffEvent
import com.callevik.android.features.eventdetail.domain.model.Organizer
import com.callevik.android.features.eventdetail.domain.repository.BffRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.right
import javax.inject.Inject

class GetBffInfo @Inject constructor(
    private val bffRepository: BffRepository,
    private val eventBookmarks: GetEventBookmarks,
    private val organizerBookmarks: GetOrganizerBookmarks,
) {
    suspend fun fetch(id: String): Either<NetworkFailure, BffEvent> {
        return bffRepository.getEvent(id)
            .flatMap { bffEvent ->
                var updated = bffEvent.updateLikeStatus(eventBookmarks().contains(id))
                val organizer = updated.organizer
                // Organizer bookmarks are only fetched when the organizer details are known
                if (organizer is Organizer.Info) {
                    // Follow status is matched on the organizer's id, not the event id, and the
                    // returned event replaces the previous value.
                    updated = updated.updateFollowStatus(organizerBookmarks().contains(organizer.id))
                }
                updated.right()
            }
    }
}

/*
 * Fetches an Event, wraps it in a BasicEvent, then sets its like and follow flags from the user's
 * bookmarks, through DestinationEventRepository instead of the BFF source.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.feature.bookmarks.domain.usecase.GetOrganizerBookmarks
import com.callevik.android.features.eventdetail.domain.model.BasicEvent
import com.callevik.android.features.eventdetail.domain.model.Organizer
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.right
import javax.inject.Inject

class GetEvent @Inject constructor(
    private val eventRepository: DestinationEventRepository,
    private val bookmarks: GetEventBookmarks,
    private val organizerBookmarks: GetOrganizerBookmarks,
) {
    suspend fun fetch(eventId: String): Either<NetworkFailure, BasicEvent> {
        return eventRepository.getEvent(eventId)
            .map { BasicEvent(it) }
            .flatMap { basicEvent ->
                val bookmarkedEvents = bookmarks()

                // Like status is membership of the requested id: with bookmarks {"e1","e2"},
                // fetching "e1" marks it liked and "e3" does not.
                var updated = basicEvent.updateLikeStatus(bookmarkedEvents.contains(eventId))
                val organizer = updated.organizer
                // Other Organizer cases keep their follow status and skip the organizer bookmark
                // lookup.
                if (organizer is Organizer.Info) {
                    val isFollowed = organizerBookmarks().contains(organizer.id)
                    updated = updated.updateFollowStatus(isFollowed)
                }

                // Always wrapped as right, so once the event loads, this step never yields a
                // failure.
                updated.right()
            }
    }
}

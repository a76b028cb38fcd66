/*
 * Holds a page of recommended events for one event id, plus a next-page map, and returns a rebuilt
 * instance on each change instead of mutating itself.
 */
package com.callevik.android.features.eventdetail.domain.model

class MoreLikeThisEvents(
    val eventId: String,
    val events: List<MoreLikeThisEvent?>,
    val nextPage: Map<String, String>?
) {

    /**
     * Updates every entry whose id matches, duplicates included; null entries never match and stay
     * null.
     */
    fun updateLikeStatus(id: String, status: Boolean): MoreLikeThisEvents {
        return MoreLikeThisEvents(
            eventId = eventId,
            events = events.map { event ->
                if (event?.id == id) event.updateLikeStatus(status) else event
            },
            nextPage = nextPage,
        )
    }

    // Replaces the event with the given id by the result of its removeAdsStatus.
    fun removeAdsStatus(id: String): MoreLikeThisEvents {
        return MoreLikeThisEvents(
            eventId = eventId,
            events = events.map { event ->
                if (event?.id == id) event.removeAdsStatus() else event
            },
            nextPage = nextPage
        )
    }

    /**
     * Replaces the whole list but keeps eventId and nextPage unchanged.
     */
    fun updateEvents(events: List<MoreLikeThisEvent>): MoreLikeThisEvents {
        return MoreLikeThisEvents(
            eventId = eventId,
            events = events,
            nextPage = nextPage,
        )
    }
}

package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.features.eventdetail.domain.analytics.EventListingsCategory
import com.callevik.android.features.eventdetail.domain.di.ShareableEvent
import com.callevik.android.features.eventdetail.domain.model.EventInfo
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisEvent
import com.callevik.android.features.eventdetail.domain.model.Venue
import javax.inject.Inject

class GetShareableEvent @Inject constructor() {
    /**
     * Builds a shareable event from a single session. The session supplies the URL and schedule,
     * and the venue supplies the display address. It is always marked as not a favorite.
     */
    fun from(eventSession: EventSessions.Single, info: EventInfo, venue: Venue): ShareableEvent {
        return ShareableEvent(
            id = info.id,
            title = info.title,
            url = eventSession.url,
            location = venue.displayAddress,
            online = info.online,
            schedule = eventSession.schedule,
            isFavorite = false,
            analyticsName = EventListingsCategory.name
        )
    }

    /**
     * The location is always empty because MoreLikeThisEvent gives no address here. It is always
     * marked as a favorite, regardless of moreLikeThisEvent.isFavorite.
     */
    fun fromMoreLikeThisEvent(moreLikeThisEvent: MoreLikeThisEvent): ShareableEvent {
        return ShareableEvent(
            id = moreLikeThisEvent.id,
            title = moreLikeThisEvent.title,
            url = moreLikeThisEvent.url,
            location = "",
            online = moreLikeThisEvent.online,
            schedule = moreLikeThisEvent.schedule,
            isFavorite = true,
            analyticsName = EventListingsCategory.name
        )
    }
}

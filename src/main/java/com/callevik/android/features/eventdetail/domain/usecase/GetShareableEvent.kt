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
     * and the venue supplies the display address. It is always marked as not suggested.
     */
    fun from(eventSession: EventSessions.Single, info: EventInfo, venue: Venue): ShareableEvent {
        return ShareableEvent(
            id = info.id,
            title = info.title,
            url = eventSession.url,
            venue = venue.displayAddress,
            online = info.online,
            schedule = eventSession.schedule,
            isSuggested = false,
            shareSource = EventListingsCategory.name
        )
    }

    /**
     * The location is always empty because MoreLikeThisEvent gives no address here. It is always
     * marked as suggested.
     */
    fun fromMoreLikeThisEvent(moreLikeThisEvent: MoreLikeThisEvent): ShareableEvent {
        return ShareableEvent(
            id = moreLikeThisEvent.id,
            title = moreLikeThisEvent.title,
            url = moreLikeThisEvent.url,
            venue = "",
            online = moreLikeThisEvent.online,
            schedule = moreLikeThisEvent.schedule,
            isSuggested = true,
            shareSource = EventListingsCategory.name
        )
    }
}

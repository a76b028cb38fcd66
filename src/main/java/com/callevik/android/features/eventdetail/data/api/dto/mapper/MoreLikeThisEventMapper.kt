/*
 * Builds the compact MoreLikeThisEvent card from a destination event response. It reuses the
 * shared event-info mapping for common fields and fills in venue, organizer, tags, pricing and
 * schedule from the response itself.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.features.eventdetail.domain.model.MoreLikeThisEvent

internal fun List<DestinationEventResponse>.toMoreLikeThis(): List<MoreLikeThisEvent> = map { moreLikeThis ->
    moreLikeThis.toMoreLikeThis()
}

internal fun DestinationEventResponse.toMoreLikeThis(): MoreLikeThisEvent {
    // Pairing the response with EventWidgets.NoContent feeds toEventInfo without widget data. Only
    // images, online, title, url and liked are read from its result.
    val event = (this to EventWidgets.NoContent).toEventInfo()
    return MoreLikeThisEvent(
        id = id,
        images = event.images,
        online = event.online,
        title = event.title,
        url = event.url,
        liked = event.liked,
        venue = toVenue(),
        organizerName = organizer?.name.orEmpty(),
        organizerFollowers = organizer?.numFollowers ?: 0,
        category = tags.toCategory(),
        subcategory = tags.toSubcategory(),
        pricing = PriceMapper.fromEventResponse(this),
        schedule = schedule,
    )
}

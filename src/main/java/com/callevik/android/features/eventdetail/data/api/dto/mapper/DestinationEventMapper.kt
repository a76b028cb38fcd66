/*
 * Builds the domain Event from a destination event response, optionally combined with widget
 * content and sessions. The response-only entry point supplies NoContent widgets and sessions from
 * toEventSession, then goes through the Triple mapper. That mapper splits the work into event
 * info, organizer and tags. Event info chooses its images from the widget carousel when one
 * exists, and otherwise from the response's single image.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.domain.model.Agenda
import com.callevik.android.features.eventdetail.domain.model.Event
import com.callevik.android.features.eventdetail.domain.model.EventInfo
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.features.eventdetail.domain.model.GoodToKnow
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.platform.models.domain.ImageResource
import com.callevik.platform.models.dto.ImageResourceDto

/**
 * The Triple holds the response, the widgets and the sessions, in that order. The widgets reach
 * the result twice: unchanged as content, and through toEventInfo, where they decide the image
 * list.
 */
fun Triple<DestinationEventResponse, EventWidgets, EventSessions>.toDomain(): Event {
    val response = first
    val widgets = second
    val eventSessions = third
    return Event(
        info = (response to widgets).toEventInfo(),
        content = widgets,
        organizer = response.organizer.toDomain(),
        sessions = eventSessions,
        tags = response.tags.toDomain(),
    )
}

/**
 * Returns the [EventInfo] from a [DestinationEventResponse] and [EventWidgets].
 */
fun Pair<DestinationEventResponse, EventWidgets>.toEventInfo(): EventInfo {
    // Fields the response lacks get fixed defaults here: no videos, no good-to-know and no agenda.
    // Missing strings become empty and missing booleans false.
    val response = first
    // Category and subcategory are both taken from the same tags, and placeId stays null when the
    // response has no venue.
    return EventInfo(
        id = response.destinationId.orEmpty(),
        title = response.name,
        summary = response.summary.orEmpty(),
        url = response.url,
        liked = response.saves?.savedByYou.orFalse(),
        online = response.isOnlineEvent,
        protected = response.hasPassword,
        status = response.status.toDomain(),
        images = toImageList(),
        videos = listOf(),
        ageRestriction = response.musicProperties?.ageRestriction.toDomain(),
        acceptRefunds = response.isRefundable,
        duration = response.eventDuration,
        listed = response.callevikEvent?.isListed.orFalse(),
        ownerId = response.callevikEvent?.userId.orEmpty(),
        category = response.tags.toCategory(),
        subcategory = response.tags.toSubcategory(),
        goodToKnow = GoodToKnow.NoGoodToKnow,
        agenda = Agenda.NoAgenda,
        placeId = response.venue?.id,
    )
}

/**
 * Because the widgets are fixed to NoContent here, toImageList always falls back to the response
 * image for events mapped through this entry point.
 */
fun DestinationEventResponse.toDomain(): Event {
    val response = this
    return Triple(
        first = response,
        second = EventWidgets.NoContent,
        third = toEventSession(),
    ).toDomain()
}

private fun Pair<DestinationEventResponse, EventWidgets>.toImageList(): List<ImageResource> {
    val response = this.first
    // The safe cast gives null for NoContent or any other non-Content variant, which makes the
    // check below false.
    val widgets = this.second as? EventWidgets.Content
    // Comparing with true treats null widgets as having no carousel. For example, content with a
    // three-image carousel yields those three images and ignores the response image, while no
    // carousel and no response image yields an empty list.
    return if (widgets?.hasCarousel() == true) {
        widgets.carousel
    } else {
        response.image?.let { listOf(it.toPlatformImage()) } ?: emptyList()
    }
}

/**
 * Copies id, url and edgeColor field by field into the platform image model.
 */
private fun ImageResourceDto.toPlatformImage(): ImageResource {
    return ImageResource(
        id = this.id,
        url = this.url,
        edgeColor = this.edgeColor
    )
}

/*
 * Maps the network PromotedEventDto into the PromotedEvent domain model. Most fields are copied as
 * they are, while the display range, venue name, image and organizer are derived.
 */
package com.callevik.features.ads.data.network.responses

import com.callevik.android.language.core.time.zonedDateTimeRange
import com.callevik.features.ads.data_models.network.responses.toDomain
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.platform.models.domain.ImageResource

/**
 * location is null whenever primaryVenue is absent. eventDateTimeDisplay is built from the start
 * and end dates and times plus timezone, and those raw values are also passed through unchanged.
 */
public fun PromotedEventDto.toDomain(): PromotedEvent {
    return PromotedEvent(
        id = id,
        eventName = name,
        isOnline = isOnlineEvent,
        location = primaryVenue?.name,
        eventDateTimeDisplay = zonedDateTimeRange(
            startDate,
            startTime,
            endDate,
            endTime,
            timezone
        ),
        image = image.toDomain(),
        eventUrl = url,
        isSaved = saves.savedByYou,
        adsMetadata = adsMetadataDto.toDomain(),
        ticketsBy = this.ticketsBy,
        ticketsUrl = this.ticketsUrl,
        startDate = this.startDate,
        endDate = this.endDate,
        startTime = this.startTime,
        endTime = this.endTime,
        timezone = this.timezone,
        summary = this.summary,
        isProtectedEvent = isProtectedEvent,
        primaryOrganizer = PromotedEvent.Organizer(
            id = primaryOrganizer.id,
            name = this.primaryOrganizer.name,
            numberOfFollowers = this.primaryOrganizer.numFollowers
        )
    )
}

/**
 * A missing image yields null; otherwise only its id and url are carried over.
 */
private fun Image?.toDomain(): ImageResource? {
    return this?.let {
        ImageResource(
            id = id,
            url = url
        )
    }
}

/*
 * Turns one EventTrackingMetadata into the EngagementRequestBody that is posted to the server. The
 * fields are grouped into five sections: identity, interface, retrieval, display and feedback. The
 * mapper keeps no state, so one instance can map any number of events.
 */
package com.callevik.platform.engagement.data.mappers

import com.callevik.platform.engagement.data.network.requests.EngagementRequestBody
import com.callevik.platform.engagement.ui.model.EventTrackingMetadata

import java.util.Locale

import javax.inject.Inject

class EngagementMapper @Inject constructor() {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    internal fun map(eventTrackingMetadata: EventTrackingMetadata): EngagementRequestBody {
        // A null userId is sent as an empty string rather than null. The locale comes from the
        // device default at the moment of mapping, as a language tag such as "en-US", not from the
        // metadata.
        val identity = EngagementRequestBody.Identity(
            userId = eventTrackingMetadata.userId.orEmpty(),
            locale = Locale.getDefault().toLanguageTag(),
        )

        // The screen, subInterface and action values are read from a nested property of the same
        // name. Position is sent as text, so 3 becomes "3" and null becomes "".
        val interfaceContext = EngagementRequestBody.InterfaceContext(
            interfaceText = eventTrackingMetadata.screen.screen,
            subInterface = eventTrackingMetadata.subInterface.subInterface,
            rank = eventTrackingMetadata.rank,
            eventId = eventTrackingMetadata.eventId,
            action = eventTrackingMetadata.action.action,
            page = eventTrackingMetadata.page,
            position = eventTrackingMetadata.position?.toString().orEmpty(),
            adId = eventTrackingMetadata.adId,
            placementId = eventTrackingMetadata.placementId,
            campaignId = eventTrackingMetadata.campaignId,
            absoluteRank = eventTrackingMetadata.absoluteRank,
        )

        // The search-side values (date filter, place, query, online flag, coordinates and tags)
        // are passed through unchanged.
        val retrievalContext = EngagementRequestBody.RetrievalContext(
            dateFilter = eventTrackingMetadata.dateFilter,
            placeId = eventTrackingMetadata.placeId,
            queryText = eventTrackingMetadata.queryText,
            isOnline = eventTrackingMetadata.isOnline,
            latitude = eventTrackingMetadata.latitude,
            longitude = eventTrackingMetadata.longitude,
            tags = eventTrackingMetadata.tags,
        )

        val displayContext = EngagementRequestBody.DisplayContext(
            urgencySignals = eventTrackingMetadata.urgencySignals,
        )

        // Feedback fields are copied as given, so events that carry no feedback still send this
        // section with whatever values the metadata holds.
        val feedbackContext = EngagementRequestBody.FeedbackContext(
            email = eventTrackingMetadata.email,
            comment = eventTrackingMetadata.comment,
            reason = eventTrackingMetadata.reason,
        )
        // All five sections are always built, even when every field inside one of them is null.
        return EngagementRequestBody(
            identity = identity,
            interfaceContext = interfaceContext,
            retrievalContext = retrievalContext,
            displayContext = displayContext,
            feedbackContext = feedbackContext,
        )
    }
}

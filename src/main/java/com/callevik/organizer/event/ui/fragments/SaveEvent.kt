/*
 * Runs the server side of event creation as one suspending sequence. It stores a venue that has no
 * id, creates the event, publishes a structured content page when asked, then opens the event as
 * the main view. The new venue and event are stored on the fragment as soon as each call returns.
 * A ConnectionException at any step shows a retryable error on the fragment's state layout. A null
 * service call throws a RuntimeException, which this function does not catch.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.common.OrganizerComponent

import java.util.Calendar

internal suspend fun CreateEventFragment.createAndOpenEvent(
    venue: Venue?,
    organizationId: String,
    name: String,
    description: String,
    startDate: Calendar,
    endDate: Calendar,
    venueType: EventEditState.VenueType,
    structuredContent: Boolean
) {
    try {
        // Starts as the passed venue and becomes the server's copy when one had to be created.
        var venueResult = venue
        // A venue without id has not been stored yet
        if (venue != null && venue.id == null) {
            val venueCall = OrganizerComponent.component.venueService
                .createVenue(organizationId, venue)
                ?: throw RuntimeException("SimpleCall<${Venue::class.java.simpleName}> is null. Did you mock it properly? ")
            venueResult = suspendingNetworkCall { venueCall.execute() }.also { this.venue = it }
        }
        val eventCall = OrganizerComponent.component.eventService.createEvent(
            organizationId,
            name,
            description,
            startDate,
            endDate,
            venueResult,
            venueType == EventEditState.VenueType.ONLINE
        ) ?: throw RuntimeException("SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? ")
        // When createdEvent is set, the call above is built but not executed, and the stored event
        // is used.
        val event = createdEvent ?: suspendingNetworkCall { eventCall.execute() }.also { createdEvent = it }
        // The page is fetched for the event and then published, and the publish result is ignored.
        if (structuredContent) {
            val structured = OrganizerComponent.component.structuredContentService
            val pageCall = structured.setAndPublishPage(structured.getPage(event))
                ?: throw RuntimeException("SimpleCall<${Page::class.java.simpleName}> is null. Did you mock it properly? ")
            suspendingNetworkCall { pageCall.execute() }
        }
        // Reached only after every call has succeeded.
        LoadingEventFragment.screenBuilder(event, null).openAsMainView(activity)
    } catch (e: ConnectionException) {
        // Only connection failures are handled here; retrying runs the save again, but a venue or
        // event the server already created is kept and not created a second time.
        getBinding()?.state?.showNetworkError(e) { saveEventAndContinue() }
    }
}

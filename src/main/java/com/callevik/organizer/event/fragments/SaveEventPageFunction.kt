/*
 * Fetches the structured-content Page for the edit state's event through the service passed in.
 * LoadEventPageFunction instead looks the service up from OrganizerComponent.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.legacy.network.event.StructuredContentService

internal class SaveEventPageFunction(private val structuredContentService: StructuredContentService, private val eventEditState: EventEditState) : () -> Page by {
    structuredContentService.getPage(eventEditState.event)
}

package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.network.event.StructuredContentService

/**
 * Fetch given event page in edit state from backend
 *
 * @param eventEditState state of the event
 */
suspend fun fetchEditEventPage(
    structuredContentService: StructuredContentService,
    eventEditState: EventEditState
) = structuredContentService.getPage(eventEditState.event)

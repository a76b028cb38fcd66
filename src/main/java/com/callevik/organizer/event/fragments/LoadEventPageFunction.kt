/*
 * Fetches the structured-content Page for the edit state's event. The service is looked up through
 * OrganizerComponent on every invocation, not stored.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.organizer.common.OrganizerComponent

internal class LoadEventPageFunction(private val eventEditState: EventEditState) : () -> Page by {
    OrganizerComponent.getComponent().structuredContentService.getPage(eventEditState.event)
}

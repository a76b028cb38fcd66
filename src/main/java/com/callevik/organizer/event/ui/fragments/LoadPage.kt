/*
 * Fetches the structured-content Page for the event inside an EventEditState, through the service
 * reached from the shared OrganizerComponent.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.organizer.common.OrganizerComponent

suspend fun loadPage(eventEditState: EventEditState): Page =
    OrganizerComponent.component.structuredContentService.getPage(eventEditState.event)

/*
 * Keeps an in-memory SelectedEventInfo that mirrors the current organizer event. A collector
 * launched on the application scope updates it when the singleton is created. The extension
 * function below builds that info from an Event.
 */
package com.callevik.organizer.database.usecase

import com.callevik.android.configuration.model.SelectedEventInfo
import com.callevik.legacy.models.event.Event
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class GetSelectedEventForFF @Inject constructor(
    private val currentEvent: GetCurrentOrganizerEvent,
    @Named("application") private val coroutineScope: CoroutineScope
) {

    /**
     * Null until the first emission, and again whenever the current organizer event or its event
     * is null; written only by the collector.
     */
    var selectedEvent: SelectedEventInfo? = null

    init {
        // Keeps the selected event in sync with the current organizer event
        coroutineScope.launch {
            currentEvent().collect {
                selectedEvent = it?.event?.toSelectedEventInfoForFF()
            }
        }
    }
}

fun Event.toSelectedEventInfoForFF(): SelectedEventInfo {
    return SelectedEventInfo(
        eventId,
        seriesId ?: eventId,
        venue?.address?.country ?: "",
        currency,
        onlineEvent
    )
}

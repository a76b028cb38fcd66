package com.callevik.android.shared.bindings.share

import com.callevik.android.language.core.time.ZoneIdCompat
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.platform.models.SchedulableEvent

/**
 * Throws a NullPointerException when start is null; a missing end only yields a null end. Both
 * times use the event's own timeZone, and a null summary becomes an empty string.
 */
fun DestinationEvent.toScheduleable(): SchedulableEvent {
    return SchedulableEvent(
        id = destinationId,
        name = name,
        summary = summary ?: "",
        url = url,
        start = start?.toLocalDateTime()!!
            .atZone(ZoneIdCompat.of(timeZone)),
        end = end?.toLocalDateTime()
            ?.atZone(ZoneIdCompat.of(timeZone)),
        venue = venue?.getFullDisplayString(),
    )
}

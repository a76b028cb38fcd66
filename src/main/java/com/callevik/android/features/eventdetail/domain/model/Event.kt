package com.callevik.android.features.eventdetail.domain.model

data class Event(
    val info: EventInfo,
    val content: EventWidgets,
    val organizer: Organizer,
    val sessions: EventSessions,
    val tags: List<Tag>,
) {
    /**
     * Builds an event with no widget content yet, using EventWidgets.NoContent. The other fields
     * are taken from the BasicEvent as they are.
     */
    constructor(event: BasicEvent) : this(
        info = event.info,
        content = EventWidgets.NoContent,
        organizer = event.organizer,
        sessions = event.session,
        tags = event.tags,
    )
}

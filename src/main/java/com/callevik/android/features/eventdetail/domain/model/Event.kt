package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout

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

    /**
     * The same event with the given sessions and structured content, and with the full
     * description in place of the summary it was loaded with.
     */
    fun plus(sessions: EventSessions, contentWidgets: EventWidgets, description: EventAbout): Event =
        copy(info = info.copy(description = description), content = contentWidgets, sessions = sessions)
}

/*
 * Represents an event's agenda as either absent or a list of tracks.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class Agenda {
    data object NoAgenda : Agenda()
    class HasAgenda(
        val tracks: List<Track>
    ) : Agenda() {
        /**
         * Both flags are computed once, at construction. An empty list makes both false.
         */
        val hasASingleDay: Boolean = tracks.size == 1
        val hasMultipleDays: Boolean = tracks.size > 1
    }
}

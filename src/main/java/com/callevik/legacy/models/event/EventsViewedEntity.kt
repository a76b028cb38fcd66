/*
 * Pairs a viewed event's id with a database id that defaults to zero.
 */
package com.callevik.legacy.models.event

data class EventsViewedEntity(
    var eventsViewedDatabaseId: Int = 0,
    var eventId: String,
)

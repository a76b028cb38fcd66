/*
 * Selects which event statuses and time range EventsAdapter requests.
 */
package com.callevik.organizer.event.ui.adapter

enum class EventsAdapterFilter {
    LIVE, PAST, DRAFT, ALL_EVENTS
}

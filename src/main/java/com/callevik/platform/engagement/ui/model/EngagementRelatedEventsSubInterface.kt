/*
 * Fixed sub-interfaces for related events. EVENT_EXPIRED carries the string event_expired_page
 * rather than its enum name.
 */
package com.callevik.platform.engagement.ui.model

enum class EngagementRelatedEventsSubInterface(
    override val subInterface: String,
) : EngagementSubInterface {
    EVENTS_CAROUSEL("events_carousel"),
    EVENT_EXPIRED("event_expired_page"),
}

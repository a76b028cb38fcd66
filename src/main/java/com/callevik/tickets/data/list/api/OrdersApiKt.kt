package com.callevik.tickets.data.list.api

/**
 * Comma separated list of expansions
 */
internal const val EXPANSIONS =
    "refund_requests,attendees,attendees.assigned_unit,event,event.venue," +
        "event.organizer,event.logo,event.refund_policy,event.has_digital_content"

/*
 * Holds the two session parameter keys that the organizer event monitor sets and later removes.
 */
package com.callevik.organizer.analytics

import com.callevik.android.analytics.analytics.ParamId

class MonitorOrganizerAnalyticsParamId {
    companion object {
        val eventId: ParamId = ParamId("eventId")
        val eventState: ParamId = ParamId("Event State")
    }
}

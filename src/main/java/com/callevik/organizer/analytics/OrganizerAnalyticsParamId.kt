/*
 * Collects the parameter keys attached to organizer analytics events, grouped roughly by screen.
 * Each ParamId wraps the key string sent with a Param. These keys use snake case, unlike the
 * session keys in MonitorOrganizerAnalyticsParamId.
 */
package com.callevik.organizer.analytics

import com.callevik.android.analytics.analytics.ParamId

object OrganizerAnalyticsParamId {
    val DEVICE_NAME = ParamId("device_name")
    val TYPE = ParamId("type")
    val CURRENT_STATE = ParamId("current_state")

    // SESSION SELECTION SCREEN
    val CTA_CLICK = ParamId("cta_click")
    val NEW_ATD_UK = ParamId("new_atd_uk")
    val IS_REPEATING = ParamId("is_repeating")
    val IS_LIVE = ParamId("is_live")

    val EVENT_NAME = ParamId("event_name")
    val TICKET_QUANTITY = ParamId("ticket_quantity")
    val TICKET_SOLD = ParamId("ticket_sold")
    val EVENT_MONTH = ParamId("event_month")
    val EVENT_YEAR = ParamId("event_year")
    val EVENT_COUNTRY = ParamId("event_country")
    val SESSION_DATE = ParamId("session_date")
    val SESSION_TIME = ParamId("session_time")
    /**
     * This key string differs from the session key eventId, which the event monitor sets.
     */
    val EVENT_ID = ParamId("event_id")

    // GUEST LIST

    val SOURCE = ParamId("source")
    /**
     * The key is is_checkedin, run together, not is_checked_in.
     */
    val IS_CHECKED_IN = ParamId("is_checkedin")
    val ATTENDEE_NAME = ParamId("attendee_name")
    val TICKET_TYPE = ParamId("ticket_type")
    val SCAN_TYPE = ParamId("scan_type")
    val ERROR_CODE = ParamId("error_code")

    val PAGE = ParamId("page")
}

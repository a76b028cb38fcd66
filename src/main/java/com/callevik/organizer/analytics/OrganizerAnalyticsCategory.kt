/*
 * Names the analytics categories for organizer events; each value becomes an event's category
 * name.
 */
package com.callevik.organizer.analytics

enum class OrganizerAnalyticsCategory(val value: String) {
    BBPOS_WISEPOS_E_READER("bbpos_wisepos_e_reader"),
    SETTINGS("settings"),

    /**
     * Refund flow
     */
    REFUND_FLOW("refund-flow"),
    EVENTS("events"),
    CHECK_IN("check_in"),
    BOTTOM_NAVIGATION("bottom_navigation"),
    SELL("sell")
}

/*
 * Maps each time filter to the lowercase string held in filter.
 */
package com.callevik.android.features.eventdetail.domain.model

enum class TimeFilter(
    val filter: String
) {
    PAST(filter = "past"),
    INCOMING(filter = "current_future")
}

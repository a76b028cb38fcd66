/*
 * One scheduled session of an event: title, description, time range and its hosts.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.language.core.time.DateTimeRange

data class Slot(
    val title: String,
    val description: String,
    val schedule: DateTimeRange,
    val hosts: List<Host>
)

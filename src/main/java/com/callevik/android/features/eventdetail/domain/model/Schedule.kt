/*
 * Holds an event's time range and whether its start date is hidden.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.language.core.time.ZonedDateTimeRange

class Schedule(val schedule: ZonedDateTimeRange, val hideStartDate: Boolean)

/*
 * Groups the at-a-glance facts about an event: age limit, parking, door opening, next session,
 * location kind and duration.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.language.core.time.DateAndTime

data class Highlights(
    val ageRestriction: AgeRestriction,
    val parking: Parking,
    val doorOpen: DateAndTime,
    val nextSession: DateAndTime,
    val locationType: LocationType,
    val duration: EventDuration
)

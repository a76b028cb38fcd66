/*
 * Urgency message tags mapped from JSON names; they rank below every category in
 * UrgencyComparator, and UNKNOWN ranks last.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UrgencySignalMessageDto : Priorizable {
    @Json(name = "goingFast") GOING_FAST,
    @Json(name = "fewTickets") FEW_TICKETS,
    @Json(name = "salesEndSoon") SALES_END_SOON,

    UNKNOWN
}

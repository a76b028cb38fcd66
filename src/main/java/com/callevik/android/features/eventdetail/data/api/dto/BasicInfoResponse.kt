/*
 * Holds the event basic-info payload that Moshi builds through the generated adapter, with each
 * field read from the JSON key of the same name. The start and end properties turn the nested date
 * responses into DateAndTime values, and give Invalid when the matching hide flag is true or the
 * date is absent.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.language.core.time.DateAndTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class BasicInfoResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "summary") val summary: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "ticketsBy") val ticketsBy: String?,
    @Json(name = "isListed") val isListed: Boolean?,
    @Json(name = "isOnline") val isOnline: Boolean?,
    @Json(name = "isProtectedEvent") val isProtectedEvent: Boolean?,
    @Json(name = "isTicketSelectorEnabled") val isTicketSelectorEnabled: Boolean?,
    @Json(name = "isFree") val isFree: Boolean?,
    @Json(name = "status") val status: EventLiveStatusDto?,
    @Json(name = "url") val url: String?,
    @Json(name = "ticketsUrl") val ticketsUrl: String?,
    @Json(name = "seriesId") val seriesId: String?,
    @Json(name = "ageRestriction") val ageRestriction: AgeRestrictionDto?,
    @Json(name = "refundPolicy") val refundPolicy: RefundPolicyResponse?,
    @Json(name = "hideStartDate") var hideStartDate: Boolean?,
    @Json(name = "hideEndDate") var hideEndDate: Boolean?,
    @Json(name = "startDate") var startDate: DateResponse?,
    @Json(name = "endDate") val endDate: DateResponse?,
    @Json(name = "urgencySignals") val urgencySignals: UrgencySignalsDto?,
    @Json(name = "created") val created: String?,
    @Json(name = "changed") val changed: String?,
    @Json(name = "eventSalesStatus") val eventSalesStatus: SalesStatusDto?,
    @Json(name = "eventSalesStatusMessageCode") val eventSalesStatusMessageCode: MessageCodeDto?
) {
    // The Transient delegate keeps the lazy holder out of serialization; the value is computed
    // once on first read, so later assignments to hideStartDate or startDate do not change it.
    @delegate:Transient
    val start: DateAndTime by lazy {
        // Only an explicit true hides the date; null or false falls through to parsing.
        if (hideStartDate == true) {
            DateAndTime.Invalid
        } else {
            startDate?.let {
                // Both parts come from the same local string, so it must be a full ISO local
                // date-time; a malformed string or unknown timezone id makes the library parsers
                // throw on first access instead of yielding Invalid.
                DateAndTime.Valid.WithTime(
                    LocalDate.parse(it.local, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                    LocalTime.parse(it.local, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                ).atZone(ZoneId.of(it.timezone))
            } ?: DateAndTime.Invalid
        }
    }

    // Cached once like start, but driven by hideEndDate and endDate.
    @delegate:Transient
    val end: DateAndTime by lazy {
        if (hideEndDate == true) {
            DateAndTime.Invalid
        } else {
            // As with start, a missing endDate falls back to Invalid instead of being parsed.
            endDate?.let {
                DateAndTime.Valid.WithTime(
                    LocalDate.parse(it.local, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                    LocalTime.parse(it.local, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                ).atZone(ZoneId.of(it.timezone))
            } ?: DateAndTime.Invalid
        }
    }
}

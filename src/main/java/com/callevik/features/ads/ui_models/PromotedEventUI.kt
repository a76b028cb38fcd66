/*
 * Describes a promoted event for display as a single object of read-only properties, with
 * organizer, schedule, pricing and ticket models nested inside it.
 */
package com.callevik.features.ads.ui_models

import com.callevik.android.language.core.time.ZonedDateTimeRange
import com.callevik.platform.models.domain.ImageResource
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

class PromotedEventUI(
    val id: String,
    val eventName: String,
    val isOnline: Boolean,
    val venueName: String?,
    val schedule: ScheduleUI,
    val imageResource: ImageResource?,
    val url: String,
    val summary: String,
    val isFavorite: Boolean,
    val isProtected: Boolean,
    val analyticsLabel: String?,
    val adsMetadata: AdsMetadataUI,
    val organizer: OrganizerUI,
    val tickets: TicketsUI,
) {

    /**
     * creatorFollowerCount is nullable, so code that displays it must handle a missing count.
     */
    class OrganizerUI(
        val id: String,
        val name: String,
        val creatorFollowerCount: Int?,
    )

    /**
     * Holds the schedule twice, as separate local dates and times and as a zoned range; nothing
     * here checks that the two agree, so the code that builds it must fill them consistently.
     */
    class ScheduleUI(
        val startDate: LocalDate,
        val endDate: LocalDate,
        val startTime: LocalTime,
        val endTime: LocalTime,
        val timezone: ZoneId,
        val dateTimeRange: ZonedDateTimeRange,
    )

    class PricingUI(val minimumPrice: String?)

    class TicketsUI(
        val ticketsBy: String,
        val ticketsUrl: String,
        val pricing: PricingUI,
    )
}

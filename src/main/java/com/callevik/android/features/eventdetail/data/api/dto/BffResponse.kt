/*
 * Holds the event detail response, where basicInfo is required and every other section may be
 * null. Lazy flags, kept out of serialized state, classify pricing from info.isFree and from
 * ticketAvailability's minimum and maximum prices. Each flag is computed on first read and then
 * cached.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.features.eventdetail.data.api.dto.mapper.areDifferent
import com.callevik.android.features.eventdetail.data.api.dto.mapper.areTheSame
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BffResponse(
    @Json(name = "basicInfo") val info: BasicInfoResponse,
    @Json(name = "discounts") val discounts: DiscountsResponse?,
    @Json(name = "gallery") val gallery: GalleryResponse?,
    @Json(name = "goodToKnow") val goodToKnow: GoodToKnowResponse?,
    @Json(name = "agenda") val agenda: AgendaResponse?,
    @Json(name = "organizer") val organizer: OrganizerDto?,
    @Json(name = "venue") val venue: VenueResponse?,
    @Json(name = "overview") val overview: OverviewResponse?,
    @Json(name = "checkoutFlow") val checkoutFlow: String?,
    @Json(name = "ticketAvailability") val ticketAvailability: TicketAvailabilityResponse?,
    @Json(name = "responseAvailability") val responseAvailability: AvailabilityResponse?,
    @Json(name = "lineup") val lineup: LineupPartialResponse?,
) {
    @delegate:Transient
    internal val isMinPrice: Boolean by lazy { ticketAvailability?.minimumTicketPrice != null }
    @delegate:Transient
    internal val isMaxPrice: Boolean by lazy { ticketAvailability?.maximumTicketPrice != null }
    @delegate:Transient
    internal val isPricingFree: Boolean by lazy {
        val isFree = info.isFree
        val isMinPriceZero = ticketAvailability?.minimumTicketPrice?.isZero() == true
        val isMaxPriceZero = ticketAvailability?.maximumTicketPrice?.isZero() == true

        when {
            isFree == true -> true
            ticketAvailability != null && isMinPriceZero -> isMaxPriceZero
            else -> false
        }
    }
    /**
     * True when the event is not priced as free and neither price is present.
     */
    @delegate:Transient
    internal val donation: Boolean by lazy { !isPricingFree && !isMinPrice && !isMaxPrice }
    @delegate:Transient
    internal val startingPrice: Boolean by lazy {
        !isPricingFree && isMinPrice &&
                (!isMaxPrice || ticketAvailability?.maximumTicketPrice?.isZero() == true)
    }
    @delegate:Transient
    internal val fixedPrice: Boolean by lazy {
        !isPricingFree && isMinPrice && isMaxPrice &&
                (ticketAvailability?.minimumTicketPrice to ticketAvailability?.maximumTicketPrice).areTheSame
    }
    @delegate:Transient
    internal val rangedPrice: Boolean by lazy {
        isMinPrice && isMaxPrice &&
                (ticketAvailability?.minimumTicketPrice to ticketAvailability?.maximumTicketPrice).areDifferent
    }
}

/*
 * Converts the price flags and min/max ticket prices of either an event response or a BFF response
 * into a Pricing value. Both public entry points read the same fields and pass them to mapPricing,
 * which picks the first true flag in a fixed order. Starting and fixed prices use only the minimum
 * price, while a range needs both. Any required price that is missing collapses to Free. A range
 * whose estimated text length exceeds the limit is shown as a starting price instead.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.BffResponse
import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.data.api.dto.PriceDto
import com.callevik.android.features.eventdetail.domain.model.Pricing

/**
 * This is the longest range text allowed, compared against the estimate computed in isTextTooLong.
 */
private const val MAX_LENGTH_FOR_RANGE_PRICE = 17

private const val PRICE_RANGE_SPACING_AND_SEPARATOR = 3 // 2 for spaces, 1 for separator

internal object PriceMapper {

    fun fromEventResponse(response: DestinationEventResponse): Pricing {
        return mapPricing(
            minMax = response.ticketAvailability?.minimumTicketPrice to response.ticketAvailability?.maximumTicketPrice,
            donation = response.donation,
            isFree = response.isPricingFree,
            starting = response.startingPrice,
            fixed = response.fixedPrice,
            range = response.rangedPrice,
        )
    }

    fun fromBffResponse(response: BffResponse): Pricing {
        return mapPricing(
            minMax = response.ticketAvailability?.minimumTicketPrice to response.ticketAvailability?.maximumTicketPrice,
            donation = response.donation,
            isFree = response.isPricingFree,
            starting = response.startingPrice,
            fixed = response.fixedPrice,
            range = response.rangedPrice,
        )
    }

    private fun mapPricing(
        minMax: Pair<PriceDto?, PriceDto?>,
        donation: Boolean,
        isFree: Boolean,
        starting: Boolean,
        fixed: Boolean,
        range: Boolean,
    ): Pricing = when {
        // The order of the branches sets precedence, so an event flagged both donation and free
        // maps to Donation. When no flag is set, the result is NoPricing.
        donation -> Pricing.Donation
        isFree -> Pricing.Free
        starting -> toStartingPrice(minMax)
        fixed -> toFixedPrice(minMax)
        range -> toOptimalPricing(minMax)
        else -> Pricing.NoPricing
    }

    /**
     * Only the minimum price is read, and a null minimum maps to Free rather than NoPricing.
     */
    private fun toFixedPrice(minMax: Pair<PriceDto?, PriceDto?>): Pricing =
        minMax.first?.let {
            Pricing.Priced.Fixed(
                currency = it.actualCurrency,
                value = it.internalValue,
            )
        } ?: Pricing.Free

    private fun toStartingPrice(minMax: Pair<PriceDto?, PriceDto?>): Pricing =
        minMax.first?.let {
            Pricing.Priced.Starting(
                currency = it.actualCurrency,
                value = it.internalValue,
            )
        } ?: Pricing.Free

    private fun toPriceRange(minMax: Pair<PriceDto?, PriceDto?>): Pricing {
        val (min, max) = minMax
        // Both ends must be present. The currency is taken from the minimum price alone.
        return if (min != null && max != null) {
            Pricing.Priced.Ranged(
                currency = min.actualCurrency,
                minimumPrice = min.internalValue,
                maximumPrice = max.internalValue,
            )
        } else {
            Pricing.Free
        }
    }

    private fun toOptimalPricing(minMax: Pair<PriceDto?, PriceDto?>): Pricing {
        val priceRange = toPriceRange(minMax)
        // Only a Ranged result is length-checked, so a Free produced by missing prices passes
        // through unchanged.
        return if (priceRange is Pricing.Priced.Ranged && priceRange.isTextTooLong()) {
            toStartingPrice(minMax)
        } else {
            priceRange
        }
    }

    private fun Pricing.Priced.Ranged.isTextTooLong(): Boolean {
        val minLength = minimumPrice.toString().length
        val maxLength = maximumPrice.toString().length

        // Currency counts as at most three characters on each side. Example: values whose strings
        // are 1500 and 25000 with currency USD give (4+3)+3+(3+5)=18. That is over 17, so a
        // starting price is used.
        val currencyLength = minOf(
            currency.length,
            3,
        )
        return (minLength + currencyLength) + PRICE_RANGE_SPACING_AND_SEPARATOR + (currencyLength + maxLength) > MAX_LENGTH_FOR_RANGE_PRICE
    }
}

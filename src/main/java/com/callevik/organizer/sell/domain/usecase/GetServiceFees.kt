package com.callevik.organizer.sell.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.common.PriceName
import com.callevik.legacy.models.common.Rule
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.event.SalesChannel
import com.callevik.legacy.network.event.TicketClassService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.sell.ui.contract.paymentmethods.toDisplayAmount
import com.callevik.organizer.sell.ui.contract.paymentmethods.toDisplayCurrency

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Fetches service fees for both online and offline transactions by calling the price breakdown API.
 */
class GetServiceFees @Inject constructor(
    private val ticketClassService: TicketClassService,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(event: Event): ServiceFeeDetails? {
        return withContext(dispatcher) {
            // Fetch both online and offline fees in parallel
            val onlinePriceBreakdownDeferred = async {
                // Failures are turned into null inside the helper, so one failing request never
                // cancels the other.
                getPriceBreakdownSafely(
                    eventId = event.eventId,
                    currency = event.currency,
                    paymentType = null
                )
            }
            val offlinePriceBreakdownDeferred = async {
                getPriceBreakdownSafely(
                    eventId = event.eventId,
                    currency = event.currency,
                    paymentType = "CASH".lowercase()
                )
            }

            val onlinePriceBreakdown = onlinePriceBreakdownDeferred.await()
            val offlinePriceBreakdown = offlinePriceBreakdownDeferred.await()

            // If either request failed, return null
            if (onlinePriceBreakdown == null || offlinePriceBreakdown == null) {
                // Both results are required; one successful breakdown alone is discarded so online
                // and offline fees are never shown half-filled.
                return@withContext null
            }

            // Extract the service fee strings and return them
            val onlineServiceFee = extractServiceFeeString(onlinePriceBreakdown, event.currency)
            val offlineServiceFee = extractServiceFeeString(offlinePriceBreakdown, event.currency)

            ServiceFeeDetails(
                onlineServiceFee = onlineServiceFee,
                offlineServiceFee = offlineServiceFee
            )
        }
    }

    /**
     * Safely fetches the price breakdown, returning null on any exception.
     * Uses a fixed ticket price for service fee calculation.
     */
    private suspend fun getPriceBreakdownSafely(
        eventId: String,
        currency: String,
        paymentType: String?
    ): PriceBreakdown? {
        return try {
            val call = ticketClassService.getPriceBreakdown(
                eventId = eventId,
                price = Price(currency, DEFAULT_TICKET_PRICE),
                includeFees = true,
                channel = SalesChannel.ATD,
                paymentType = paymentType
            ) ?: throw RuntimeException(
                "SimpleCall<${PriceBreakdown::class.java.simpleName}> is null. Did you mock it properly? "
            )
            // The RuntimeException above is caught below, so a null call from the service yields
            // null rather than propagating.
            suspendingNetworkCall { call.execute() }
        } catch (_: Exception) {
            null // Return null on any failure
        }
    }

    /**
     * Extracts the formatted service fee string from the price breakdown response.
     */
    private fun extractServiceFeeString(
        priceBreakdown: PriceBreakdown?,
        currency: String
    ): ServiceFee? {
        // Only the first SERVICE_FEE component counts; a breakdown without one gives a null
        // ServiceFee while the other side can still be non-null.
        return priceBreakdown?.components?.firstOrNull {
            try {
                // Comparing priceName may throw for unrecognised values, so such components are
                // skipped instead of failing the whole lookup.
                it.priceName == PriceName.SERVICE_FEE
            } catch (e: Exception) {
                false
            }
        }?.rule?.let { formatServiceFeeString(it, currency) }
    }

    /**
     * Formats the service fee rule into separate fixed and percentage strings.
     * Handles the logic for determining if fees exist and their formats.
     */
    private fun formatServiceFeeString(rule: Rule, currency: String): ServiceFee {
        // Zero or negative amounts show NO_SERVICE_FEE rather than a zero price.
        val fixedFeeString = if (rule.fixed > 0) {
            val price = Price(currency, rule.fixed)
            "${price.toDisplayCurrency()}${price.toDisplayAmount()}"
        } else {
            NO_SERVICE_FEE
        }

        val percentageFeeString = if (rule.percent > 0) {
            // rule.percent is divided by 100 before formatting, e.g. 550 becomes 5.5 and prints as
            // "5.50%".
            val percentage = rule.percent / PERCENTAGE_DIVISOR
            String.format(PERCENTAGE_FORMAT, percentage)
        } else {
            NO_SERVICE_FEE
        }

        return ServiceFee(
            fixed = fixedFeeString,
            percentage = percentageFeeString
        )
    }

    companion object {
        /**
         * Default ticket price for service fee calculation.
         */
        private const val DEFAULT_TICKET_PRICE = 10000

        /** Divisor for converting percentage values to decimal format */
        private const val PERCENTAGE_DIVISOR = 100.0

        /** Format string for percentage display (e.g., "5.50%") */
        private const val PERCENTAGE_FORMAT = "%.2f%%"
    }
}

/*
 * Adapts TicketClassApi for callers that hold domain types. Pagination becomes a query map, Price
 * becomes its API string and SalesChannel becomes its serialized name, and each method returns the
 * call without executing it.
 */
package com.callevik.legacy.network.event

import android.content.Context

import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.PriceBreakdown
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

/**
 * Handles communication for the "/ticket-classes" endpoints
 */
open class TicketClassService(private val api: TicketClassApi) {

    open fun getTicketClassesForSale(
        eventId: String,
        code: String?,
        useComposite: Boolean = true,
        pagination: Pagination?
    ): PaginatedCall<TicketClass> {
        // pos is not passed, so the interface default, the ATD channel, applies to every request
        // made from here.
        return api.getTicketClassesForSale(
            eventId = eventId,
            code = code,
            use_composite_variants = useComposite,
            pagination = pagination.toQueryMap()
        )
    }

    /**
     * The defaults price a web sale with no specific ticket or payment type, and the null ids drop
     * out of the query.
     */
    open fun getPriceBreakdown(
        eventId: String,
        price: Price,
        includeFees: Boolean,
        channel: SalesChannel = SalesChannel.WEB,
        ticketId: String? = null,
        paymentType: String? = null,
    ): SimpleCall<PriceBreakdown> = api.getPriceBreakdown(
        eventId = eventId,
        itemCost = price.toApiFormat(),
        includeFee = includeFees,
        channel = channel.serializedName,
        itemId = ticketId,
        paymentType = paymentType
    )

    companion object {

        // Builds the Retrofit-backed TicketClassApi from the given context and wraps it.
        @JvmStatic
        fun buildForInjection(context: Context): TicketClassService {
            return TicketClassService(
                RetrofitTools.createWebService<TicketClassApi>(
                    context = context,
                    webService = TicketClassApi::class.java
                )
            )
        }
    }
}

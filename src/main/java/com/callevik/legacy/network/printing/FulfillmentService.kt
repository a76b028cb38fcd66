/*
 * Wraps FulfillmentApi, turning typed Kotlin arguments into the string and JSON forms its
 * endpoints expect, and hands back the calls unexecuted. Lists are comma-joined, enums become
 * their serialized names, booleans become "true" or "false", and pagination becomes a query map.
 * The class and its methods are open and api is a var, so the backing API can be replaced or the
 * calls overridden. buildForInjection is the path from an Android Context to a Retrofit-backed
 * instance.
 */
package com.callevik.legacy.network.printing

import android.content.Context
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.dashboard.FulfillmentSummary
import com.callevik.legacy.models.printing.BulkOrders
import com.callevik.legacy.models.printing.SortOrder
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject

internal open class FulfillmentService(var api: FulfillmentApi) {

    open fun getFulfillmentOrders(
        eventIds: List<String>?,
        deliveryMethods: List<DeliveryMethod>,
        shippingCountries: List<String>?,
        ticketClassIds: List<String>?,
        onlyNotPrinted: Boolean,
        sortBy: SortOrder?,
        pagination: Pagination?
    ): PaginatedCall<BulkOrders> {
        // For example, eventIds ["7","9"] becomes "7,9", and a null list stays null so the filter
        // is dropped from the URL. Each delivery method and sortBy must have a serialized name,
        // because the !! throws if serializedName returns null.
        return api.getFulfillmentOrders(
            eventIds?.joinToString(separator = ","),
            deliveryMethods.joinToString(separator = ",") { it.serializedName!! },
            shippingCountries?.joinToString(separator = ","),
            ticketClassIds?.joinToString(separator = ","),
            if (onlyNotPrinted) "true" else "false",
            sortBy.serializedName!!,
            pagination.toQueryMap()
        )
    }

    /**
     * Sends a body of the form {"attendee_ids": [...]} with the ids in the order given.
     */
    open fun markPrinted(attendees: List<String>): SimpleCall<Unit> {
        return api.markPrinted(
            jsonObject("attendee_ids" to attendees)
        )
    }

    open fun getFulfillmentSummary(
        organizationId: String,
        eventIds: List<String>
    ): SimpleCall<FulfillmentSummary> {
        // Only the event ids are passed, so the API defaults apply: grouping by ticket and
        // filtering to will_call.
        return api.getFulfillmentSummary(
            organizationId = organizationId,
            eventId = eventIds.joinToString(separator = ",")
        )
    }

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): FulfillmentService {
            // RetrofitTools builds the FulfillmentApi implementation from the context, and this
            // instance is passed to the constructor.
            val api = RetrofitTools.createWebService(
                context,
                FulfillmentApi::class.java
            )
            return FulfillmentService(api)
        }
    }
}

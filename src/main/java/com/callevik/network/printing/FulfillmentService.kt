/*
 * Adapts typed fulfillment filters to the string-based FulfillmentApi. Lists are comma-joined,
 * enums go out as their serialized names, booleans become "true" or "false", and pagination
 * becomes a query map. Each method only builds the call and leaves execution to the caller.
 */
package com.callevik.network.printing

import android.content.Context
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.DeliveryMethod
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.models.dashboard.FulfillmentSummary
import com.callevik.models.printing.BulkOrders
import com.callevik.models.printing.SortOrder
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import kotlin.jvm.JvmStatic

/**
 * api is mutable, so the endpoint implementation can be replaced after construction.
 */
class FulfillmentService(var api: FulfillmentApi) {

    /**
     * Null lists and a null sortBy become null queries that are omitted. deliveryMethods is always
     * joined, so an empty list sends an empty delivery_methods value. Every DeliveryMethod needs a
     * serialized name or !! throws. For example, events "1" and "2" with onlyNotPrinted false send
     * event_ids=1,2 and only_not_printed=false.
     */
    fun getFulfillmentOrders(
            eventIds: List<String>?,
            deliveryMethods: List<DeliveryMethod>,
            shippingCountries: List<String>?,
            ticketClassIds: List<String>?,
            onlyNotPrinted: Boolean,
            sortBy: SortOrder?,
            pagination: Pagination?)
            : PaginatedCall<BulkOrders> = api.getFulfillmentOrders(
            eventIds?.joinToString(","),
            deliveryMethods.joinToString(",") { it.serializedName!! },
            shippingCountries?.joinToString(","),
            ticketClassIds?.joinToString(","),
            if (onlyNotPrinted) "true" else "false",
            sortBy?.serializedName,
            pagination.toQueryMap())

    /**
     * The attendee ids are wrapped under "attendee_ids" to form the request body.
     */
    fun markPrinted(attendees: List<String>): SimpleCall<Unit> = api.markPrinted(jsonObject("attendee_ids" to attendees))

    /**
     * Event ids are comma-joined, and group_by and filter_by take the interface defaults.
     */
    fun getFulfillmentSummary(organizationId: String, eventIds: List<String>)
            : SimpleCall<FulfillmentSummary> = api.getFulfillmentSummary(organizationId, eventIds.joinToString(","))

    companion object {
        // Creates the service with the standard Retrofit web service for the context.
        @JvmStatic
        fun buildForInjection(context: Context) = FulfillmentService(RetrofitTools.createWebService(context, FulfillmentApi::class.java))
    }
}

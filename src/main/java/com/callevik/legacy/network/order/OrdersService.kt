/*
 * Turns app models into Orders API requests. Most methods forward ids and a pagination query map
 * to OrdersApi, while the ticket, delivery, payment, fee and confirmation methods first assemble
 * JSON bodies with jsonObject and jsonArray. The two organization-wide searches receive raw JSON
 * pages and map each element to an Order paired with its nested Event, keeping the page's
 * pagination. Each method only builds and returns a call, so the order of requests is left to the
 * caller, and every method is open so a subclass can override it.
 */
package com.callevik.legacy.network.order

import android.content.Context
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.DeliveryMethod
import com.callevik.legacy.models.order.EventRefundPolicy
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.legacy.models.order.OrderWithEvent
import com.callevik.legacy.models.order.PaymentMethodsResponse
import com.callevik.legacy.models.sell.OrderBasket
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.legacy.models.venue.VenueAddress
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.google.gson.JsonArray
import com.google.gson.JsonObject

private const val APPLICATION = "atd"
private const val AFFILIATE_CODE = "BoxOfficeAndroid"
private const val ORDER_STATUS_FILTER_ALL_NOT_DELETED = "all_not_deleted"

/**
 * Orders service - typically involves orders or the attendees of an order
 */
open class OrdersService(private val api: OrdersApi) {

    open fun getOrder(orderId: String): SimpleCall<Order> {
        return api.getOrder(orderId)
    }

    open fun searchEventOrders(
        eventId: String,
        search: String?,
        pagination: Pagination?
    ): PaginatedCall<Order> {
        // Status is not a parameter here: it is always desiredOrderSearchStatus, the comma-joined
        // names of PLACED, REFUNDED and TRANSFERRED. A null search drops broad_term from the
        // query.
        return api.searchEventOrders(eventId, search, desiredOrderSearchStatus, pagination.toQueryMap())
    }

    open fun searchGroupOrders(
        groupId: String,
        search: String?,
        pagination: Pagination?
    ): PaginatedCall<Order> {
        // Same fixed status filter as searchEventOrders, applied to an event group.
        return api.searchGroupOrders(groupId, search, desiredOrderSearchStatus, pagination.toQueryMap())
    }

    open fun getEventOrdersWithPendingRefundRequests(
        eventId: String,
        pagination: Pagination?
    ): PaginatedCall<Order> {
        // Only the id and pagination are passed. Status, refund_request_statuses and expand fall
        // back to the defaults declared on OrdersApi: all_not_deleted, the PENDING refund status
        // and concierge,refund_requests.
        return api.getEventOrdersWithPendingRefundRequests(eventId, pagination.toQueryMap())
    }

    open fun getEventGroupOrdersWithPendingRefundRequests(
        eventGroupId: String,
        pagination: Pagination?
    ): PaginatedCall<Order> {
        return api.getEventGroupOrdersWithPendingRefundRequests(eventGroupId, pagination.toQueryMap())
    }

    open fun getEventOrderByBarcode(
        eventId: String,
        barcodeId: String
    ): PaginatedCall<Order> {
        // barcodeId goes into the barcode query, and the result comes back as a page of Orders
        // rather than a single Order.
        return api.getEventOrderByBarcode(eventId, barcodeId)
    }

    open fun getGroupOrderByBarcode(
        groupId: String,
        barcodeId: String
    ): PaginatedCall<Order> {
        return api.getGroupOrderByBarcode(groupId, barcodeId)
    }

    open fun getAttendee(eventId: String, attendeeId: String): SimpleCall<Attendee> {
        // Reads the attendee through the event path, not the order, with the same expand fields as
        // getAttendees.
        return api.getAttendee(eventId, attendeeId)
    }

    open fun getAttendees(orderId: String, pagination: Pagination?): PaginatedCall<Attendee> {
        return api.getAttendees(orderId, pagination.toQueryMap())
    }

    @Throws(ConnectionException::class)
    open fun getCostDetails(orderId: String, feesOff: List<String>): SimpleCall<OrderCostDetails> {
        // The fee names are joined into one query value. For example, ["a", "b"] becomes "a,b",
        // and an empty list sends an empty string instead of leaving the parameter out.
        return api.getCostDetails(orderId, feesOff.joinToString(separator = ","))
    }

    open fun sendConfirmation(
        orderId: String,
        receiptOnly: Boolean,
        emailAddress: String?
    ): SimpleCall<Unit> {
        // recipient_email may be null; whether a null key is kept depends on jsonObject's default
        // serializeNulls.
        val fields = jsonObject(
            "recipient_email" to emailAddress,
            "receipt_only" to receiptOnly
        )
        // orderId fills the {orderId} path segment, even though the API parameter is named
        // eventId.
        return api.sendConfirmation(orderId, fields)
    }

    open fun createOrder(eventId: String): SimpleCall<Order> {
        // Posts the event id with fixed application and affiliate_code values; the response is the
        // Order the server creates.
        val jsonObject = jsonObject(
            "event_id" to eventId,
            "application" to "atd",
            "affiliate_code" to "BoxOfficeAndroid"
        )
        return api.createOrder(jsonObject)
    }


    /**
     * The annotation keeps this method out of the JaCoCo coverage report.
     */
    @ExcludeFromJacocoGeneratedReport
    open fun assignTickets(
        order: Order,
        tickets: List<OrderBasket.Item>,
        promoCode: String?
    ): SimpleCall<Unit> {
        // promo_id is sent only when no promo code is given, so a typed promo code takes
        // precedence over a variant's own promo; serializeNulls = true keeps the key present as JSON
        // null instead of dropping it.
        val ticketObjects = tickets.map {
            // Builds one object per basket item, so two items of the same class produce two
            // entries. For example, with promoCode "P" every promo_id is null and promo_code is
            // "P". With promoCode null and an item whose variant id is v1, promo_id is v1 and
            // promo_code is null.
            jsonObject(
                "ticket_class_id" to it.ticketClassId,
                "promo_id" to if (promoCode == null) it.ticketClassVariant?.variantId else null,
                serializeNulls = true
            )
        }
        // serializeNulls = true makes "promo_code" go out as an explicit null when none was entered,
        // rather than omitting the field.
        val jsonObject = jsonObject(
            "tickets" to jsonArray(*ticketObjects.toTypedArray()),
            "affiliate_code" to "BoxOfficeAndroid",
            "promo_code" to promoCode,
            serializeNulls = true
        )
        // Posts to orders/{orderId}/attendees/ and discards the response as Unit; the two methods
        // below use the same endpoint.
        return api.assignTickets(order.orderId, jsonObject)
    }

    /**
     * Builds the same body as assignTickets from (TicketClass, variant) pairs. A pair whose
     * variant is null sends promo_id as null even when there is no promo code.
     */
    open fun assignTicketToOrder(
        order: Order,
        tickets: MutableList<Pair<TicketClass, TicketClassVariant?>>,
        promoCode: String?
    ): SimpleCall<Unit> {
        val ticketObjects = tickets.map {
            jsonObject(
                "ticket_class_id" to it.first.ticketClassId,
                "promo_id" to if (promoCode == null) it.second?.variantId else null,
                serializeNulls = true
            )
        }
        val jsonObject = jsonObject(
            "tickets" to jsonArray(*ticketObjects.toTypedArray()),
            "affiliate_code" to "BoxOfficeAndroid",
            "promo_code" to promoCode,
            serializeNulls = true
        )
        return api.assignTickets(order.orderId, jsonObject)
    }

    open fun assignTicketVariantsToOrder(
        order: Order,
        tickets: List<TicketClassVariant>,
        promoCode: String?
    ): SimpleCall<Unit> {
        val ticketObjects = tickets.map {
            // Entries carry only variant_id, with no ticket_class_id or promo_id, so any promo
            // comes solely from promo_code. The outer serializeNulls = true still sends promo_code
            // as null when it is absent.
            jsonObject(
                "variant_id" to it.variantId
            )
        }
        val jsonObject = jsonObject(
            "tickets" to jsonArray(*ticketObjects.toTypedArray()),
            "affiliate_code" to "BoxOfficeAndroid",
            "promo_code" to promoCode,
            serializeNulls = true
        )
        return api.assignTickets(order.orderId, jsonObject)
    }

    open fun assignDeliveryMethods(
        order: Order,
        deliveryMethods: List<DeliveryMethod>,
        fulfillmentAddress: VenueAddress?
    ): SimpleCall<Unit> {
        // Only methods whose valid flag is true are sent, and the others are dropped without
        // error. If none are valid, an empty delivery_methods array goes out.
        val deliveryMethodObjects = deliveryMethods.filter { it.valid }.map {
            jsonObject(
                "attendee_id" to it.attendeeId,
                "delivery_method" to it.deliveryMethodToSend
            )
        }
        // The address object is built only when an address is given, with each field copied under
        // its snake_case key.
        val addressObject = fulfillmentAddress?.let {
            jsonObject(
                "city" to it.city,
                "region" to it.region,
                "postal_code" to it.postalCode,
                "address_1" to it.address1,
                "address_2" to it.address2,
                "country" to it.country
            )
        }
        // The inner serializeNulls = true keeps "fulfillment_address" as an explicit null when no
        // address is given; the outer object uses the default.
        val jsonObject = jsonObject(
            "order" to jsonObject(
                "delivery_methods" to jsonArray(*deliveryMethodObjects.toTypedArray()),
                "fulfillment_address" to addressObject,
                serializeNulls = true
            )
        )
        // Shares the orders/{orderId}/ endpoint with toggleOffFees, but this call discards the
        // response as Unit.
        return api.assignDeliveryMethods(order.orderId, jsonObject)
    }

    open fun placeOrder(order: Order, transactionId: String): SimpleCall<Order> {
        // transactionId is non-null here, although OrdersApi accepts null for it.
        return api.placeOrder(order.orderId, transactionId)
    }

    open fun orderFinalize(order: Order, transactionId: String): SimpleCall<Order> {
        return api.orderFinalize(order.orderId, transactionId)
    }

    open fun abandonOrder(order: Order): SimpleCall<Unit> {
        return api.abandonOrder(order.orderId)
    }

    open fun updateSelectedPaymentMethod(
        order: Order,
        paymentInstrument: PaymentInstrument
    ): SimpleCall<Order> {
        // Wraps the instrument's details in a one-element payment_methods array, the same shape
        // addPaymentInstrument sends but without signature_data.
        val jsonObject = jsonObject(
            "payment_methods" to jsonArray(
                jsonObject(
                    "payment_instrument_details" to paymentInstrument.details
                )
            )
        )
        // Same endpoint as addPaymentInstrument, but with the order expand query and an Order
        // response instead of a PaymentMethodsResponse.
        return api.updateSelectedPaymentMethod(order.orderId, jsonObject)
    }

    open fun addPaymentInstrument(
        order: Order,
        instrument: PaymentInstrument,
        sigData: JsonArray?
    ): SimpleCall<PaymentMethodsResponse> {
        // serializeNulls = true sends signature_data as an explicit null when no signature is
        // supplied.
        val jsonObject = jsonObject(
            "payment_methods" to jsonArray(
                jsonObject(
                    "payment_instrument_details" to instrument.details
                )
            ),
            "signature_data" to sigData,
            serializeNulls = true
        )
        return api.addPaymentInstrument(order.orderId, jsonObject)
    }

    open fun toggleOffFees(order: Order, fees: List<String>): SimpleCall<PaymentMethodsResponse> {
        // Sends the fee names inside an order object under toggle_off_royalties, whereas
        // getCostDetails sends the same kind of list as a comma-joined query value.
        val jsonObject = jsonObject(
            "order" to jsonObject(
                "toggle_off_royalties" to fees
            )
        )
        return api.toggleFees(order.orderId, jsonObject)
    }

    open fun searchOrdersInAllEvents(
        organizationId: String,
        search: String?,
        pagination: Pagination?
    ): PaginatedCall<OrderWithEvent> {
        // The API page holds raw JsonObjects so that each element can be read both as an Order and
        // for its nested event object.
        val orderWithEventPaginatedCall =
            api.searchOrdersInAllEvents(organizationId, search, pagination.toQueryMap())

        // on success, parse out additional `event` objects from the server response
        return orderWithEventPaginatedCall.map { jsonPages ->
            val orderWithEvents = jsonPages.content.asSequence().map { jsonObject ->
                val order = RetrofitTools.gson(false).fromJson(jsonObject, Order::class.java)
                // The whole element is parsed as an Order, then its nested "event" object is
                // parsed separately as an Event, so each result pairs an order with its event.
                val event = RetrofitTools.gson(false).fromJson(jsonObject.getAsJsonObject("event"), Event::class.java)
                OrderWithEvent(order, event)
            }.toList()

            // The original pagination is reused, so page numbers and counts stay the same; only
            // the content type changes, from JsonObject to OrderWithEvent.
            PaginatedList(jsonPages.pagination, orderWithEvents)
        }
    }

    open fun searchOrdersByBarcodeInAllEvents(
        organizationId: String,
        barcode: String
    ): PaginatedCall<OrderWithEvent> {
        // Sends the barcode under the plural barcodes query, unlike the event and group lookups,
        // which use barcode. The response is parsed exactly as in searchOrdersInAllEvents.
        val orderWithEventPaginatedCall =
            api.searchOrdersByBarcodeInAllEvents(organizationId, barcode)

        // on success, parse out additional `event` objects from the server response
        return orderWithEventPaginatedCall.map { jsonPages ->
            val orderWithEvents = jsonPages.content.asSequence().map { jsonObject ->
                val order = RetrofitTools.gson(false).fromJson(jsonObject, Order::class.java)
                val event = RetrofitTools.gson(false).fromJson(jsonObject.getAsJsonObject("event"), Event::class.java)
                OrderWithEvent(order, event)
            }.toList()

            PaginatedList(jsonPages.pagination, orderWithEvents)
        }
    }

    open fun getRefundPolicyForOrder(orderId: String): PaginatedCall<EventRefundPolicy> {
        // The single orderId is sent as the order_ids query, and the policies come back as a page.
        return api.getRefundPoliciesByOrdersIds(orderId)
    }

    /**
     * Order statuses included in order searches
     */
    private val desiredOrderSearchStatus: String
        get() = (Order.OrderStatus.PLACED.serializedName
                + "," + Order.OrderStatus.REFUNDED.serializedName
                + "," + Order.OrderStatus.TRANSFERRED.serializedName)

    companion object {

        @JvmStatic
        fun buildForInjection(context: Context): OrdersService {
            // Builds the OrdersApi implementation from the context; @JvmStatic exposes
            // buildForInjection to Java as a static method.
            val createWebService = RetrofitTools.createWebService(context, OrdersApi::class.java)
            return OrdersService(createWebService)
        }
    }
}

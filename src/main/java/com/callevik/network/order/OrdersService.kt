/*
 * Wraps the OrdersApi Retrofit interface so that callers can pass model objects and get back typed
 * calls. Most methods forward their arguments straight to the API. The order-building methods
 * first turn tickets, delivery methods, payment details and fee lists into Gson JSON bodies. Those
 * methods address an existing order through its orderId, which is present on the Order that
 * createOrder returns. The class keeps no state besides the api. The two all-events searches get
 * raw JSON pages and split each item into an Order and its nested event.
 */
package com.callevik.network.order

import android.content.Context
import com.callevik.common.utilities.serializedName
import com.callevik.models.attendee.Attendee
import com.callevik.models.common.Pagination
import com.callevik.models.common.toQueryMap
import com.callevik.models.event.Event
import com.callevik.models.order.DeliveryMethod
import com.callevik.models.order.EventRefundPolicy
import com.callevik.models.order.Order
import com.callevik.models.order.OrderCostDetails
import com.callevik.models.order.OrderWithEvent
import com.callevik.models.order.PaymentMethodsResponse
import com.callevik.models.sell.OrderBasket
import com.callevik.models.sell.PaymentInstrument
import com.callevik.models.ticketclass.TicketClass
import com.callevik.models.ticketclass.TicketClassVariant
import com.callevik.models.venue.VenueAddress
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.PaginatedList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.collections.asSequence
import kotlin.sequences.map
import kotlin.sequences.toList

open class OrdersService(private val api: OrdersApi) {

    open fun getOrder(orderId: String): SimpleCall<Order> = api.getOrder(orderId)

    /**
     * The search is limited to the comma-joined placed, refunded and transferred statuses from
     * desiredOrderSearchStatus, so orders in any other status are not asked for.
     */
    open fun searchEventOrders(eventId: String, search: String?, pagination: Pagination?): PaginatedCall<Order> =
        api.searchEventOrders(eventId, search, desiredOrderSearchStatus, pagination.toQueryMap())

    open fun searchGroupOrders(groupId: String, search: String?, pagination: Pagination?): PaginatedCall<Order> =
        api.searchGroupOrders(groupId, search, desiredOrderSearchStatus, pagination.toQueryMap())

    open fun getEventOrdersWithPendingRefundRequests(eventId: String, pagination: Pagination?): PaginatedCall<Order> =
        api.getEventOrdersWithPendingRefundRequests(eventId, pagination.toQueryMap())

    open fun getEventGroupOrdersWithPendingRefundRequests(
        eventGroupId: String,
        pagination: Pagination?
    ): PaginatedCall<Order> = api.getEventGroupOrdersWithPendingRefundRequests(eventGroupId, pagination.toQueryMap())


    open fun getEventOrderByBarcode(eventId: String, barcodeId: String): PaginatedCall<Order> =
        api.getEventOrderByBarcode(eventId, barcodeId)

    open fun getGroupOrderByBarcode(groupId: String, barcodeId: String): PaginatedCall<Order> =
        api.getGroupOrderByBarcode(groupId, barcodeId)

    open fun getAttendee(eventId: String, attendeeId: String): SimpleCall<Attendee> =
        api.getAttendee(eventId, attendeeId)

    open fun getAttendees(orderId: String, pagination: Pagination?): PaginatedCall<Attendee> =
        api.getAttendees(orderId, pagination.toQueryMap())

    /**
     * The excluded fees are joined into one comma-separated query value, so listOf("f1", "f2") is
     * sent as "f1,f2".
     */
    @Throws(ConnectionException::class)
    open fun getCostDetails(orderId: String, feesOff: List<String>): SimpleCall<OrderCostDetails> =
        api.getCostDetails(orderId, feesOff.joinToString(","))

    /**
     * The body carries the optional recipient address and the receipt_only flag; the confirmation
     * is sent for the order named by orderId.
     */
    open fun sendConfirmation(orderId: String, receiptOnly: Boolean, emailAddress: String?): SimpleCall<Unit> =
        jsonObject(
            "recipient_email" to emailAddress,
            "receipt_only" to receiptOnly
        ).let { api.sendConfirmation(orderId, it) }

    /**
     * The application and affiliate values are fixed, so every order created here is tagged the
     * same way no matter the event.
     */
    open fun createOrder(eventId: String): SimpleCall<Order> = jsonObject(
        "event_id" to eventId,
        "application" to "atd",
        "affiliate_code" to "BoxOfficeAndroid"
    ).let { api.createOrder(it) }

    /**
     * Each basket item becomes one ticket entry. A variant's id is sent as promo_id only when no
     * promo code is given. With promoCode "X", each promo_id becomes null and is dropped because
     * serializeNulls is false, and "X" goes in the top-level promo_code instead. With promoCode
     * null, the top-level promo_code is dropped the same way.
     */
    open fun assignTickets(order: Order, tickets: List<OrderBasket.Item>, promoCode: String?): SimpleCall<Unit> = jsonObject(
        "tickets" to jsonArray(*tickets.map {
            jsonObject(
                "ticket_class_id" to it.ticketClassId,
                "promo_id" to if (promoCode == null) it.ticketClassVariant?.variantId else null,
                serializeNulls = false
            )
        }.toTypedArray()),
        "affiliate_code" to "BoxOfficeAndroid",
        "promo_code" to promoCode,
        serializeNulls = false
    ).let { api.assignTickets(order.orderId, it) }

    /**
     * Builds the same body as assignTickets, but from ticket class and optional variant pairs. It
     * posts to the same api.assignTickets endpoint.
     */
    open fun assignTicketToOrder(
        order: Order,
        tickets: List<Pair<TicketClass, TicketClassVariant?>>,
        promoCode: String?
    ): SimpleCall<Unit> = jsonObject(
        "tickets" to jsonArray(*tickets.map {
            jsonObject(
                "ticket_class_id" to it.first.ticketClassId,
                "promo_id" to if (promoCode == null) it.second?.variantId else null,
                serializeNulls = false
            )
        }.toTypedArray()),
        "affiliate_code" to "BoxOfficeAndroid",
        "promo_code" to promoCode,
        serializeNulls = false
    ).let { api.assignTickets(order.orderId, it) }

    /**
     * Unlike the two methods above, each entry carries only variant_id with no ticket_class_id.
     * Any promo code is still sent at the top level.
     */
    open fun assignTicketVariantsToOrder(
        order: Order,
        tickets: List<TicketClassVariant>,
        promoCode: String?
    ): SimpleCall<Unit> = jsonObject(
        "tickets" to jsonArray(*tickets.map {
            jsonObject(
                "variant_id" to it.variantId
            )
        }.toTypedArray()),
        "affiliate_code" to "BoxOfficeAndroid",
        "promo_code" to promoCode,
        serializeNulls = false
    ).let { api.assignTickets(order.orderId, it) }

    /**
     * The payload is nested under "order". The inner object drops nulls, so a null
     * fulfillmentAddress leaves out fulfillment_address entirely rather than sending null.
     */
    open fun assignDeliveryMethods(
        order: Order,
        deliveryMethods: List<DeliveryMethod>,
        fulfillmentAddress: VenueAddress?
    ): SimpleCall<Unit> = jsonObject(
        "order" to jsonObject(
            // Only valid delivery methods are sent
            "delivery_methods" to jsonArray(*deliveryMethods.filter { it.valid }.toList().map {
                // Each entry pairs an attendee with that method's deliveryMethodToSend value.
                jsonObject(
                    "attendee_id" to it.attendeeId,
                    "delivery_method" to it.deliveryMethodToSend
                )
            }.toTypedArray()),
            "fulfillment_address" to fulfillmentAddress?.let { address ->
                jsonObject(
                    "city" to address.city,
                    "region" to address.region,
                    "postal_code" to address.postalCode,
                    "address_1" to address.address1,
                    "address_2" to address.address2,
                    "country" to address.country
                )
            },
            serializeNulls = false
        )
    ).let {
        api.assignDeliveryMethods(order.orderId, it)
    }

    /**
     * Sends the orderId together with the given transactionId and returns the Order from the
     * response.
     */
    open fun placeOrder(order: Order, transactionId: String): SimpleCall<Order> = api.placeOrder(
        order.orderId,
        transactionId
    )

    open fun abandonOrder(order: Order): SimpleCall<Unit> = api.abandonOrder(order.orderId)

    /**
     * Wraps the instrument in a one-element payment_methods array. signature_data is left out when
     * sigData is null.
     */
    open fun addPaymentInstrument(order: Order, instrument: PaymentInstrument, sigData: JsonArray?): SimpleCall<PaymentMethodsResponse> = jsonObject(
        "payment_methods" to jsonArray(
            jsonObject(
                "payment_instrument_details" to instrument.details
            )
        ),
        "signature_data" to sigData,
        serializeNulls = false
    ).let { api.addPaymentInstrument(order.orderId, it) }

    /**
     * The fee ids go under toggle_off_royalties, and the response is read as a
     * PaymentMethodsResponse.
     */
    open fun toggleOffFees(order: Order, fees: List<String>): SimpleCall<PaymentMethodsResponse> = jsonObject(
        "order" to jsonObject(
            "toggle_off_royalties" to fees
        )
    ).let { api.toggleFees(order.orderId, it) }

    /**
     * The API returns untyped JSON pages. Each item is parsed twice: once whole as an Order, then
     * its "event" child as an Event. The contract check is turned off here, unlike in the barcode
     * search below.
     */
    open fun searchOrdersInAllEvents(organizationId: String, search: String?, pagination: Pagination?): PaginatedCall<OrderWithEvent> = api.searchOrdersInAllEvents(organizationId, search, pagination.toQueryMap())
        .map { jsonPages: PaginatedList<JsonObject> ->
            val orderWithEvents = jsonPages.content.asSequence().map { order ->
                OrderWithEvent(
                    order = RetrofitTools.gson(validateContract = false).fromJson(order, Order::class.java),
                    event = RetrofitTools.gson(validateContract = false).fromJson(order.getAsJsonObject("event"), Event::class.java)
                )
            }.toList()
            // Rebuilds the page with the original pagination, so paging state passes through
            // unchanged while only the content is converted.
            PaginatedList(pagination = jsonPages.pagination, list = orderWithEvents)
        }

    /**
     * Same conversion as searchOrdersInAllEvents, but it uses the default gson() settings and
     * sends no pagination.
     */
    open fun searchOrdersByBarcodeInAllEvents(organizationId: String, barcode: String): PaginatedCall<OrderWithEvent> = api.searchOrdersByBarcodeInAllEvents(organizationId, barcode)
        .map { jsonPages: PaginatedList<JsonObject> ->
            val orderWithEvents = jsonPages.content.asSequence().map { order ->
                OrderWithEvent(
                    order = RetrofitTools.gson().fromJson(order, Order::class.java),
                    event = RetrofitTools.gson().fromJson(order.getAsJsonObject("event"), Event::class.java)
                )
            }.toList()
            PaginatedList(pagination = jsonPages.pagination, list = orderWithEvents)
        }

    /**
     * The single orderId goes to an endpoint keyed by order ids, and the answer comes back as a
     * paginated list of policies.
     */
    open fun getRefundPolicyForOrder(orderId: String): PaginatedCall<EventRefundPolicy> = api.getRefundPoliciesByOrdersIds(orderId)

    /**
     * The getter rebuilds the string on each access, joining the three statuses' serialized names
     * with commas.
     */
    @Suppress("SpellCheckingInspection")
    private val desiredOrderSearchStatus: String
        get() = "${Order.OrderStatus.PLACED.serializedName},${Order.OrderStatus.REFUNDED.serializedName},${Order.OrderStatus.TRANSFERRED.serializedName}"

    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): OrdersService {
            // Creates the Retrofit-backed OrdersApi from the context and hands it to a new
            // service.
            return OrdersService(RetrofitTools.createWebService(context, OrdersApi::class.java))
        }
    }
}

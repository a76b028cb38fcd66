package com.callevik.organizer.common.model

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.apiLongObjectId
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundState

/**
 * A receipt is used to display an itemized list of order costs.
 * These are synthesized based on the attendees associated with an order.
 */
data class Receipt(
    val lineItems: List<LineItem>,
    val total: Price,
    val fullyRefunded: Boolean
) {
    /**
     * An individual line item within a receipt.  Items represent a group of attendees sharing the same
     * ticket class, cost, cancellation state, promo code and refund.
     */
    data class LineItem(
        val id: Long,
        val item: String,
        val ticketClassId: String,
        val quantity: Int,
        val promoCode: String?,
        /** Total price, includes all attendees, # of attendees * attendee price */
        val price: Price,
        val isCancelled: Boolean,
        val refund: Price?
    ) {
        val display
            get() = "${NumberUtils.formatNumber(quantity)} x $item"

        /**
         * A cancelled item counts as zero in its own currency but keeps its original price for
         * display.
         */
        val realPrice: Price
            get() = if (isCancelled) Price(price.currency) else price
    }

    companion object {
        @JvmStatic
        fun synthesizeFrom(order: Order, attendees: List<Attendee>, refundState: RefundState? = null): Receipt {
            val lineItems =
                attendees
                    // group by ticket class, cost, cancellation, promo code & refund
                    .groupBy {
                        "${it.ticketClassId}${it.grossCosts}${it.isCancelled}${it.promoCode}${refundState
                            ?.refunds
                            ?.get(it.attendeeId)}"
                    }
                    .map { (key, items) ->
                        val aggregateAttendee = items[0]
                        // Every attendee in a group shares the same grossCosts text, so the first
                        // one stands for all; a missing cost becomes a zero price in the order's
                        // currency.
                        val price = aggregateAttendee.grossCosts ?: Price(order.grossCosts.currency)

                        LineItem(
                            id = key.apiLongObjectId,
                            item = aggregateAttendee.ticketClassName ?: aggregateAttendee.ticketClassId,
                            ticketClassId = aggregateAttendee.ticketClassId,
                            quantity = items.size,
                            promoCode = aggregateAttendee.promoCode,
                            price = Price(price.currency, price.value * items.size.toBigDecimal()),
                            isCancelled = aggregateAttendee.isCancelled,
                            refund = refundState?.refunds?.get(aggregateAttendee.attendeeId)?.refund
                        )
                    }
                    // Order by first appearance of the ticket class, then non-cancelled items first
                    .sortedWith(
                        compareBy(
                            { attendees.map { it.ticketClassId }.distinct().indexOf(it.ticketClassId) },
                            { it.isCancelled }
                        )
                    )

            // A refunded order is expected to sum to zero, because its line items are compared
            // against this value rather than against the stored gross cost.
            val realTotal =
                if (order.status == Order.OrderStatus.REFUNDED) {
                    Price(order.grossCosts.currency)
                } else {
                    order.grossCosts
                }

            // Cancelled items are skipped here, so two attendees at 10.00 plus one cancelled at
            // 10.00 must match an order total of 20.00.
            val lineItemOrderCost =
                lineItems
                    .filterNot { it.isCancelled }
                    .fold(Price(realTotal.currency)) { sum, lineItem ->
                        sum.add(lineItem.price)
                    }

            // A mismatch is only logged and the receipt is still built, so a bad attendee list
            // never blocks display.
            if (lineItemOrderCost != realTotal) {
                val msg = "Order ${order.orderId} doesn't have attendees list that sums to order cost! " +
                    "($lineItemOrderCost vs $realTotal)"
                ELog.w(msg, Exception(msg))
            }

            // The stored gross cost is kept even when refunded; realTotal below is the value that
            // zeroes it.
            return Receipt(
                lineItems = lineItems,
                total = order.grossCosts,
                fullyRefunded = order.status == Order.OrderStatus.REFUNDED
            )
        }
    }

    val realTotal: Price
        get() = if (fullyRefunded) Price(total.currency) else total
}

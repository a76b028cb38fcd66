/*
 * Display data for one order: payment method, ticket lines, fee lines and total price.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.legacy.models.common.Price
import com.callevik.organizer.common.model.PaymentMethod

data class OrderDetailsUiModel(
    val paymentMethod: PaymentMethod,
    val tickets: List<OrderTickets>,
    val fees: List<OrderFeesTaxes>,
    val total: Price,
)

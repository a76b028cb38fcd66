/*
 * One ticket line with name, count and price; the original price may be null.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.legacy.models.common.Price

data class OrderTickets(
    val ticketName: String,
    val ticketCount: Int,
    val ticketPrice: Price,
    val ticketOriginalPrice: Price?,
)

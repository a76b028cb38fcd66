/*
 * One fee or tax line; only value is required, the other fields default to null.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.legacy.models.common.Price

data class OrderFeesTaxes(
    val name: Int? = null,
    val groupName: String? = null,
    val isEnabled: Boolean? = null,
    val value: Price,
)

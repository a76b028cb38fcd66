/*
 * Turns a Price into display strings: the formatted amount and the currency symbol, both taken
 * from CurrencyUtils.
 */
package com.callevik.organizer.sell.ui.contract.paymentmethods

import com.callevik.legacy.models.common.Price
import com.callevik.shared.utilities.CurrencyUtils

fun Price.toDisplayAmount(): String {
    return CurrencyUtils.formatCurrency(
        this.currency,
        this.value,
        false,
        false,
        false
    )
}

fun Price.toDisplayCurrency(): String {
    return CurrencyUtils.getCurrencySymbol(this.currency)
}

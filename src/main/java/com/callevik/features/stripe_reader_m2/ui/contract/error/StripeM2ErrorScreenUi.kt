/*
 * Holds what the error screen shows: code, message, price, and a click callback.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.error

import com.callevik.legacy.models.common.Price

data class StripeM2ErrorScreenUi(
    val errorCode: String,
    val errorMessage: String,
    val price: Price,
    val onClick: (url: String) -> Unit,
)

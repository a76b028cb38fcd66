/*
 * Data the error screen renders: code, message and price, plus a click callback that takes a
 * string.
 */
package com.callevik.android.features.taptopay.ui.contract.error

import com.callevik.legacy.models.common.Price

data class TTPErrorScreenUi(
    val errorCode: String,
    val errorMessage: String,
    val price: Price,
    val onClick: (String) -> Unit
)

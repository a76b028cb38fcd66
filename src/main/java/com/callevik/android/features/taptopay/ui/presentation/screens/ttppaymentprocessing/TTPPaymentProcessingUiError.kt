/*
 * Holds what the error screen shows: the mapped error code, the price and order id, and a callback
 * the screen invokes with a chosen action.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorActions
import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorCode
import com.callevik.legacy.models.common.Price

data class TTPPaymentProcessingUiError(
    val errorCode: OrderFinaliseErrorCode,
    val price: Price,
    val orderId: String,
    val onClick: (OrderFinaliseErrorActions, orderId: String, amount: String, currency: String) -> Unit

)

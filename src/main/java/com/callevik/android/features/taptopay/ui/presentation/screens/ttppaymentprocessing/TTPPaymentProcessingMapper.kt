/*
 * Turns payment-processing results into screen types: a network failure becomes a UI error whose
 * click handler emits a HandleError effect, and a finalize response becomes a placed Order.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import com.callevik.android.features.taptopay.ui.data.api.dto.OrderFinalizeResponse
import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorCode
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.order.Order
import java.util.Date

/**
 * The receiver failure is not read; amount must parse as a decimal, so a non-numeric string throws
 * NumberFormatException here.
 */
internal fun NetworkFailure.toTTPPaymentProcessingError(
    errorCode: OrderFinaliseErrorCode,
    effect: ((() -> TTPPaymentProcessingEffects) -> Unit),
    amount: String,
    currency: String,
    orderId: String
) = TTPPaymentProcessingUiError(
    errorCode = errorCode,
    price = Price(currency, amount.toBigDecimal()),
    orderId = orderId,
    onClick = { action, orderId, amount, currency ->
        effect.invoke {
            // Built lazily inside effect, from the click's own arguments, which shadow the
            // captured orderId, amount and currency.
            TTPPaymentProcessingEffects.HandleError(
                action = action,
                orderId = orderId,
                amount = amount,
                currency = currency
            )
        }
    }
    )

/**
 * Total takes both currency and value from the gross cost.
 */
internal fun OrderFinalizeResponse.toOrder() = Order(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = email,
    eventId = eventId,
    total = Price(costs.gross.currency, costs.gross.value),
    created = Date(), // current time is used as the creation date
    status = Order.OrderStatus.PLACED,
    resourceUri = resourceUri,
    timeRemaining = timeRemaining
)

package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorActions
import com.callevik.android.shared.presentation.Effect
import com.callevik.legacy.models.order.Order

/**
 * Carries orderId, amount and currency so the error screen can show the charge.
 */
sealed class TTPPaymentProcessingEffects : Effect {

    /**
     * Navigate to the order placed screen
     *
     * @param order the order returned from the order finalise API call
     */
    data class NavigateToOrderPlacedScreen(val order: Order?) : TTPPaymentProcessingEffects()

    /**
     * Handle any error when call order finalise and finish charge
     *
     * @param value the error specification
     * @param amount order amount
     * @param currency currency code
     */
    data class HandleError(
        val value: OrderFinaliseErrorActions,
        val orderId: String,
        val amount: String,
        val currency: String,
    ) : TTPPaymentProcessingEffects()
}

/*
 * Carries out one-off screen effects on the processing fragment: a placed order or an error
 * action's outcome is sent back as a navigation result, or a status recheck is started.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing

import androidx.fragment.app.Fragment
import com.callevik.android.features.taptopay.ui.utils.OrderFinaliseErrorActions
import javax.inject.Inject

internal class TTPPaymentProcessingScreenEffectHandler @Inject constructor() {
    fun handle(fragment: Fragment, effect: TTPPaymentProcessingEffects) {
        // Throws ClassCastException if handed any other fragment type.
        val paymentFragment = fragment as TTPPaymentProcessingFragment
        when (effect) {
            is TTPPaymentProcessingEffects.NavigateToOrderPlacedScreen -> {
                paymentFragment.goBackWithResult(effect.order)
            }

            is TTPPaymentProcessingEffects.HandleError -> {
                when (effect.value) {
                    // Retry and close share one result string, so the receiver cannot tell them
                    // apart.
                    OrderFinaliseErrorActions.RETRY_PURCHASE, OrderFinaliseErrorActions.CLOSE -> {
                        paymentFragment.goBackWithResult("cancel_transaction")
                    }

                    OrderFinaliseErrorActions.USE_ANOTHER_PAYMENT_METHOD -> {
                        paymentFragment.goBackWithResult("chooseAnotherPaymentMethod")
                    }

                    // Rechecks without leaving the screen; unlisted actions reach the empty else
                    // and do nothing.
                    OrderFinaliseErrorActions.CHECK_STATUS -> {
                        paymentFragment.recheckStatus()
                    }

                    else -> {}
                }
            }
        }
    }
}

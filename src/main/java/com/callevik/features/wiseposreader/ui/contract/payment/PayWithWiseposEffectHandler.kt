/*
 * Turns each payment-screen effect into a navigation action: back presses go to the activity's
 * dispatcher, results go back through the fragment, and URLs go to the injected external
 * navigator.
 */
package com.callevik.features.wiseposreader.ui.contract.payment

import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos
import com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment
import java.io.Serializable
import javax.inject.Inject

/**
 * Handles [PayWithWiseposEffect] on the [PayWithWiseposFragment].
 */

class PayWithWiseposEffectHandler @Inject constructor(
    private val externalNavigationWisepos: ExternalNavigationWisepos,
) {

    fun handle(fragment: PayWithWiseposFragment, effect: PayWithWiseposEffect) {
        when (effect) {
            is PayWithWiseposEffect.BackPressed -> {
                // Goes through the dispatcher so any registered back callbacks run, just as for a
                // system back.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is PayWithWiseposEffect.NavigateToOrderPlacedScreen -> { // return the payment intent id to the previous screen
                fragment.goBackWithResult(effect.paymentIntentId as Serializable)
            }

            is PayWithWiseposEffect.OpenUrl -> { // open url in chrome custom tab
                externalNavigationWisepos.openUrlInChromeCustomTab(effect.url)
            }

            is PayWithWiseposEffect.MoveToDeviceConnectFlow -> {
                // Uses the same result path as a finished payment, but sends false instead of a
                // payment intent id.
                fragment.goBackWithResult(false as Serializable)
            }
        }
    }
}

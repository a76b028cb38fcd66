/*
 * Lists the user actions that the pay-with-Stripe-M2 activation screen handles.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2

import com.callevik.android.shared.presentation.Event

sealed class PayWithStripeM2ActivationEvents : Event {
    /**
     * Each event is a data-free object, so every use is one shared instance.
     */
    object StartActivation : PayWithStripeM2ActivationEvents()
    object CheckPermission : PayWithStripeM2ActivationEvents()
    /**
     * OpenPaymentTutorial and ClosePaymentTutorial form a pair that shows and hides the tutorial.
     */
    object OpenPaymentTutorial : PayWithStripeM2ActivationEvents()
    object ClosePaymentTutorial : PayWithStripeM2ActivationEvents()
    object ConnectToAnotherCardReader : PayWithStripeM2ActivationEvents()
    object CollectPayment : PayWithStripeM2ActivationEvents()
    object NavigateBack : PayWithStripeM2ActivationEvents()
    object Load : PayWithStripeM2ActivationEvents()
}

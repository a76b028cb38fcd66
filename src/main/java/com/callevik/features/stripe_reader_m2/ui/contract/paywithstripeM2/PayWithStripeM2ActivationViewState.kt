/*
 * Defines the states of a screen that takes a payment through a card reader. Every subclass
 * overrides and forwards the back callback and collecting flag, so holders of the base type can
 * read both without a type check.
 */
package com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2

import com.callevik.android.shared.presentation.State
import com.stripe.stripeterminal.external.models.ReaderInputOptions

/**
 * Both defaults are a no-op callback and false.
 */
sealed class PayWithStripeM2ActivationViewState(
    open val onBackClick: () -> Unit = {},
    open val isPaymentCollecting: Boolean = false
) : State {

    // isBatteryLow and displayText are nullable, so consumers must handle null as well as false or
    // empty.
    class Loading(
        override val onBackClick: () -> Unit = {},
        val isBatteryLow: Boolean? = false,
        val options: ReaderInputOptions? = null,
        val displayText: String? = "",
        override val isPaymentCollecting: Boolean = false
    ) : PayWithStripeM2ActivationViewState(onBackClick, isPaymentCollecting)

    class PaymentTutorial(
        override val onBackClick: () -> Unit = {},
        override val isPaymentCollecting: Boolean = false
    ) : PayWithStripeM2ActivationViewState(onBackClick, isPaymentCollecting)

    class Disconnecting(
        override val onBackClick: () -> Unit = {},
        val options: ReaderInputOptions? = null,
        override val isPaymentCollecting: Boolean = false
    ) : PayWithStripeM2ActivationViewState(onBackClick, isPaymentCollecting)
}

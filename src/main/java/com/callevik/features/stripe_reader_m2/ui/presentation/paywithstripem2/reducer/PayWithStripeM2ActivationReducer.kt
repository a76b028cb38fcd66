/*
 * Derives the next activation view state from reader events, rewriting only a Loading state and
 * returning any other state unchanged; the methods keep no state of their own and work only on the
 * state passed in.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.reducer

import com.callevik.features.stripe_reader_m2.ui.contract.paywithstripeM2.PayWithStripeM2ActivationViewState
import com.stripe.stripeterminal.external.models.ReaderInputOptions

internal interface PayWithStripeM2ActivationReducer {

    fun onReportLowBatteryWarning(
        currentState: PayWithStripeM2ActivationViewState
    ): PayWithStripeM2ActivationViewState {
        // The low-battery flag, once raised here, is copied forward by the other two methods.
        return if (currentState is PayWithStripeM2ActivationViewState.Loading) {
            // Input options and the remove-card flag fall back to their defaults
            PayWithStripeM2ActivationViewState.Loading(
                currentState.onBackClick,
                true,
                displayText = currentState.displayText
            )
        } else {
            currentState
        }
    }

    fun onRequestReaderDisplayMessage(
        currentState: PayWithStripeM2ActivationViewState,
        message: String
    ): PayWithStripeM2ActivationViewState {
        return if (currentState is PayWithStripeM2ActivationViewState.Loading) {
            // Passed by position: input options are cleared to null and the message becomes the
            // display text.
            PayWithStripeM2ActivationViewState.Loading(
                currentState.onBackClick,
                currentState.isBatteryLow,
                null,
                message,
                message == "REMOVE_CARD"
            )
        } else {
            currentState
        }
    }

    fun onRequestReaderInputOption(
        currentState: PayWithStripeM2ActivationViewState,
        options: ReaderInputOptions
    ): PayWithStripeM2ActivationViewState {
        return if (currentState is PayWithStripeM2ActivationViewState.Loading) {
            // A new input option clears the display text to an empty string, and the remove-card
            // flag takes its default.
            PayWithStripeM2ActivationViewState.Loading(
                currentState.onBackClick,
                currentState.isBatteryLow,
                options,
                ""
            )
        } else {
            currentState
        }
    }
}

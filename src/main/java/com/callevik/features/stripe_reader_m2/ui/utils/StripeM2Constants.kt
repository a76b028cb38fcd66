/*
 * Groups fixed string literals: four action identifiers and one timeout error value. Note that two
 * action values are camel-case strings that differ from their constant names.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

internal object StripeM2Constants {

    //Actions
    const val GO_BACK_ON_ERROR = "GO_BACK_ON_ERROR"
    const val CANCEL_TRANSACTION = "CANCEL_TRANSACTION"
    const val CHOOSE_ANOTHER_PAYMENT_METHOD = "chooseAnotherPaymentMethod"
    const val TRY_AGAIN = "tryAgain"

    //Errors
    const val TIMEOUT_ERROR = "TIMEOUT"
}

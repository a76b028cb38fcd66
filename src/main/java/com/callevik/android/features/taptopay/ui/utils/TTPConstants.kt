/*
 * Holds shared string values for tap-to-pay actions: going back on error, retrying, cancelling the
 * transaction or choosing another payment method.
 */
package com.callevik.android.features.taptopay.ui.utils

internal object TTPConstants {

    internal const val GO_BACK_ON_ERROR: String = "goBackOnError"

    internal const val TRY_AGAIN = "tryAgain"

    internal const val CANCEL_TRANSACTION = "cancel_transaction"

    internal const val CHOOSE_ANOTHER_PAYMENT_METHOD = "chooseAnotherPaymentMethod"
}

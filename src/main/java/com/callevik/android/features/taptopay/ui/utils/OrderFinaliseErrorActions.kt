/*
 * Names what the error screen's primary and secondary buttons can do.
 */
package com.callevik.android.features.taptopay.ui.utils

enum class OrderFinaliseErrorActions {
    RETRY_PURCHASE,
    CLOSE,
    CHECK_STATUS,
    USE_ANOTHER_PAYMENT_METHOD
}

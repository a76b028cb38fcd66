/*
 * Turns a finalise failure string into a code, then turns that code into screen texts and button
 * actions. A raw string goes through toOrderFinaliseErrorCode. getFinaliseError then gives the
 * message and button labels, and the two action functions give what each button does. All three
 * when blocks group the codes the same way, so a change to one must be made in the others.
 */
package com.callevik.android.features.taptopay.ui.utils

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing.FinaliseUiError

/**
 * Maps each code to the texts shown on the error screen; errorCode carries the enum name.
 */
fun OrderFinaliseErrorCode.getFinaliseError(): FinaliseUiError = when (this) {
    // These five codes and the two survey codes share the retry button but show different
    // messages.
    OrderFinaliseErrorCode.INVALID_PAYMENT_REQUEST,
    OrderFinaliseErrorCode.INVENTORY_ERROR,
    OrderFinaliseErrorCode.ORDER_EXPIRED,
    OrderFinaliseErrorCode.PAYMENT_NOT_PROCESSED,
    OrderFinaliseErrorCode.MISSING_ORDER_USER -> FinaliseUiError(
        errorCode = this.name,
        errorMessage = R.string.order_could_not_complete,
        onClickPrimary = R.string.retry_purchase,
    )

    OrderFinaliseErrorCode.INVALID_ATTENDEE_SURVEY,
    OrderFinaliseErrorCode.INVALID_SURVEY -> FinaliseUiError(
        errorCode = this.name,
        errorMessage = R.string.order_could_not_complete_customer_detail_error,
        onClickPrimary = R.string.retry_purchase,
    )

    // Only a declined payment puts another payment method first, with retry as the second button.
    OrderFinaliseErrorCode.PAYMENT_DECLINED -> FinaliseUiError(
        errorCode = this.name,
        errorMessage = R.string.payment_was_declined,
        onClickPrimary = R.string.use_other_payment_methods,
        onClickSecondary = R.string.retry_purchase
    )

    // No onClickSecondary is passed here, and orderFinaliseErrorSecondaryActions sends this code
    // to CLOSE.
    OrderFinaliseErrorCode.INVALID_ORDER_STATE -> FinaliseUiError(
        errorCode = this.name,
        errorMessage = R.string.order_already_processed,
        onClickPrimary = R.string.close
    )

    OrderFinaliseErrorCode.GATEWAY_FAILURE,
    OrderFinaliseErrorCode.UNKNOWN_FAILURE,
    OrderFinaliseErrorCode.PAYMENT_FAILED,
    OrderFinaliseErrorCode.TIMEOUT_EXCEEDED,
    OrderFinaliseErrorCode.GENERIC_ERROR -> FinaliseUiError(
        errorCode = this.name,
        errorMessage = R.string.server_is_unreachable,
        onClickPrimary = R.string.check_status,
        onClickSecondary = R.string.retry_purchase,
    )
}

/**
 * Matching is exact and case-sensitive, so " PAYMENT_DECLINED" or "payment_declined" gives
 * GENERIC_ERROR instead of throwing. That in turn shows the server-unreachable texts.
 */
fun String.toOrderFinaliseErrorCode(): OrderFinaliseErrorCode =
    enumValues<OrderFinaliseErrorCode>().find { this == it.name }
        ?: OrderFinaliseErrorCode.GENERIC_ERROR

/**
 * Must agree with onClickPrimary in getFinaliseError for the same code.
 */
fun OrderFinaliseErrorCode.orderFinaliseErrorPrimaryActions(): OrderFinaliseErrorActions = when (this) {
    // This when has no else, so a new code will not compile until it gets an action here.
    OrderFinaliseErrorCode.INVALID_PAYMENT_REQUEST,
    OrderFinaliseErrorCode.INVENTORY_ERROR,
    OrderFinaliseErrorCode.ORDER_EXPIRED,
    OrderFinaliseErrorCode.PAYMENT_NOT_PROCESSED,
    OrderFinaliseErrorCode.MISSING_ORDER_USER,
    OrderFinaliseErrorCode.INVALID_ATTENDEE_SURVEY,
    OrderFinaliseErrorCode.INVALID_SURVEY -> OrderFinaliseErrorActions.RETRY_PURCHASE
    OrderFinaliseErrorCode.PAYMENT_DECLINED -> OrderFinaliseErrorActions.USE_ANOTHER_PAYMENT_METHOD
    OrderFinaliseErrorCode.INVALID_ORDER_STATE -> OrderFinaliseErrorActions.CLOSE

    // These five codes get CHECK_STATUS, which matches their check_status label.
    OrderFinaliseErrorCode.GATEWAY_FAILURE,
    OrderFinaliseErrorCode.UNKNOWN_FAILURE,
    OrderFinaliseErrorCode.PAYMENT_FAILED,
    OrderFinaliseErrorCode.TIMEOUT_EXCEEDED,
    OrderFinaliseErrorCode.GENERIC_ERROR -> OrderFinaliseErrorActions.CHECK_STATUS
}

/**
 * Codes with an onClickSecondary in getFinaliseError get RETRY_PURCHASE; every other code falls to
 * CLOSE, including any code added later.
 */
fun OrderFinaliseErrorCode.orderFinaliseErrorSecondaryActions(): OrderFinaliseErrorActions = when (this) {
    // For example, TIMEOUT_EXCEEDED gets CHECK_STATUS as its primary action and RETRY_PURCHASE
    // here, the two buttons getFinaliseError labels for it.
    OrderFinaliseErrorCode.PAYMENT_DECLINED,
    OrderFinaliseErrorCode.GATEWAY_FAILURE,
    OrderFinaliseErrorCode.UNKNOWN_FAILURE,
    OrderFinaliseErrorCode.PAYMENT_FAILED,
    OrderFinaliseErrorCode.TIMEOUT_EXCEEDED,
    OrderFinaliseErrorCode.GENERIC_ERROR -> OrderFinaliseErrorActions.RETRY_PURCHASE

    else -> OrderFinaliseErrorActions.CLOSE
}

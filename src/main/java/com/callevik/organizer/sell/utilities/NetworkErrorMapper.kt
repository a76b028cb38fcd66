/*
 * Turns a ConnectionException error code into an ErrorScreenUiModel through one when expression,
 * picking a description string, a button label and a button action for each code. The caller
 * passes two callbacks. Each branch wraps exactly one of them, checkStatus or goBack, in a lambda,
 * so neither runs while the model is built. Every branch uses the purchase_failed title and puts
 * the enum's name in errorCode.
 */
package com.callevik.organizer.sell.utilities

import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R

/**
 * Maps network error codes to error screen UI to display to the user.
 */
@Suppress("CyclomaticComplexMethod")
fun ConnectionException.ErrorCode.toErrorScreenUI(
    checkStatus: () -> Unit,
    goBack: () -> Unit,
) = when (this) {
    // These codes mean the order was not placed, so goBack lets the user safely retry the
    // purchase; each branch passes the enum name as errorCode.
    ConnectionException.ErrorCode.INVENTORY_ERROR,
    ConnectionException.ErrorCode.PAYMENT_NOT_PROCESSED,
    ConnectionException.ErrorCode.MISSING_ORDER_USER,
    ConnectionException.ErrorCode.INVALID_PAYMENT_REQUEST,
    ConnectionException.ErrorCode.ORDER_EXPIRED,
    -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.order_could_not_complete,
        primaryButtonCTA = R.string.retry_purchase,
        primaryButtonClick = { goBack() },
    )
    // Unlike the retry branches above, this one labels the button check_status and wires it to
    // checkStatus, so the user is sent to query the order instead of back to buy again.
    ConnectionException.ErrorCode.UNKNOWN_FAILURE -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.payment_fail,
        primaryButtonCTA = R.string.check_status,
        primaryButtonClick = { checkStatus() },
    )
    // Takes the same checkStatus action as UNKNOWN_FAILURE but shows its own
    // order_could_not_process description.
    ConnectionException.ErrorCode.PAYMENT_FAILED -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.order_could_not_process,
        primaryButtonCTA = R.string.check_status,
        primaryButtonClick = { checkStatus() },
    )
    // Kept apart from the first group only for the payment_was_declined description; its label and
    // goBack action match that group.
    ConnectionException.ErrorCode.PAYMENT_DECLINED -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.payment_was_declined,
        primaryButtonCTA = R.string.retry_purchase,
        primaryButtonClick = { goBack() },
    )
    // Both survey codes share one model, so the user sees the same customer-detail message
    // whichever survey check failed.
    ConnectionException.ErrorCode.INVALID_ATTENDEE_SURVEY,
    ConnectionException.ErrorCode.INVALID_SURVEY,
    -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.order_could_not_complete_customer_detail_error,
        primaryButtonCTA = R.string.retry_purchase,
        primaryButtonClick = { goBack() },
    )
    // Shows order_already_processed but still offers a retry button that calls goBack.
    ConnectionException.ErrorCode.INVALID_ORDER_STATE -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.order_already_processed,
        primaryButtonCTA = R.string.retry_purchase,
        primaryButtonClick = { goBack() },
    )
    // Timeouts and both gateway codes share server_is_unreachable and checkStatus. Any code not
    // named in a branch, including enum values added later, falls to the final else, which shows a
    // close label that still calls goBack.
    ConnectionException.ErrorCode.TIMEOUT_EXCEEDED,
    ConnectionException.ErrorCode.GATEWAY_ERROR,
    ConnectionException.ErrorCode.GATEWAY_FAILURE,
    -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.server_is_unreachable,
        primaryButtonCTA = R.string.check_status,
        primaryButtonClick = { checkStatus() },
    )
    else -> ErrorScreenUiModel(
        errorCode = name,
        errorTitle = R.string.purchase_failed,
        errorDescription = R.string.purchase_error,
        primaryButtonCTA = R.string.close,
        primaryButtonClick = { goBack() },
    )
}

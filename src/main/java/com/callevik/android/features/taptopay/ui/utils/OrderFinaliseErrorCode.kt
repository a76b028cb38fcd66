/*
 * Names the order finalise failure codes. A string spelled exactly as one of these names parses to
 * it, and any other string becomes GENERIC_ERROR.
 */
package com.callevik.android.features.taptopay.ui.utils

enum class OrderFinaliseErrorCode {
    INVALID_PAYMENT_REQUEST,
    INVENTORY_ERROR,
    ORDER_EXPIRED,
    INVALID_ATTENDEE_SURVEY,
    INVALID_SURVEY,
    PAYMENT_NOT_PROCESSED,
    MISSING_ORDER_USER,
    PAYMENT_DECLINED,
    INVALID_ORDER_STATE,
    GATEWAY_FAILURE,
    UNKNOWN_FAILURE,
    PAYMENT_FAILED,
    TIMEOUT_EXCEEDED,
    GENERIC_ERROR
}

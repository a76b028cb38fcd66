/*
 * Groups terminal errors by stage: reader discovery and connection, registration, connection
 * token, and payment collection, confirmation or backend.
 */
package com.callevik.android.features.taptopay.ui.utils

internal enum class StripeTerminalErrorsType {
    GENERIC_ERROR,
    DISCOVER_CONNECT_READER_ERROR,
    REGISTER_ERROR,
    DISCOVER_ERROR,
    CONNECT_ERROR,
    CONNECTION_TOKEN_ERROR,
    COLLECT_PAYMENT_FAILURE,
    CONFIRM_PAYMENT_FAILURE,
    BACKEND_PAYMENT_FAILURE
}

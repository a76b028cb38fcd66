/*
 * Lists the kinds of reader and payment failure that are tracked, from registration to backend
 * payment.
 */
package com.callevik.features.wiseposreader.ui.contract.common

enum class WiseposTrackableErrors {
    REGISTER_ERROR, DISCOVER_ERROR, CONNECT_ERROR, CONNECTION_TOKEN_ERROR, COLLECT_PAYMENT_FAILURE, CONFIRM_PAYMENT_FAILURE, BACKEND_PAYMENT_FAILURE
}

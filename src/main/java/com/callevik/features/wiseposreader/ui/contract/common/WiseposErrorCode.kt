/*
 * Pairs an error code from the SDK with this app's own code.
 */
package com.callevik.features.wiseposreader.ui.contract.common

class WiseposErrorCode(
    val sdkErrorCode: String,
    val customErrorCode: String,
)

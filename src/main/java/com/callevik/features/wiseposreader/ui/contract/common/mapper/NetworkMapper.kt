/*
 * Turns a network failure into a reader error code. The failure's message is kept as the custom
 * code, and only a client failure can select a specific registration code from that message.
 */
package com.callevik.features.wiseposreader.ui.contract.common.mapper

import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.features.wiseposreader.ui.contract.common.WiseposErrorCode
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegistrationErrorCode

fun NetworkFailure.toWiseposErrorCode(): WiseposErrorCode {
    val code = if (this is ClientFailure) {
        // For example, "INVALID_REGISTRATION_CODE" maps to that code, while any other message
        // falls back to REGISTRATION_FAILURE.
        when (message) {
            "DEVICE_ALREADY_EXISTS" -> RegistrationErrorCode.DEVICE_ALREADY_EXISTS
            "INVALID_REGISTRATION_CODE" -> RegistrationErrorCode.INVALID_REGISTRATION_CODE
            else -> RegistrationErrorCode.REGISTRATION_FAILURE
        }
    } else {
        RegistrationErrorCode.REGISTRATION_FAILURE
    }

    // The enum constant's name becomes the SDK code, for example "DEVICE_ALREADY_EXISTS".
    return WiseposErrorCode(
        sdkErrorCode = code.name,
        customErrorCode = message
    )
}

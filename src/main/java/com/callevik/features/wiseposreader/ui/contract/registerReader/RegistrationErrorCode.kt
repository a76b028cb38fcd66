package com.callevik.features.wiseposreader.ui.contract.registerReader

/**
 * Names the kinds of failure that reader registration can report.
 */
enum class RegistrationErrorCode {
    REGISTRATION_FAILURE,
    DEVICE_ALREADY_EXISTS,
    INVALID_ORGANIZATION_ID,
    INVALID_REGISTRATION_CODE,
    INVALID_LOCATION,
    STRIPE_READER_ERROR
}

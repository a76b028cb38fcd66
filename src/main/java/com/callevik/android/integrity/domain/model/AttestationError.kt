package com.callevik.android.integrity.domain.model

/**
 * Maps an IntegrityErrorCode value to the matching [AttestationFailure].
 */
internal fun mapException(errorCode: Int): AttestationFailure {
    // Codes that need no user action map to Unknown, so callers only act on retry or Play
    // Store/Services prompts. Any code outside this table falls to the else branch.
    return when (errorCode) {
        // Non retryable.
        0,
        -2,
        -3,
        -5,
        -7,
        -10,
        -11,
        -13,
        -16
        -> AttestationFailure.Unknown(
            "IntegrityErrorCode.NO_ERROR",
        )
        // Retryable.
        -8,
        -12,
        -17
        -> AttestationFailure.Retryable

        // Play Store signin needed.
        -4 -> AttestationFailure.PlayStoreSignInNeeded

        // Play Store update needed.
        -1,
        -9,
        -15
        -> AttestationFailure.PlayStoreInstallOrUpdateNeeded

        // Play Service update needed.
        -6,
        -14
        -> AttestationFailure.PlayServicesUpdateNeeded

        // Also retryable.
        -100 -> AttestationFailure.Retryable

        // Unknown option.
        else -> AttestationFailure.Unknown("Error no matches with IntegrityErrorCode")
    }
}

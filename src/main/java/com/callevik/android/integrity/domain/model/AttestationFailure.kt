/*
 * A closed set of attestation failures, each passing a fixed message up to FeatureFailure, so
 * callers can branch on the type and still read a message. Only Unknown takes a message from the
 * caller, and it falls back to a default when none is given.
 */
package com.callevik.android.integrity.domain.model

import com.callevik.android.language.core.errors.FeatureFailure

sealed class AttestationFailure(message: String) : FeatureFailure(message) {
    /**
     * Unknown is a class rather than an object, so each instance keeps its own message text.
     */
    class Unknown(message: String = "Error that cannot be defined.") : AttestationFailure(message)
    object PlayServicesUpdateNeeded :
        AttestationFailure("The user needs to update the Play Services to continue.")
    object PlayStoreSignInNeeded :
        AttestationFailure("The user needs to sign-in in the Play Store to continue.")
    object PlayStoreInstallOrUpdateNeeded :
        AttestationFailure("The user needs to install or update the Play Store to continue.")
    object Retryable : AttestationFailure("Retry the attestation.")
    object NetworkFailure : AttestationFailure("Network failure.")
}

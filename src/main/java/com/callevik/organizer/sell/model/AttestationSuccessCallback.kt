package com.callevik.organizer.sell.model

import com.google.android.gms.safetynet.SafetyNetApi

/**
 * When the attestation has been completed successfully, pass its response to the provided callback.
 */
internal class AttestationSuccessCallback(
        private val onSuccess: (SafetyNetApi.AttestationResponse) -> Unit
) : (SafetyNetApi.AttestationResponse) -> Unit {
    /**
     * Forwards the attestation response unchanged to onSuccess.
     */
    override fun invoke(response: SafetyNetApi.AttestationResponse) {
        onSuccess(response)
    }
}

package com.callevik.organizer.sell.model

import com.callevik.legacy.common.viewmodel.launch
import com.google.android.gms.safetynet.SafetyNetApi

/** Fetches a PayPal Here access token in response to an attestation. **/
internal class FetchAccessTokenAction(
    private val viewModel: PayPalHereViewModel,
    private val onSuccess: (String) -> Unit
) : (SafetyNetApi.AttestationResponse) -> Unit {
    override fun invoke(response: SafetyNetApi.AttestationResponse) {
        // Runs the suspending fetch in the view model's own coroutine scope, so the attestation
        // callback itself does not block.
        viewModel.launch {
            viewModel.fetchAccessTokenFromAttestation(response, onSuccess)
        }
    }
}

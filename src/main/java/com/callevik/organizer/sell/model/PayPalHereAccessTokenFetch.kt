/*
 * Obtains a PayPal Here access token by sending the SafetyNet attestation JWS as a header to the
 * payment service for the view model's currency, then handing the token string to a callback. The
 * blocking execute runs inside suspendingNetworkCall, and a ConnectionException or
 * NullPointerException ends in an ERROR_ACCESS_TOKEN status event instead of the callback.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.payment.PayPalHereAccessToken
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.sell.model.PayPalHereStatus.ERROR_ACCESS_TOKEN
import com.google.android.gms.safetynet.SafetyNetApi

/** Executes the access token request. */
private fun executeAccessTokenCall(call: SimpleCall<PayPalHereAccessToken>): PayPalHereAccessToken {
    return call.execute()
}

/** Downloads a PayPal Here access token using the attestation response. */
internal suspend fun PayPalHereViewModel.fetchAccessTokenFromAttestation(
    response: SafetyNetApi.AttestationResponse,
    onSuccess: (token: String) -> Unit
) {
    try {
        // A missing jwsResult throws NullPointerException here, which is caught below and reported
        // as an access token error.
        val headers = mapOf("Google-Device-Check" to response.jwsResult!!)
        val apiCall = paymentService.getPayPalHereAccessToken(headers, currency)
            ?: throw RuntimeException("SimpleCall<PayPalHereAccessToken> is null. Did you mock it properly? ")
        val token = suspendingNetworkCall { executeAccessTokenCall(apiCall) }
        val accessToken = token.accessToken
        ELog.d("Successfully fetched PayPal Here access token.")
        onSuccess(accessToken)
    } catch (e: ConnectionException) {
        statusLiveEvents.emit(StatusEvent(status = ERROR_ACCESS_TOKEN))
    } catch (e: NullPointerException) {
        statusLiveEvents.emit(StatusEvent(status = ERROR_ACCESS_TOKEN))
    }
}

/*
 * Requests a Play Integrity token for a nonce. The nonce goes through the encoder, is placed in an
 * IntegrityTokenRequest, and is sent to the integrity manager. The pending response is then
 * awaited into an Either. An IntegrityServiceException thrown anywhere along that path becomes an
 * unknown attestation failure instead of propagating.
 */
package com.callevik.android.integrity.data.play

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.repository.awaitResponse
import com.callevik.android.integrity.domain.usecase.NonceEncoder
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest

import javax.inject.Inject

internal class PlayIntegrityWrapperImpl @Inject constructor(
    private val integrityManager: IntegrityManager,
    private val nonceEncoder: NonceEncoder,
) : PlayIntegrityWrapper {

    override suspend fun requestIntegrityToken(nonce: String): Either<AttestationFailure, Attestation> {
        return try {
            val base64Nonce = nonceEncoder(nonce)

            val integrityTokenRequest = IntegrityTokenRequest
                .builder()
                .setNonce(base64Nonce)
                .build()
            val integrityTokenResponse = integrityManager.requestIntegrityToken(integrityTokenRequest)

            // awaitResponse yields the Either that this method returns. Only
            // IntegrityServiceException is caught, so any other exception from this call or the
            // steps above reaches the caller.
            integrityTokenResponse.awaitResponse()
        } catch (_: IntegrityServiceException) {
            AttestationFailure.Unknown().left()
        }
    }
}

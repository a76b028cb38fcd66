/*
 * Declares one suspend call that turns a nonce string into either an attestation or an attestation
 * failure.
 */
package com.callevik.android.integrity.data.play

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.language.core.Either

internal interface PlayIntegrityWrapper {

    suspend fun requestIntegrityToken(nonce: String): Either<AttestationFailure, Attestation>
}

/*
 * Contract for fetching an attestation, with the failure on the left or the attestation on the
 * right.
 */
package com.callevik.android.integrity.domain.repository

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.language.core.Either

interface IntegrityRepository {

    suspend fun getAttestationToken(): Either<AttestationFailure, Attestation>

}

/*
 * Use case that forwards to the injected repository's attestation request and exposes the result
 * with the broader Failure type on the left.
 */
package com.callevik.android.integrity.domain.usecase

import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.repository.IntegrityRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.Failure
import javax.inject.Inject

open class GetIntegrityAttestationToken @Inject constructor(
    private val integrityRepository: IntegrityRepository,
) {

    /**
     * Returns the repository's result as it is, with no retry or extra mapping.
     */
    suspend operator fun invoke(): Either<Failure, Attestation> =
        integrityRepository.getAttestationToken()
}

/*
 * Passes processing of a pending location slug to the repository and returns its result as an
 * Either: Unit on success or a NetworkFailure.
 */
package com.callevik.shared.location.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository

import javax.inject.Inject

class ProcessPendingLocationSlug @Inject constructor(
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
) {
    suspend operator fun invoke(): Either<NetworkFailure, Unit> =
        userSelectedLocationRepository.processPendingLocationSlug()
}

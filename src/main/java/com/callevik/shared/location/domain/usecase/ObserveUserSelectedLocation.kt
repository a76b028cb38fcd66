/*
 * Exposes the repository's stream of the user's selected location. Each emission is either a
 * UserSelectedLocationFailure or a UserSelectedLocation.
 */
package com.callevik.shared.location.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.shared.location.domain.model.UserSelectedLocation
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository
import com.callevik.shared.location.models.UserSelectedLocationFailure

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class ObserveUserSelectedLocation @Inject constructor(
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
) {
    operator fun invoke(): Flow<Either<UserSelectedLocationFailure, UserSelectedLocation>> {
        // Returns the repository's Flow unchanged, with no mapping or filtering added here.
        return userSelectedLocationRepository.observeUserSelectedLocation()
    }
}

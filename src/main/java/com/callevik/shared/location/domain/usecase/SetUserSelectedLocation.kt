/*
 * Saves a Callevik location as the user's selection through the repository. It suspends until
 * setCallevikLocation returns, and it accepts only the CallevikLocation variant of
 * UserSelectedLocation.
 */
package com.callevik.shared.location.domain.usecase

import com.callevik.shared.location.domain.model.UserSelectedLocation
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository

import javax.inject.Inject

internal class SetUserSelectedLocation @Inject constructor(
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
) {
    suspend operator fun invoke(callevikLocation: UserSelectedLocation.CallevikLocation) {
        userSelectedLocationRepository.setCallevikLocation(callevikLocation)
    }
}

/*
 * Forwards a location-change signal to UserSelectedLocationRepository. It takes no arguments and
 * returns nothing, so any effect happens in the repository.
 */
package com.callevik.shared.location.domain.usecase

import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository

import javax.inject.Inject

internal class NotifyUserSelectedLocationChanged @Inject constructor(
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
) {
    operator fun invoke() {
        userSelectedLocationRepository.onLocationChanged()
    }
}

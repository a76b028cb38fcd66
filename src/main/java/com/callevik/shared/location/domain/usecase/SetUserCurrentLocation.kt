/*
 * Stores a GPS location as the repository's last known location.
 */
package com.callevik.shared.location.domain.usecase

import android.location.Location

import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository

import javax.inject.Inject

internal class SetUserCurrentLocation @Inject constructor(
    private val userSelectedLocationRepository: UserSelectedLocationRepository,
) {
    operator fun invoke(location: Location): Location? {
        userSelectedLocationRepository.lastGpsLocation = location
        // Reads the property back after writing it, so the caller gets whatever the repository's
        // getter yields, which may be null.
        return userSelectedLocationRepository.lastGpsLocation
    }
}

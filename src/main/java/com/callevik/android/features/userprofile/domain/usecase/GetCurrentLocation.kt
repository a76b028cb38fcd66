/*
 * Declares a suspending, invokable contract that produces the user's current location.
 */
package com.callevik.android.features.userprofile.domain.usecase

import com.callevik.android.features.userprofile.domain.model.UserLocation

interface GetCurrentLocation {
    suspend operator fun invoke(): UserLocation
}

/*
 * Failures for turning coordinates into a location. One case has a fixed message for when no place
 * matches, and Unknown carries any other error text.
 */
package com.callevik.shared.location.domain.usecase

import com.callevik.android.language.core.errors.FeatureFailure

sealed class GetLocationFromCoordinatesFailure(message: String) : FeatureFailure(message) {
    @Suppress("UndocumentedPublicClass")
    object NoLocationFoundForCoordinates : GetLocationFromCoordinatesFailure(message = "No location found for coordinates")

    @Suppress("UndocumentedPublicClass")
    class Unknown(message: String) : GetLocationFromCoordinatesFailure(message)
}

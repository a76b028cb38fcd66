package com.callevik.shared.location.models

import com.callevik.android.language.core.errors.FeatureFailure

/**
 * Failures related to the user-selected location.
 */
sealed class UserSelectedLocationFailure(message: String) : FeatureFailure(message) {
    /**
     * The user chose to use their current location, but no GPS location is saved.
     */
    object GpsLocationMissing : UserSelectedLocationFailure(
        "The user chose to use their current location but there is no GPS location saved."
    )
}

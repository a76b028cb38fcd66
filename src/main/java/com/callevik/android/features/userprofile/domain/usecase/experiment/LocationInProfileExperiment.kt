/*
 * Reads a single boolean experiment parameter through getExperiment, with false supplied as the
 * fallback. The companion constants select which experiment and which parameter inside it are
 * queried, so editing them changes the flag this returns.
 */
package com.callevik.android.features.userprofile.domain.usecase.experiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

class LocationInProfileExperiment @Inject constructor(
    private val getExperiment: GetExperiment
) {
    operator fun invoke(): Boolean {
        return getExperiment.getBoolean(
            key = key,
            paramName = parameterName,
            fallback = defaultValue
        )
    }

    companion object {
        private const val defaultValue = false
        private const val key = "android_location_in_profile"
        private const val parameterName = "setLocationOptionEnabled"
    }
}

/*
 * Reads one boolean parameter of a remote experiment and returns it, passing false as the fallback
 * to getExperiment. The key and the parameter name are sent exactly as written, so renaming either
 * changes which value is read.
 */
package com.callevik.android.features.userprofile.domain.usecase.experiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

class InterestsInProfileExperiment @Inject constructor(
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
        private const val key = "android_interests_in_profile"
        private const val parameterName = "includeInterests"
    }
}

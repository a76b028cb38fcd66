/*
 * Returns one boolean from a remote experiment through getExperiment, giving false as the
 * fallback. The key and the parameter name are fixed companion constants, and both are passed
 * verbatim to identify the value that is read.
 */
package com.callevik.android.features.userprofile.domain.usecase.interestsexperiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

class ReduceLogoutExposureExperiment @Inject constructor(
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
        private const val key = "android_reduce_logout_exposure"
        private const val parameterName = "reduceLogoutExposure"
    }
}

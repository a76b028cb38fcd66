/*
 * Asks GetExperiment for one boolean parameter under a fixed experiment key and returns that
 * answer directly to the caller.
 */
package com.callevik.android.features.socialgraph.core.domain.experiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

/**
 * Social Graph Guest Awareness experiment.
 */
class SocialGraphGuestAwarenessExperiment @Inject constructor(
    private val getExperiment: GetExperiment,
) {

    operator fun invoke(): Boolean {
        return getExperiment.getBoolean(
            key = KEY,
            paramName = PARAMETER_NAME,
            fallback = DEFAULT_VALUE,
        )
    }

    companion object {
        private const val PARAMETER_NAME = "isTestVariant"
        private const val KEY = "sg_awareness_loggedout_android_experiment"
        /**
         * Passed as the fallback, so callers get false whenever GetExperiment falls back to it.
         */
        private const val DEFAULT_VALUE = false
    }
}

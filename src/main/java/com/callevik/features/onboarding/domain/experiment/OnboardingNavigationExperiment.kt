/*
 * Reads the showImprovedNavigation flag of the android_onboarding_improve_usability experiment
 * through GetExperiment. Invoking the instance returns that boolean, with false passed as the
 * default value.
 */
package com.callevik.features.onboarding.domain.experiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

class OnboardingNavigationExperiment @Inject constructor(
    private val getExperiment: GetExperiment,
) {

    operator fun invoke(): Boolean {
        return getExperiment.getBoolean(key, parameterName, defaultValue)
    }

    companion object {
        private const val key = "android_onboarding_improve_usability"
        private const val parameterName = "showImprovedNavigation"
        private const val defaultValue = false
    }
}

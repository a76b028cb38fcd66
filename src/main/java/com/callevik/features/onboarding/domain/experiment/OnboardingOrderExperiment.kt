/*
 * Reads the shouldChangeOrder flag of the android_onboarding_change_order experiment through
 * GetExperiment. Calling the instance like a function returns that boolean, with false passed as
 * the default.
 */
package com.callevik.features.onboarding.domain.experiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

class OnboardingOrderExperiment @Inject constructor(
    private val getExperiment: GetExperiment
) {

    operator fun invoke(): Boolean = getExperiment.getBoolean(key, parameterName, defaultValue)

    companion object {
        private const val key = "android_onboarding_change_order"
        private const val parameterName = "shouldChangeOrder"
        private const val defaultValue = false
    }
}

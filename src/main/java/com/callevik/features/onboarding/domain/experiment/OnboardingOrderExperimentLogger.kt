/*
 * Forwards an onboarding order experiment event to the shared ExperimentLogger, passing the
 * event's metric and metadata as the call's two arguments.
 */
package com.callevik.features.onboarding.domain.experiment

import com.callevik.android.configuration.experiment.usecase.ExperimentLogger

import javax.inject.Inject

class OnboardingOrderExperimentLogger @Inject constructor(
    private val experimentLogger: ExperimentLogger,
) {

    operator fun invoke(event: OnboardingOrderExperimentEvent) {
        experimentLogger(
            event.metric,
            event.metadata,
        )
    }
}

/*
 * Forwards a profile experiment event to the shared experiment logger, passing its metric as the
 * metrics argument and its metadata unchanged.
 */
package com.callevik.android.features.userprofile.domain.usecase.experiment

import com.callevik.android.configuration.experiment.usecase.ExperimentLogger
import com.callevik.android.features.userprofile.domain.model.experiment.ProfileExperimentEvent

import javax.inject.Inject

class ProfileExperimentLogger @Inject constructor(
    private val experimentLogger: ExperimentLogger
) {
    fun log(event: ProfileExperimentEvent) {
        // Inside with, metric and metadata refer to the event's own properties.
        with(event) {
            experimentLogger(
                metrics = metric,
                metadata = metadata
            )
        }
    }
}

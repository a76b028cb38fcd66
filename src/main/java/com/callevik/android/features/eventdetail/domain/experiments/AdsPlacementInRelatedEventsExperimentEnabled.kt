/*
 * Reads a boolean experiment parameter through GetExperiment for showing ads in related events.
 */
package com.callevik.android.features.eventdetail.domain.experiments

import com.callevik.android.configuration.experiment.usecase.GetExperiment
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport

import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
internal class AdsPlacementInRelatedEventsExperimentEnabled @Inject constructor(
    private val getExperiment: GetExperiment,
) {
    /**
     * Experiment key and parameter name must match the remote experiment's configuration exactly.
     */
    private val key: String = "android_related_events_show_ads"
    private val parameterName = "showAds"
    private var defaultValue = false

    /**
     * Delegates directly to getBoolean, passing false as the default value.
     */
    operator fun invoke(): Boolean {
        return getExperiment.getBoolean(key, parameterName, defaultValue)
    }
}

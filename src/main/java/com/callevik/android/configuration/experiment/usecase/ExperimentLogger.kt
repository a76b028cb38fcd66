package com.callevik.android.configuration.experiment.usecase

import com.callevik.android.configuration.experiment.model.ExperimentMetrics

/**
 * Logs an experiment event; the metadata argument defaults to an empty map.
 */
interface ExperimentLogger {
    operator fun invoke(metrics: ExperimentMetrics, metadata: Map<String, String> = emptyMap())

    operator fun invoke(metrics: ExperimentMetrics, value: Double, metadata: Map<String, String> = emptyMap())

    operator fun invoke(metrics: ExperimentMetrics, value: String, metadata: Map<String, String> = emptyMap())

    /**
     * The string is the event name as it is.
     */
    operator fun invoke(metrics: String, metadata: Map<String, String> = emptyMap())
}

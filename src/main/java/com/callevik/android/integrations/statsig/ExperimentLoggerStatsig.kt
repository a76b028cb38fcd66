/*
 * Turns experiment metrics into event names, forwards them to the ExperimentClient, then writes a
 * debug line with the name under the Experiments tag. Three overloads build the name as "pageGroup
 * - area - action": pageGroup Home, area Header and action Tap give "Home - Header - Tap". These
 * overloads pass an optional numeric or string value and the metadata through unchanged. The
 * String overload uses the given text as the name directly.
 */
package com.callevik.android.integrations.statsig

import com.callevik.android.configuration.experiment.ExperimentClient
import com.callevik.android.configuration.experiment.model.ExperimentMetrics
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import javax.inject.Inject

internal class ExperimentLoggerStatsig @Inject constructor(
    private val experimentClient: ExperimentClient,
    private val logger: Logger
) : ExperimentLogger {
    override fun invoke(metrics: ExperimentMetrics, metadata: Map<String, String>) {
        val eventName = "${metrics.pageGroup} - ${metrics.area} - ${metrics.action}"
        experimentClient.logEvent(eventName, metadata)
        // This line is written even when the client drops the event; ExperimentsClientStatsig
        // discards events until ready.
        logger.d(Feature.Experiments.name, eventName)
    }

    override fun invoke(metrics: ExperimentMetrics, value: Double, metadata: Map<String, String>) {
        val eventName = "${metrics.pageGroup} - ${metrics.area} - ${metrics.action}"
        experimentClient.logEvent(eventName, value, metadata)
        logger.d(Feature.Experiments.name, eventName)
    }

    override fun invoke(metrics: ExperimentMetrics, value: String, metadata: Map<String, String>) {
        val eventName = "${metrics.pageGroup} - ${metrics.area} - ${metrics.action}"
        experimentClient.logEvent(eventName, value, metadata)
        logger.d(Feature.Experiments.name, eventName)
    }

    override fun invoke(metrics: String, metadata: Map<String, String>) {
        experimentClient.logEvent(metrics, metadata)
        logger.d(Feature.Experiments.name, metrics)
    }
}

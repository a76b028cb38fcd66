/*
 * Implements ExperimentClient on top of StatsigWrapper. A call reaches Statsig only while the
 * observed initialization status is SdkStatus.Ready and GetIsAlphaOrReleaseBuild returns true.
 * Both checks run again on each call, so calls made before readiness are dropped or answered with
 * defaults, not queued. Event logging appends GetExtraParams to the caller's metadata. Reads and
 * property updates are wrapped in try/catch: each exception is reported to Develytics as an
 * InvalidResponse error and replaced by an empty map or the caller's fallback.
 */
package com.callevik.android.integrations.statsig

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.configuration.SdkStatus
import com.callevik.android.configuration.experiment.ExperimentClient
import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus
import com.callevik.android.integrations.statsig.usecase.GetExtraParams
import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

internal class ExperimentsClientStatsig(
    private val develytics: Develytics,
    private val statsigWrapper: StatsigWrapper,
    private val observeStatus: ObserveExperimentClientInitializationStatus,
    private val getExtraParams: GetExtraParams,
    private val getIsAlphaOrReleaseBuild: GetIsAlphaOrReleaseBuild,
    private val logger: Logger
) : ExperimentClient {

    /**
     * Empty until Ready. Unlike the other members, this is not gated on the build type.
     */
    override val stableId: String
        get() = if (observeStatus().value == SdkStatus.Ready) {
            statsigWrapper.getStableID()
        } else {
            ""
        }

    override fun logEvent(eventName: String, metadata: Map<String, String>) {
        // When the gate fails, the event is discarded without any log line.
        if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            // With Map plus, the extra params win on duplicate keys: metadata {source=a} plus
            // extras {source=b} gives {source=b}.
            val finalMetadata = metadata + getExtraParams()
            statsigWrapper.logEvent(eventName, finalMetadata)
            logger.d(Feature.Experiments.name, "$eventName metadata: $finalMetadata")
        }
    }

    override fun logEvent(eventName: String, value: Double, metadata: Map<String, String>) {
        if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            val finalMetadata = metadata + getExtraParams()
            statsigWrapper.logEvent(eventName, value, finalMetadata)
            logger.d(Feature.Experiments.name, "$eventName metadata: $finalMetadata")
        }
    }

    override fun logEvent(eventName: String, value: String, metadata: Map<String, String>) {
        if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            val finalMetadata = metadata + getExtraParams()
            statsigWrapper.logEvent(eventName, value, finalMetadata)
            logger.d(Feature.Experiments.name, "$eventName metadata: $finalMetadata")
        }
    }

    /**
     * Unlike getExperimentWithoutExposure, this uses the wrapper read that does not disable
     * exposure logging.
     */
    override fun getExperiment(key: String): Map<String, Any> {
        return if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.getExperiment(key).getValue()
            } catch (exception: Exception) {
                recordStatSigError(exception, key)

                mapOf()
            }
        } else {
            mapOf()
        }
    }

    override fun getExperimentWithoutExposure(key: String): Map<String, Any> {
        return if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.getExperimentWithExposureLoggingDisabled(key).getValue()
            } catch (exception: Exception) {
                recordStatSigError(exception, key)

                mapOf()
            }
        } else {
            mapOf()
        }
    }

    /**
     * Records an exposure explicitly. A failure is reported and swallowed, so the caller gets no
     * signal.
     */
    override fun manuallyExposeToExperiment(key: String) {
        if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.manuallyLogExperimentExposure(key)
            } catch (exception: Exception) {
                recordStatSigError(exception, key)
            }
        }
    }

    override fun getParamExperimentString(
        key: String,
        paramName: String,
        fallback: String
    ): String {
        // A failed gate yields the empty string, not fallback; fallback is used only when the call
        // throws or getString returns null.
        return if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.getExperiment(key).getString(paramName, fallback) ?: fallback
            } catch (exception: Exception) {
                recordStatSigError(exception, key, paramName)

                fallback
            }
        } else {
            ""
        }
    }

    /**
     * A failed gate returns 0 whatever the fallback: fallback 5 before Ready gives 0, while a
     * thrown read after Ready gives 5.
     */
    override fun getParamExperimentNumber(key: String, paramName: String, fallback: Int): Int {
        return if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.getExperiment(key).getInt(paramName, fallback)
            } catch (exception: Exception) {
                recordStatSigError(exception, key, paramName)

                fallback
            }
        } else {
            0
        }
    }

    override fun getParamExperimentBoolean(
        key: String,
        paramName: String,
        fallback: Boolean
    ): Boolean {
        // A failed gate returns false even when fallback is true.
        return if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.getExperiment(key).getBoolean(paramName, fallback)
            } catch (exception: Exception) {
                recordStatSigError(exception, key, paramName)

                fallback
            }
        } else {
            false
        }
    }

    /**
     * On failure, the whole property map goes into the error's info text.
     */
    override fun setUserProperties(properties: Map<String, Any>) {
        if (observeStatus().value == SdkStatus.Ready && getIsAlphaOrReleaseBuild()) {
            try {
                statsigWrapper.setUserProperties(properties)
            } catch (exception: Exception) {
                recordStatSigError(exception, properties)
            }
        }
    }

    /**
     * Used by the typed getters; the message names both the experiment key and the parameter. It
     * shares the source name "statsig.getExperiment" with the key-only overload.
     */
    private fun recordStatSigError(
        exception: Throwable,
        key: String,
        paramName: String
    ) {
        develytics.trackError(
            Error.InvalidResponse(
                "statsig.getExperiment",
                Feature.Experiments,
                info = "Failed to get experiment for $key - $paramName",
                throwable = exception
            )
        )
    }

    /**
     * Used by the map reads and the manual exposure, so an exposure failure is also reported as
     * "statsig.getExperiment".
     */
    private fun recordStatSigError(
        exception: Throwable,
        key: String
    ) {
        develytics.trackError(
            Error.InvalidResponse(
                "statsig.getExperiment",
                Feature.Experiments,
                info = "Failed to get experiment for $key",
                throwable = exception
            )
        )
    }

    /**
     * Has its own source name "statsig.setUserProperties" and embeds the map's toString text.
     */
    private fun recordStatSigError(
        exception: Throwable,
        properties: Map<String, Any>
    ) {
        develytics.trackError(
            Error.InvalidResponse(
                "statsig.setUserProperties",
                Feature.Experiments,
                info = "Failed to set user properties $properties",
                throwable = exception
            )
        )
    }
}

/*
 * Contract for an experiment client. It offers typed parameter reads that take a caller fallback,
 * and whole-experiment maps read with or without exposure. It also covers event logging in three
 * value shapes with empty metadata by default, user properties, a stable id, and a call to expose
 * a key manually.
 */
package com.callevik.android.configuration.experiment

interface ExperimentClient {

    fun getParamExperimentNumber(
        key: String,
        paramName: String,
        fallback: Int,
    ): Int

    fun getParamExperimentString(
        key: String,
        paramName: String,
        fallback: String,
    ): String

    fun getParamExperimentBoolean(
        key: String,
        paramName: String,
        fallback: Boolean,
    ): Boolean

    fun getExperimentWithoutExposure(key: String): Map<String, Any>

    fun getExperiment(key: String): Map<String, Any>

    val stableId: String

    fun logEvent(eventName: String, value: Double, metadata: Map<String, String> = emptyMap())

    fun logEvent(eventName: String, value: String, metadata: Map<String, String> = emptyMap())

    fun logEvent(eventName: String, metadata: Map<String, String> = emptyMap())

    fun setUserProperties(properties: Map<String, Any>)

    fun manuallyExposeToExperiment(key: String)
}

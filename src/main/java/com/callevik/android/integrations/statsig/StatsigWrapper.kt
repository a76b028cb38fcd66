/*
 * Declares the Statsig operations callers use to log events, read experiments with or without
 * exposure logging, and set user properties, without holding the SDK object.
 */
package com.callevik.android.integrations.statsig

import com.statsig.androidsdk.DynamicConfig

interface StatsigWrapper {

    fun getStableID(): String

    fun logEvent(eventName: String, metadata: Map<String, String>)

    fun logEvent(eventName: String, value: String, metadata: Map<String, String>)

    fun logEvent(eventName: String, value: Double, metadata: Map<String, String>)

    fun getExperiment(key: String): DynamicConfig

    fun getExperimentWithExposureLoggingDisabled(key: String): DynamicConfig

    fun manuallyLogExperimentExposure(key: String)

    fun setUserProperties(properties: Map<String, Any>)
}

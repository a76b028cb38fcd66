/*
 * Adapts the Statsig SDK to the StatsigWrapper interface. Event logging, stable ID lookup and
 * experiment reads pass straight through to the Statsig object. setUserProperties instead runs on
 * the injected application scope: it reads the current user id, builds a StatsigUser with the
 * given properties and hands it to the injected statsig instance.
 */
package com.callevik.android.integrations.statsig

import com.callevik.android.configuration.di.ObserveCurrentUserId
import com.callevik.android.language.core.orElse
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Default implementation of [StatsigWrapper].
 */
class StatsigWrapperImpl(
    private val statsig: Statsig,
    private val observeCurrentUserId: ObserveCurrentUserId,
    private val applicationScope: CoroutineScope
) : StatsigWrapper {
    override fun getStableID(): String = Statsig.getStableID()

    override fun logEvent(eventName: String, metadata: Map<String, String>) {
        Statsig.logEvent(eventName, metadata)
    }

    override fun logEvent(
        eventName: String,
        value: Double,
        metadata: Map<String, String>
    ) {
        Statsig.logEvent(eventName, value, metadata)
    }

    override fun logEvent(
        eventName: String,
        value: String,
        metadata: Map<String, String>
    ) {
        Statsig.logEvent(eventName, value, metadata)
    }

    override fun getExperiment(
        key: String
    ): DynamicConfig = Statsig.getExperiment(key)

    override fun getExperimentWithExposureLoggingDisabled(
        key: String
    ): DynamicConfig = Statsig.getExperimentWithExposureLoggingDisabled(key)

    override fun manuallyLogExperimentExposure(key: String) {
        Statsig.manuallyLogExperimentExposure(key)
    }

    override fun setUserProperties(
        properties: Map<String, Any>
    ) {
        // The work is launched, not awaited, so this returns before the user is updated, and
        // experiment reads made right after may still reflect the previous user.
        applicationScope.launch {
            // firstOrNull waits for the first emitted id; if the flow ends without one, the id
            // falls back to "0".
            val userId = observeCurrentUserId().firstOrNull().orElse { "0" }
            val statsigUser = StatsigUser(userID = userId)
            // Each call builds a fresh user, so custom properties from earlier calls are replaced
            // rather than merged.
            statsigUser.custom = properties
            statsig.updateUser(statsigUser)
        }
    }
}

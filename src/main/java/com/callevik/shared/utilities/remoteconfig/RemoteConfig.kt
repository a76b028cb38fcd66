/*
 * Contract exposing two Long build thresholds and an initialize method that takes an activation
 * callback.
 */
package com.callevik.shared.utilities.remoteconfig

interface RemoteConfig {
    val minimumBuildRequired: Long
    val minimumBuildRequested: Long
    fun initialize(onActivation: () -> Unit)
}

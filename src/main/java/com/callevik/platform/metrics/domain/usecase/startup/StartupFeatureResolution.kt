/*
 * Outcomes of a startup feature resolution, each carrying the lowercase string value it is
 * reported with.
 */
package com.callevik.platform.metrics.domain.usecase.startup

sealed class StartupFeatureResolution(val value: String) {
    data object Success: StartupFeatureResolution("success")
    data object Failure: StartupFeatureResolution("failure")

    data object Unknown: StartupFeatureResolution("unknown")
}

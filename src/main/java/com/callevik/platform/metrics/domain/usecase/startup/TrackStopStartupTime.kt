/*
 * Stops startup timing through the injected StartupDataSource and passes it the name of the
 * feature at which startup ended.
 */
package com.callevik.platform.metrics.domain.usecase.startup

import com.callevik.platform.metrics.domain.usecase.StartupDataSource

import javax.inject.Inject

class TrackStopStartupTime @Inject constructor(
    private val dataSource: StartupDataSource,
) {
    operator fun invoke(endingFeature: String) {
        dataSource.stop(endingFeature)
    }
}

/*
 * Starts startup timing through the injected StartupDataSource; TrackStopStartupTime later stops
 * the same timing.
 */
package com.callevik.platform.metrics.domain.usecase.startup

import com.callevik.platform.metrics.domain.usecase.StartupDataSource

import javax.inject.Inject

class TrackStartStartupTime @Inject constructor(
    private val dataSource: StartupDataSource,
) {
    operator fun invoke() {
        dataSource.start()
    }
}

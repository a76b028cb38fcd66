package com.callevik.platform.metrics.domain.usecase

import com.callevik.platform.metrics.domain.MetricsDataStore
import javax.inject.Inject

/**
 * Compares the opened deeplink with the stored one and saves it through the [MetricsDataStore].
 */
class TrackRepeatedDeeplinks @Inject constructor(private val dataStore: MetricsDataStore) {

    /**
     * Suspends until the data store has compared and saved the deeplink.
     */
    suspend operator fun invoke(deeplink: String) = dataStore.compareAndSaveDeeplink(deeplink)
}

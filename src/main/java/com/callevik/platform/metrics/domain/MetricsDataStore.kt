package com.callevik.platform.metrics.domain

/**
 * Keeps the last opened deeplink so repeated opens of it can be counted.
 */
interface MetricsDataStore {
    /**
     * Compare and save the latest deeplink open.
     */
    suspend fun compareAndSaveDeeplink(newDeeplink: String)
}

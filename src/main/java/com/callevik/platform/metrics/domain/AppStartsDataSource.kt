package com.callevik.platform.metrics.domain

import kotlinx.coroutines.flow.Flow

interface AppStartsDataSource {
    /**
     * Emits the stored timestamp of the last cold start in milliseconds.
     */
    val lastColdStartTimeStamp: Flow<Long>

    /**
     * Set the latest cold start timestamp.
     */
    suspend fun setLastColdStartTimeStamp(timestamp: Long)
}

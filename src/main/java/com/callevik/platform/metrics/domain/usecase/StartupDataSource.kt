/*
 * Marks startup as begun, then ended at a named feature.
 */
package com.callevik.platform.metrics.domain.usecase

interface StartupDataSource {
    fun start()
    fun stop(endingFeature: String)
}

/*
 * Checks a cold start at time now against the previous one.
 */
package com.callevik.platform.metrics.domain.usecase.device

interface TrackRepeatedAppRestart {
    suspend operator fun invoke(now: Long)
}

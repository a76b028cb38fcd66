/*
 * Buffers engagement request bodies and sends them to the network datasource in batches. A send
 * happens when an add brings the queue to ten, or on each tick of the injected timer flow if
 * anything is queued. Both paths hold the same mutex for the list access and the network call, so
 * a tick and an add never send or clear at the same time. The queue is cleared only after a
 * successful send; on failure the events stay queued for the next attempt.
 */
package com.callevik.platform.engagement.data.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.platform.engagement.data.model.EngagementResult
import com.callevik.platform.engagement.data.network.EngagementNetworkDatasource
import com.callevik.platform.engagement.data.network.requests.EngagementRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EngagementQueueManager(
    private val engagementNetworkDatasource: EngagementNetworkDatasource,
    scope: CoroutineScope,
    timerFlow: Flow<Unit>,
    initialQueue: List<EngagementRequestBody> = emptyList()
) {

    private val engagementEventsQueue: MutableList<EngagementRequestBody> = initialQueue.toMutableList()
    private val mutex = Mutex()

    companion object {
        const val ENGAGEMENT_TIMER_INITIAL_DELAY_MILLIS: Long = 10 * 1000 // 10 seconds.
        const val ENGAGEMENT_TIMER_DELAY_MILLIS: Long = 10 * 1000 // 10 seconds.
        private const val MAX_EVENTS_IN_QUEUE = 10
    }

    init {
        // Flush whatever is queued on every timer tick.
        timerFlow
            .onEach {
                // sendPendingEvents takes no lock itself, so callers must already hold this mutex,
                // and Mutex is not reentrant.
                mutex.withLock {
                    if (engagementEventsQueue.isNotEmpty()) {
                        sendPendingEvents()
                    }
                }
            }
            .launchIn(scope)
    }

    suspend fun logEngagement(
        engagementRequestBody: EngagementRequestBody
    ): Either<NetworkFailure, EngagementResult> {
        return mutex.withLock {
            engagementEventsQueue.add(engagementRequestBody)
            // Example: the ninth add returns Enqueued and the tenth sends all ten; after a failed
            // send the size stays at ten or more, so each later add retries.
            if (engagementEventsQueue.size >= MAX_EVENTS_IN_QUEUE) {
                sendPendingEvents()
            } else {
                Either.Right(EngagementResult.Enqueued)
            }
        }
    }

    private suspend fun sendPendingEvents() : Either<NetworkFailure, EngagementResult> {
        val either = engagementNetworkDatasource.logEngagement(engagementEventsQueue)
        if (either.isRight()) {
            engagementEventsQueue.clear()
        }
        return either
    }
}

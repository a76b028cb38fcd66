/*
 * Wraps the repository's flow for one event id with logging and error recovery. Each emitted value
 * is logged at debug level as found or not found. Any exception thrown upstream is logged and
 * replaced by a single null, after which the flow completes.
 */
package com.callevik.features.cart.data.usecase

import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.android.language.core.feature.Feature
import com.callevik.features.cart.data.repository.AbandonCartRepository
import com.callevik.platform.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class GetAbandonCartInfoById @Inject constructor(
    private val abandonCartRepository: AbandonCartRepository,
    private val logger: Logger
) {
    /**
     * The flow is returned, not collected, so the logging and error handling run only while a
     * caller collects it.
     */
    operator fun invoke(eventId: String): Flow<AbandonCartInfo?> {
        return abandonCartRepository.getAbandonCartInfo(eventId)
            .onEach { cartInfo ->
                if (cartInfo != null) {
                    logger.d(
                        Feature.PushNotifications,
                        message = "GetAbandonCartInfoById: Retrieved cart info for event $eventId"
                    )
                } else {
                    logger.d(
                        Feature.PushNotifications,
                        message = "GetAbandonCartInfoById: No cart info found for event $eventId"
                    )
                }
            }
            .catch { error ->
                logger.e(
                    Feature.PushNotifications.name,
                    message = "GetAbandonCartInfoById: Error retrieving cart info for event $eventId",
                    error = error
                )
                // After a failure, collectors receive the same null they would get for missing
                // cart info. Catch only handles errors raised upstream of it, including ones from
                // the onEach logging, so exceptions thrown inside the collector still propagate.
                emit(null)
            }
    }
}

/*
 * Persists abandon-cart info for an event through the repository and reports the outcome instead
 * of rethrowing it. On success it writes a debug log. Any Exception raised while saving or logging
 * success is caught, sent to Develytics as an unknown error, and written to the error log. The
 * caller therefore cannot tell success from failure.
 */
package com.callevik.features.cart.data.usecase

import com.callevik.abandoncart.model.AbandonCartInfo
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.features.cart.data.repository.AbandonCartRepository
import com.callevik.platform.logger.Logger
import javax.inject.Inject

class SaveAbandonCartInfo @Inject constructor(
    private val abandonCartRepository: AbandonCartRepository,
    private val logger: Logger,
    private val develytics: Develytics,
) {
    suspend operator fun invoke(eventId: String, abandonCartInfo: AbandonCartInfo) {
        try {
            // If this call throws, the success log below is skipped and control goes straight to
            // the catch block.
            abandonCartRepository.saveAbandonCartInfo(eventId, abandonCartInfo)
            logger.d(
                Feature.PushNotifications,
                message = "SaveAbandonCartInfo: Saved cart info for event $eventId"
            )
        } catch (error: Exception) {
            // The analytics event is tagged Feature.AbandonCart, while both log calls use
            // Feature.PushNotifications.
            develytics.trackError(
                Error.Unknown(
                    name = "SaveAbandonCartInfo",
                    feature = Feature.AbandonCart,
                    info = "Error saving cart info for event $eventId",
                    throwable = error
                )
            )
            logger.e(
                Feature.PushNotifications,
                message = "SaveAbandonCartInfo: Error saving cart info for event $eventId",
                error = error
            )
        }
    }
}

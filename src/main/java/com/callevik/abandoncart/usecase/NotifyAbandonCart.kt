/*
 * Looks up abandon-cart details for a destination event id, passes them to the user-tag setter,
 * then logs them under the push-notifications feature.
 */
package com.callevik.abandoncart.usecase

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId
import com.callevik.abandoncart.di.SetAbandonCartUserTag
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import javax.inject.Inject

class NotifyAbandonCart @Inject constructor(
    private val getAbandonCartInfoFromDestinationEventId: GetAbandonCartInfoFromDestinationEventId,
    val setAbandonCartUserTag: SetAbandonCartUserTag,
    private val logger: Logger
) {

    suspend operator fun invoke(
        destinationEventId: String
    ) {
        // The lookup result goes to the setter unchanged, and this method does not check for an
        // empty id.
        val abandonCartInfo = getAbandonCartInfoFromDestinationEventId(destinationEventId)
        setAbandonCartUserTag.invoke(abandonCartInfo)
        // Runs only after the setter returns, so a throwing setter skips this log.
        logger.d(Feature.PushNotifications, "NotifyAbandonCart.invoke() -> $abandonCartInfo")
    }
}

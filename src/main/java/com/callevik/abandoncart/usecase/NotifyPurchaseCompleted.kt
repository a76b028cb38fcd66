/*
 * Builds a purchase-completed record for an order and event, hands it to the purchase-completed
 * user-tag setter, then logs it. The title comes from the abandon-cart lookup. The timestamp and
 * locale are read when invoke runs, so they reflect that moment rather than when the cart was
 * abandoned.
 */
package com.callevik.abandoncart.usecase

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId
import com.callevik.abandoncart.di.SetPurchaseCompletedUserTag
import com.callevik.abandoncart.model.PurchaseCompletedInfo
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.language.core.locale.GetCurrentLocale
import com.callevik.android.language.core.time.GetCurrentTimeSeconds
import com.callevik.platform.logger.Logger
import javax.inject.Inject

class NotifyPurchaseCompleted @Inject constructor(
    private val setPurchaseCompletedUserTag: SetPurchaseCompletedUserTag,
    private val getAbandonCartInfoFromDestinationEventId: GetAbandonCartInfoFromDestinationEventId,
    private val getCurrentTimeSeconds: GetCurrentTimeSeconds,
    private val getCurrentLocale: GetCurrentLocale,
    private val logger: Logger
) {

    suspend operator fun invoke(
        orderId: String,
        eventId: String
    ) {
        // The title is the productName of the lookup result, not an event title.
        val eventTitle =
            getAbandonCartInfoFromDestinationEventId(eventId).productName
        // The seconds count is stringified, so 1234 becomes "1234".
        val timestamp = getCurrentTimeSeconds().toString()
        // toLanguageTag yields a hyphenated tag such as "en-US".
        val locale = getCurrentLocale().toLanguageTag()

        val purchaseCompletedInfo = PurchaseCompletedInfo(
            order_id = orderId,
            event_id = eventId,
            event_title = eventTitle,
            timestamp = timestamp,
            locale = locale
        )

        // The tag is set before logging, so the log line appears only if the setter returns
        // normally.
        setPurchaseCompletedUserTag.invoke(purchaseCompletedInfo)
        logger.d(Feature.PushNotifications, "NotifyPurchaseCompleted.invoke() -> $purchaseCompletedInfo")
    }
}

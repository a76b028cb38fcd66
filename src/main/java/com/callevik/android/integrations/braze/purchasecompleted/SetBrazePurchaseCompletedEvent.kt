/*
 * Sends a purchase_completed custom event to Braze, with properties taken from a JSON string. It
 * returns true on success and false on any failure. Each outcome is written to the logger and
 * recorded as a Develytics action, and the success action is recorded only after the Braze call
 * returns without throwing.
 */
package com.callevik.android.integrations.braze.purchasecompleted

import android.app.Application
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.callevik.android.analytics.Develytics
import com.callevik.android.integrations.braze.develytics.BrazeSetPurchaseCompleted
import com.callevik.android.integrations.braze.develytics.BrazeSetPurchaseCompletedException
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class SetBrazePurchaseCompletedEvent @Inject constructor(
    private val application: Application,
    private val logger: Logger,
    private val develytics: Develytics
) {

    operator fun invoke(jsonString: String): Boolean {
        return try {
            // Parsing happens before Braze is touched, so input such as "not json" throws
            // JSONException and never reaches the SDK. Input of "{}" sends the event with no
            // properties.
            val jsonObject = toJSONObject(jsonString)

            Braze.getInstance(application)
                .logCustomEvent(
                    PURCHASE_COMPLETED_EVENT_NAME,
                    BrazeProperties(jsonObject)
                )

            logger.d(Feature.PushNotifications, "SetBrazePurchaseCompletedEvent.invoke()\n$jsonString")
            develytics.logAction(BrazeSetPurchaseCompleted)
            true
        } catch (exception: JSONException) {
            logger.d(Feature.PushNotifications, "SetBrazePurchaseCompletedEvent.invoke()\n${exception.message}")
            develytics.logAction(BrazeSetPurchaseCompletedException)
            false
        } catch (exception: Exception) {
            logger.d(Feature.PushNotifications, "SetBrazePurchaseCompletedEvent.invoke()\n${exception.message}")
            develytics.logAction(BrazeSetPurchaseCompletedException)
            false
        }
    }

    private fun toJSONObject(json: String): JSONObject {
        return JSONObject(json)
    }

    companion object {
        private const val PURCHASE_COMPLETED_EVENT_NAME = "purchase_completed"
    }
}

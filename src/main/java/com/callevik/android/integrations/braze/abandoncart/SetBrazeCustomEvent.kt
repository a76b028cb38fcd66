package com.callevik.android.integrations.braze.abandoncart

import android.app.Application
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.callevik.android.analytics.Develytics
import com.callevik.android.integrations.braze.develytics.BrazeSetCartAbandoned
import com.callevik.android.integrations.braze.develytics.BrazeSetCartAbandonedException
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * This class is used to set custom event in Braze
 *
 * @param application The Application instance
 * @property logger The Logger instance
 * @property develytics The Develytics instance
 */
class SetBrazeCustomEvent @Inject constructor(
    private val application: Application,
    private val logger: Logger,
    private val develytics: Develytics,
) {

    /**
     * Every event sent by this class uses this fixed name, whatever the JSON contains.
     */
    companion object {
        private const val ABANDON_CART_EVENT_NAME = "cart_abandoned"
    }

    /**
     * Set custom event in Braze with the given JSON string.
     *
     * @param jsonString The JSON string representing the custom event
     * @return True if the custom event was successfully set, false otherwise
     */
    operator fun invoke(jsonString: String): Boolean {
        // Never throws to the caller; any failure becomes false after logging and recording the
        // exception action.
        return try {
            // Invalid JSON throws JSONException here, before Braze is touched, so nothing is
            // logged to Braze.
            val jsonObject: JSONObject = toJSONObject(jsonString)
            val properties = BrazeProperties(jsonObject)
            val braze = Braze.getInstance(application)
            braze.logCustomEvent(ABANDON_CART_EVENT_NAME, properties)
            logger.d(Feature.PushNotifications, "SetBrazeCustomEvent.invoke()\n$jsonString")
            develytics.logAction(BrazeSetCartAbandoned)
            true
        } catch (e: JSONException) {
            logger.d(Feature.PushNotifications, "SetBrazeCustomEvent.invoke()\n${e.message}")
            develytics.logAction(BrazeSetCartAbandonedException)
            false
        } catch (e: Exception) {
            logger.d(Feature.PushNotifications, "SetBrazeCustomEvent.invoke()\n${e.message}")
            develytics.logAction(BrazeSetCartAbandonedException)
            false
        }
    }

    /**
     * Convert the given JSON string to a JSONObject.
     *
     * @param json The JSON string to convert
     * @return The JSONObject representation of the JSON string
     * @throws JSONException if the JSON string is not valid
     */
    private fun toJSONObject(json: String): JSONObject {
        return JSONObject(json)
    }
}

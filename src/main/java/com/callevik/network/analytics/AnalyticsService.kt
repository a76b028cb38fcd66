/*
 * Turns stored click events into one JSON request for the analytics endpoint, and builds the
 * service over an AnalyticsApi that RetrofitTools creates. sendClicks parses each event's JSON
 * data, stamps it with the device identifier and the platform, then passes the whole batch to the
 * API and returns its call.
 */
package com.callevik.network.analytics

import android.content.Context
import com.callevik.common.utilities.getPhoneInfo
import com.callevik.models.common.ClickEvent
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.transport.ConnectionException
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Used to track clicks on UI elements
 */
class AnalyticsService internal constructor(private val api: AnalyticsApi) {

    @Throws(ConnectionException::class)
    fun sendClicks(context: Context, clicks: List<ClickEvent>): SimpleCall<Unit> {
        val gson = RetrofitTools.gson()

        val jsonClicks = JsonArray().apply {
            clicks.forEach { click ->
                add(gson.fromJson(click.data, JsonObject::class.java).apply {
                    addProperty("guest_id", getIdentifier(context))
                    addProperty("platform", "android")
                })
            }
        }

        return api.sendClicks(jsonObject("clicks" to jsonClicks))
    }

    companion object {

        @JvmStatic
        fun buildForInjection(context: Context): AnalyticsService {
            val api = RetrofitTools.createWebService(context, AnalyticsApi::class.java)
            return AnalyticsService(api)
        }

        /**
         * The guest identifier is the phone's deviceId, so every click from one device carries the
         * same value.
         */
        fun getIdentifier(context: Context) = context.getPhoneInfo().deviceId
    }
}

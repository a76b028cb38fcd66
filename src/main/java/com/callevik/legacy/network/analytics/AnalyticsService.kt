/*
 * Turns ClickEvent records into one JSON payload and passes it to AnalyticsApi, returning the call
 * unexecuted so the caller can run it. Each event's data string is parsed into an object, stamped
 * with the device id and platform, and collected into a "clicks" array.
 */
package com.callevik.legacy.network.analytics

import android.content.Context
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.legacy.models.common.ClickEvent
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.jvm.JvmStatic

class AnalyticsService(private val api: AnalyticsApi) {

	@Throws(ConnectionException::class)
	fun sendClicks(context: Context, clicks: List<ClickEvent>): SimpleCall<Unit> {
		val gson = RetrofitTools.gson()

		// Each click's raw JSON is enriched with the device id and platform
		val clicksArray = JsonArray()
		// map runs only for its side effect and its result list is discarded; an empty clicks list
		// produces an empty array.
		clicks.map {
			val click = gson.fromJson(it.data, JsonObject::class.java)
			click.addProperty("guest_id", getIdentifier(context))
			click.addProperty("platform", "android")
			clicksArray.add(click)
		}

		val body = jsonObject(
			"clicks" to clicksArray
		)

		return api.sendClicks(body)
	}

	companion object {
		@JvmStatic
		fun buildForInjection(context: Context): AnalyticsService =
			AnalyticsService(RetrofitTools.createWebService(context, AnalyticsApi::class.java))

		fun getIdentifier(context: Context): String {
			return context.phoneInfo.deviceId
		}
	}
}

/*
 * Declares the Retrofit endpoints for registering a device for push and for reading and writing
 * push preferences. Each method returns an unexecuted SimpleCall that the caller must execute or
 * enqueue.
 */
package com.callevik.network.push

import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PushApi {
	@POST("push_device_registration/")
	fun registerPushDevice(
		@Body body: JsonObject
	): SimpleCall<Unit>

	/**
	 * Preferences are read for one application, which is passed as a query parameter.
	 */
	@GET("push_preference/")
	fun getPushPreference(
		@Query("application") application: String
	): SimpleCall<PushPreferenceList>

	@POST("push_preference/")
	fun setPushPreference(
		@Body body: JsonObject
	): SimpleCall<Unit>
}

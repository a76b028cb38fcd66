package com.callevik.android.pushnotifications.data.api

import com.callevik.android.pushnotifications.data.datasource.network.dto.PushChannelPreferencesDto
import com.callevik.android.pushnotifications.data.datasource.network.dto.PushTokenRegistrationRequest
import com.callevik.android.pushnotifications.data.datasource.network.dto.UpdatePushChannelPreferenceRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Push registration and preference endpoints, relative to the push Retrofit's base url.
 * Preferences are scoped per application, so reads and writes must use the same application name.
 */
interface PushApi {
    @POST("push_device_registration/")
    suspend fun registerPushDevice(@Body request: PushTokenRegistrationRequest)

    @GET("push_preference/")
    suspend fun getPushPreference(@Query("application") application: String): PushChannelPreferencesDto

    @POST("push_preference/")
    suspend fun setPushPreference(@Body request: UpdatePushChannelPreferenceRequest)
}

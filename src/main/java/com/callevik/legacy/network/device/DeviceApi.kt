/*
 * Declares the HTTP calls for reading the caller's own device and for posting changes to a device
 * addressed by its id.
 */
package com.callevik.legacy.network.device

import com.callevik.legacy.models.common.Device
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for devices
 */
interface DeviceApi {

    @GET("devices/me/")
    fun getDevice(): SimpleCall<Device>

    /**
     * The id fills the path segment and the JSON body is sent exactly as built by the caller.
     */
    @POST("devices/{deviceId}/")
    fun saveDevice(@Path("deviceId") deviceId: String, @Body body: JsonObject): SimpleCall<Device>
}

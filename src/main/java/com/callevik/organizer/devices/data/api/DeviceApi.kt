package com.callevik.organizer.devices.data.api

import com.callevik.legacy.models.common.Device
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Defines the network access routes for devices.
 */
interface DeviceApi {
    /**
     * Gets device information
     */
    @GET("devices/me/")
    fun getDevice(): SimpleCall<Device>

    /**
     * Saves/registers device information.
     *
     * @param deviceId the unique device id
     * @param body the device information
     */
    @POST("devices/{deviceId}/")
    fun saveDevice(@Path("deviceId") deviceId: String, @Body body: JsonObject): SimpleCall<Device>
}

/*
 * Retrofit interface that reads the current device record and posts changes to a device by its id,
 * each returning a SimpleCall around Device.
 */
package com.callevik.network.device

import com.callevik.models.common.Device
import com.callevik.network.utilities.retrofit.SimpleCall
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceApi {
    @GET("devices/me/")
    fun getDevice(): SimpleCall<Device>

    @POST("devices/{deviceId}/")
    fun saveDevice(@Path("deviceId") deviceId: String, @Body body: JsonObject): SimpleCall<Device>
}

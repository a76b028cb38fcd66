/*
 * Retrofit routes for reading and saving device information. Both are suspend functions whose
 * results are typed as Either a NetworkFailure or a DeviceInfoDto.
 */
package com.callevik.organizer.devices.data.api

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.organizer.devices.data.api.dto.DeviceInfoDto
import com.callevik.organizer.devices.data.api.dto.UpdateDeviceBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceBffApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, ignoring
     * any path segments in the base URL.
     */
    @GET(value = "/organizer-mobile/api/devices")
    suspend fun getDevice(): Either<NetworkFailure, DeviceInfoDto>

    @POST(value = "/organizer-mobile/api/devices/{deviceId}")
    suspend fun saveDevice(@Path(value = "deviceId") deviceId: String, @Body body: UpdateDeviceBody): Either<NetworkFailure, DeviceInfoDto>

}

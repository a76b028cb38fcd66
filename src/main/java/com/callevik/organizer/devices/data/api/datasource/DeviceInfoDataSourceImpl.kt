/*
 * Reads and renames the current device over the network, and keeps its name in local settings.
 * Both network methods read the flag on each call: when it is off they use the legacy call-based
 * API through the call processor, and when it is on they use the other API and map its DTO result
 * to the domain Device.
 */
package com.callevik.organizer.devices.data.api.datasource

import android.content.Context
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.Device
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.organizer.devices.data.api.DeviceApi
import com.callevik.organizer.devices.data.api.DeviceBffApi
import com.callevik.organizer.devices.data.api.dto.DeviceDto
import com.callevik.organizer.devices.data.api.dto.UpdateDeviceBody
import com.callevik.organizer.devices.data.api.mapper.toDomain
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled

class DeviceInfoDataSourceImpl(
    private val context: Context,
    private val deviceApi: DeviceApi,
    private val apiCallProcessor: ApiCallProcessor,
    private val deviceBffApi: DeviceBffApi,
    private val isEnableMobileBffPhase1Enabled: IsEnableMobileBffPhase1Enabled,
) : DeviceInfoDataSource {

    override suspend fun getDeviceInfo(): Either<NetworkFailure, Device> {
        // The flag is read on every call rather than once, so a change takes effect on the next
        // request.
        if (!isEnableMobileBffPhase1Enabled()) {
            return apiCallProcessor.awaitResponse {
                // Legacy API: a missing call object means the API was not set up (e.g. an unmocked test)
                val call = deviceApi.getDevice()
                    ?: throw RuntimeException("SimpleCall<${Device::class.java.simpleName}> is null. Did you mock it properly? ")
                // The processor's awaitResponse yields the Either returned by this method.
                suspendingNetworkCall { call.execute() }
            }
        }
        return when (val result = deviceBffApi.getDevice()) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.toDomain())
        }
    }

    override suspend fun updateDeviceInfo(deviceId: String, deviceName: String): Either<NetworkFailure, Device> {
        if (!isEnableMobileBffPhase1Enabled()) {
            return apiCallProcessor.awaitResponse {
                // The legacy body nests the name under "device", so "Kitchen" is sent as
                // {"device":{"name":"Kitchen"}}.
                val call = deviceApi.saveDevice(
                    deviceId,
                    jsonObject(
                        "device" to
                            jsonObject("name" to deviceName),
                    ),
                ) ?: throw RuntimeException("SimpleCall<${Device::class.java.simpleName}> is null. Did you mock it properly? ")
                suspendingNetworkCall { call.execute() }
            }
        }
        // The other API gets the same new name as a typed body instead of a hand-built JSON
        // object.
        return when (val result = deviceBffApi.saveDevice(deviceId, UpdateDeviceBody(DeviceDto(deviceName)))) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value.toDomain())
        }
    }

    /**
     * Only the device's name is stored, under the DEVICE_NAME settings key; nothing is sent to the
     * server.
     */
    override suspend fun saveDeviceInfo(device: Device) {
        SettingsUtils.setString(
            context,
            SettingsUtils.StringKey.DEVICE_NAME,
            device.name,
        )
    }
}

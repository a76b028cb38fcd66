package com.callevik.organizer.devices.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.common.Device

/**
 * Device access against the server. Reads and updates report failure as NetworkFailure, while
 * saveDeviceInfo returns nothing, so callers cannot see whether it worked.
 */
interface DeviceInfoDataSource {
    /**
     * Gets device information from the server
     *
     * @return either the Device information or a network failure
     */
    suspend fun getDeviceInfo(): Either<NetworkFailure, Device>

    /**
     * Saves this device's information to the API.
     *
     * @param device the device information
     */
    suspend fun saveDeviceInfo(device: Device)

    /**
     * Updates this device's information.
     *
     * @return either the Device information or a network failure
     */
    suspend fun updateDeviceInfo(deviceId: String, deviceName: String): Either<NetworkFailure, Device>
}

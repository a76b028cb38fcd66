package com.callevik.organizer.devices.domain.model

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.common.Device

/**
 * Both calls report failure as a NetworkFailure in the left side of Either rather than by
 * throwing, so callers must handle that branch.
 */
interface DeviceInfoRepository {
    /**
     * Fetches the device info.
     */
    suspend fun getDeviceInfo(): Either<NetworkFailure, Device>

    /**
     * Updates the name of the device with the given id.
     */
    suspend fun updateDeviceInfo(
        deviceId: String,
        deviceName: String
    ): Either<NetworkFailure, Device>
}

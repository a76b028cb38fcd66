/*
 * Repository that fetches or updates the device through the data source and, on success, saves the
 * returned Device through that same data source before handing back the result.
 */
package com.callevik.organizer.devices.data.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.common.Device
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSource
import com.callevik.organizer.devices.domain.model.DeviceInfoRepository

class DeviceInfoRepositoryImpl(
    private val deviceInfoDataSource: DeviceInfoDataSource
): DeviceInfoRepository {

    override suspend fun getDeviceInfo(): Either<NetworkFailure, Device>{
        return deviceInfoDataSource
            .getDeviceInfo()
            .also {
                // Only a Right result is saved; also returns the original Either, so failures pass
                // through untouched and nothing is stored.
                if (it is Either.Right) deviceInfoDataSource.saveDeviceInfo(it.value)
            }
    }

    override suspend fun updateDeviceInfo(deviceId: String, deviceName: String): Either<NetworkFailure, Device>{
        return deviceInfoDataSource
            .updateDeviceInfo(deviceId, deviceName)
            .also {
                if (it is Either.Right) deviceInfoDataSource.saveDeviceInfo(it.value)
            }
    }
}

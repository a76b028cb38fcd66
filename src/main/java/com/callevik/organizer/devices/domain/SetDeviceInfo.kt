/*
 * Use case that updates a device through the repository with the given id and name, returning the
 * updated Device or a network failure.
 */
package com.callevik.organizer.devices.domain

import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.common.Device
import com.callevik.organizer.devices.domain.model.DeviceInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetDeviceInfo @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val deviceInfoRepository: DeviceInfoRepository
) {

    /**
     * Both arguments are passed through unchanged, and the work runs on the IO dispatcher.
     */
    suspend operator fun invoke(deviceId: String, deviceName: String): Either<NetworkFailure, Device> = withContext(dispatcher) {
        // On success the repository also saves the returned Device, so the stored copy matches
        // what the update returned.
        deviceInfoRepository.updateDeviceInfo(deviceId, deviceName)
    }
}

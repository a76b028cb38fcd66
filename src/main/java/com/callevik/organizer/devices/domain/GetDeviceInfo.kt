/*
 * Use case that reads the device info from the repository on the injected IO dispatcher.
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

class GetDeviceInfo @Inject constructor(
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val deviceInfoRepository: DeviceInfoRepository
) {

    /**
     * withContext suspends the caller until the repository call finishes, then returns its Either
     * unchanged on the caller's own context.
     */
    suspend operator fun invoke(): Either<NetworkFailure, Device> = withContext(dispatcher) {
        deviceInfoRepository.getDeviceInfo()
    }
}

/*
 * Injectable use case reporting whether the online barcode check-in flag is on, asked through
 * GetFeatureFlagStatus.
 */
package com.callevik.organizer.checkin

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableOnlineBarcodeCheckinEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        // Only Status.Enabled counts; the Disabled default or any other status gives false.
        return getFeatureFlagStatus(enableOnlineBarcodeCheckin) == Status.Enabled
    }
}

/*
 * Injectable use case reporting whether multi-session check-in is on, asked through
 * GetFeatureFlagStatus.
 */
package com.callevik.organizer.checkin

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableMultiSessionCheckInEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        // Only Status.Enabled counts; the Disabled default or any other status gives false.
        return getFeatureFlagStatus(enableMultiSessionCheckIn) == Status.Enabled
    }
}

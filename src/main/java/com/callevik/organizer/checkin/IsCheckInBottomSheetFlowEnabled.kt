/*
 * Injectable use case reporting whether the check-in bottom sheet flag is on, asked through
 * GetFeatureFlagStatus.
 */
package com.callevik.organizer.checkin

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsCheckInBottomSheetFlowEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    /**
     * Any status other than Enabled, including the Disabled default, gives false.
     */
    suspend operator fun invoke(): Boolean = getFeatureFlagStatus(checkInBottomSheetFlow) == Status.Enabled
}

/*
 * Reads the bulk-attendance feature flag and returns true only when its status is exactly
 * Status.Enabled; any other status gives false.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsShouldFetchAttendanceInBulkEnabledEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(ShouldFetchAttendanceInBulkEnabled) == Status.Enabled
    }
}

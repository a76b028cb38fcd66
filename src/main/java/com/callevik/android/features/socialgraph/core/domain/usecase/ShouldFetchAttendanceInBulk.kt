/*
 * Answers whether attendance should be loaded in bulk by checking the same flag as
 * IsShouldFetchAttendanceInBulkEnabledEnabled; only Status.Enabled yields true.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class ShouldFetchAttendanceInBulk @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(ShouldFetchAttendanceInBulkEnabled) == Status.Enabled
    }
}

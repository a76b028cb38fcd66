/*
 * Wraps the enableCheckinSyncInsertAll lookup as an injectable suspend call, so callers write
 * isEnabled() and get a Boolean.
 */
package com.callevik.organizer.sync

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableCheckinSyncInsertAllEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {

    suspend operator fun invoke(): Boolean {
        // Only Status.Enabled yields true; Disabled or any other status gives false.
        return getFeatureFlagStatus(enableCheckinSyncInsertAll) == Status.Enabled
    }
}

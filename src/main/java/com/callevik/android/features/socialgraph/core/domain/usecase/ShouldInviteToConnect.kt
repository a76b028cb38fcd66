/*
 * Decides whether the invite-to-connect sheet should appear by checking that the share-alert
 * flag's status equals Enabled. Any other status yields false.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class ShouldInviteToConnect @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke() =
        getFeatureFlagStatus(IsSocialGraphShareAlertEnabled) == Status.Enabled
}

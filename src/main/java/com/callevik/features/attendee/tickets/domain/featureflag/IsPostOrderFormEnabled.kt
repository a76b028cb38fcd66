/*
 * Injectable use case that asks GetFeatureFlagStatus for PostOrderForm's status.
 */
package com.callevik.features.attendee.tickets.domain.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsPostOrderFormEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    /**
     * Returns true only for Status.Enabled, and false for any other status.
     */
    suspend operator fun invoke() = getFeatureFlagStatus(PostOrderForm) == Status.Enabled
}

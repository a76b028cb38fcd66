/*
 * Injectable use case that asks GetFeatureFlagStatus for NewTicketDetailsScreen's status.
 */
package com.callevik.features.attendee.tickets.domain.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsNewTicketDetailsScreenEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    /**
     * Returns true only for Status.Enabled, and false for any other status.
     */
    suspend operator fun invoke() = getFeatureFlagStatus(NewTicketDetailsScreen) == Status.Enabled
}

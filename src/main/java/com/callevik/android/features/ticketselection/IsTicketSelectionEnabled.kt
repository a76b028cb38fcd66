/*
 * Turns the ticket selection feature flag into a yes-or-no answer for callers by querying the
 * injected flag status lookup.
 */
package com.callevik.android.features.ticketselection

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsTicketSelectionEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    suspend operator fun invoke(): Boolean {
        // Only Status.Enabled counts, so Disabled or any other status yields false.
        return getFeatureFlagStatus.invoke(TicketSelectionFeatureFlag) == Status.Enabled
    }
}

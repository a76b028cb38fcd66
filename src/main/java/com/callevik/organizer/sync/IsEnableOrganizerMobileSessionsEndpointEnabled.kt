/*
 * Reports whether the enableOrganizerMobileSessionsEndpoint feature flag is on by asking the
 * injected GetFeatureFlagStatus and comparing its result.
 */
package com.callevik.organizer.sync

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableOrganizerMobileSessionsEndpointEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    /**
     * Being an operator invoke, an instance is called like a function; only Status.Enabled yields
     * true.
     */
    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(enableOrganizerMobileSessionsEndpoint) == Status.Enabled
}

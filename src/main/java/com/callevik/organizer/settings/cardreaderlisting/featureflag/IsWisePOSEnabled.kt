/*
 * Answers whether the WisePOS flag is on by asking GetFeatureFlagStatus for its status.
 */
package com.callevik.organizer.settings.cardreaderlisting.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus

import javax.inject.Inject

class IsWisePOSEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        // Only Status.Enabled gives true; every other status, including Disabled, gives false.
        return getFeatureFlagStatus(wisePOSFeatureFlag) == Status.Enabled
    }
}

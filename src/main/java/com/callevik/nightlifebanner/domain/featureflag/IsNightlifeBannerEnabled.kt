/*
 * Injectable use case that reports whether the nightlife banner flag is on, via
 * GetFeatureFlagStatus.
 */
package com.callevik.nightlifebanner.domain.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsNightlifeBannerEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {

    /**
     * Only Status.Enabled yields true. Any other status yields false.
     */
    suspend operator fun invoke(): Boolean {
        return getFeatureFlagStatus(nightlifeBannerFeatureFlag) == Status.Enabled
    }
}

/*
 * Wraps GetFeatureFlagStatus so callers get a plain Boolean telling whether search event tracking
 * is on.
 */
package com.callevik.platform.engagement.ui.featureflags

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEventTrackingSearchEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    /**
     * Only Status.Enabled gives true, and any other status gives false.
     */
    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(EventTrackingSearchFeatureFlag) == Status.Enabled
}

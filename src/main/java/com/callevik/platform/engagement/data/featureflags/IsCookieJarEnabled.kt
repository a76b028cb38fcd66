/*
 * Tells callers whether the cookie jar flag is currently on.
 */
package com.callevik.platform.engagement.data.featureflags

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus

import javax.inject.Inject

class IsCookieJarEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus,
) {
    suspend operator fun invoke(): Boolean {
        // Only an Enabled status gives true, so any other Status value gives false.
        return getFeatureFlagStatus(CookieJarFeatureFlag) == Status.Enabled
    }
}

/*
 * Asks for the tap-to-pay flag's status and returns true only when it equals Status.Enabled. Every
 * other status returns false.
 */
package com.callevik.android.feature.taptopay.featureflag

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

/**
 * Check the tap to pay feature flag.
 */
class IsTapToPayEnabled @Inject constructor(private val getFeatureFlagStatus: GetFeatureFlagStatus) {

    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(tapToPayFeatureFlag) == Status.Enabled
}

/*
 * Reports whether certificate transparency is switched on by asking GetFeatureFlagStatus; any
 * status other than Enabled, including the disabled default, yields false.
 */
package com.callevik.android.network.security

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

class IsEnableCertificateTransparencyEnabled @Inject constructor(private val getFeatureFlagStatus: GetFeatureFlagStatus) {
    suspend operator fun invoke(): Boolean =
        getFeatureFlagStatus(
            featureFlag = enableCertificateTransparencyFeatureFlag,
        ) == Status.Enabled
}

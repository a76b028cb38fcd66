/*
 * Reports whether the enableMlKitSupport feature flag is on.
 */
package com.callevik.organizer.mlkit.client

import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import javax.inject.Inject

/**
 * Drives if mlkit support barcode scanning is enabled.
 */
internal class IsEnableMlKitSupportEnabled @Inject constructor(
    private val getFeatureFlagStatus: GetFeatureFlagStatus
) {
    suspend operator fun invoke(): Boolean {
        // Any status except Status.Enabled gives false, including the flag's Disabled default.
        return getFeatureFlagStatus(featureFlag = enableMlKitSupport) == Status.Enabled
    }
}

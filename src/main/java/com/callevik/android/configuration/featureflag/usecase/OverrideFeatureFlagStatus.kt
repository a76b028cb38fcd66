/*
 * A contract for a suspending call that forces a flag on or off, taking the wanted state as a
 * boolean rather than a Status.
 */
package com.callevik.android.configuration.featureflag.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag

interface OverrideFeatureFlagStatus {
    suspend operator fun invoke(
        featureFlag: FeatureFlag,
        status: Boolean
    )
}

/*
 * A contract for resolving a flag's Status in a suspending call, optionally given string
 * attributes, which default to an empty map.
 */
package com.callevik.android.configuration.featureflag.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status

interface GetFeatureFlagStatus {
    suspend operator fun invoke(
        featureFlag: FeatureFlag,
        attributes: Map<String, String> = emptyMap()
    ): Status
}

/*
 * Records a manual on/off override for a feature flag by writing the boolean status into the
 * feature flag data store under that flag's key.
 */
package com.callevik.android.integrations.splitio

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.usecase.OverrideFeatureFlagStatus
import javax.inject.Inject

class OverrideFeatureFlagStatusDataStore @Inject constructor(
    private val featureFlagDataStore: FeatureFlagDataStore,
) : OverrideFeatureFlagStatus {

    override suspend fun invoke(featureFlag: FeatureFlag, status: Boolean) {
        featureFlagDataStore.put(key = featureFlag.key, value = status)
    }
}

/*
 * Actions for feature flag state. Set carries one flag and its target status, while Default and
 * Fetch are singletons with no payload.
 */
package com.callevik.android.configuration.featureflag

import com.callevik.android.configuration.arch.Action
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status

sealed class FeatureFlagActions : Action {

    class Set(
        val featureFlag: FeatureFlag,
        val status: Status,
    ) : FeatureFlagActions()

    object Default : FeatureFlagActions()

    object Fetch : FeatureFlagActions()
}

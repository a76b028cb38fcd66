/*
 * Default reducer that merges updated statuses into the state via FeatureFlagsState.plus.
 */
package com.callevik.android.configuration.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus

interface FeatureFlagsReducer {
    fun FeatureFlagsState.onUpdatingFlags(updatedFlags: List<FeatureFlagStatus>) = this + updatedFlags
}

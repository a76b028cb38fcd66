/*
 * Contract for reading, writing and resetting stored feature flag states, where each suspending
 * call returns FeatureFlagStatus values pairing a flag with its Status.
 */
package com.callevik.android.configuration.featureflag.datasource

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.Status

interface FeatureFlagDataSource {
    suspend fun featureFlags(): List<FeatureFlagStatus>

    suspend fun statusOf(featureFlag: FeatureFlag): FeatureFlagStatus
    suspend fun put(featureFlag: FeatureFlag, value: Status): FeatureFlagStatus
    suspend fun clear()
}

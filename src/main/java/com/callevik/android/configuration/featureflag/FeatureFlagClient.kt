package com.callevik.android.configuration.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus

import kotlinx.coroutines.flow.SharedFlow

/**
 *  Use this to access to feature flag values.
 */
interface FeatureFlagClient {

    /**
     *  This represent if the client was initialized.
     */
    val ready: Boolean

    /**
     *  Emits the updated feature flag statuses.
     */
    val onUpdates: SharedFlow<List<FeatureFlagStatus>>

    /**
     *  This function returns a [FeatureFlagStatus] for [featureFlag].
     *  It will return null, if the feature flag is not found in [FeatureFlagClient].
     */
    suspend fun getFeatureFlagStatus(featureFlag: FeatureFlag): FeatureFlagStatus?

    /**
     *  This function returns the [FeatureFlagStatus] of every feature flag.
     */
    suspend fun getFeatureFlagsStatus(): List<FeatureFlagStatus>
}

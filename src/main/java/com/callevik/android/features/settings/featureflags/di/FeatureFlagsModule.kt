/*
 * Builds the starting FeatureFlagsState from Dagger's multibound set of FeatureFlag objects by
 * turning each flag into its status and collecting the list into a status map.
 */
package com.callevik.android.features.settings.featureflags.di

import com.callevik.android.configuration.featureflag.FeatureFlagsState
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.toStatusMap
import dagger.Module
import dagger.Provides

@Module
class FeatureFlagsModule {

    @Provides
    fun provideFeatureFlagsInitialState(flags: Set<@JvmSuppressWildcards FeatureFlag>): FeatureFlagsState =
        FeatureFlagsState(
            flags.map<FeatureFlag, FeatureFlagStatus>(FeatureFlag::toStatus).toStatusMap()
        )
}

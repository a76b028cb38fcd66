/*
 * Contributes the tap-to-pay module's feature flag set to a Dagger multibound set of flags.
 */
package com.callevik.android.feature.taptopay.featureflag.di

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.feature.taptopay.featureflag.list.featureFlags

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class FeatureFlagsBindings {
    /**
     * Each element of featureFlags is merged individually into the shared Set<FeatureFlag>.
     */
    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<FeatureFlag> = featureFlags
}

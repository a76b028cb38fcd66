/*
 * Adds the age-signals flag to a shared multibound set of feature flags and supplies an
 * IsAgeSignalsEnabled check backed by the flag store.
 */
package com.callevik.platform.agesignals.domain.di

import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.agesignals.domain.featureflag.ageSignalsEnabled
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class FeatureFlagModule {

    /**
     * ElementsIntoSet merges these elements into the app-wide Set of FeatureFlag, alongside flags
     * from other modules.
     */
    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<FeatureFlag> = setOf(
        ageSignalsEnabled,
    )

    @Provides
    fun provideIsAgeSignalsEnabled(logger: Logger, store: FeatureFlagsStore): IsAgeSignalsEnabled {
        return object : IsAgeSignalsEnabled {
            override fun invoke(): Boolean {
                // The store is read on every call rather than once at provision, so a flag change
                // shows up on the next check.
                val isEnabled = store[ageSignalsEnabled].isEnabled
                logger.d(Feature.AgeSignals.name, "IsAgeSignalsEnabled: $isEnabled")
                return isEnabled
            }
        }
    }
}

/*
 * Adds this feature's flags to the Dagger multibound Set<FeatureFlag>. @ElementsIntoSet merges
 * every element of the returned set into that binding, so a flag can be registered by adding it
 * here without changing other modules.
 */
package com.callevik.android.features.socialgraph.core.domain.di

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.features.socialgraph.core.domain.usecase.ShouldFetchAttendanceInBulkEnabled
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class FeatureFlagSocialGraphModule {

    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<FeatureFlag> = setOf(
        ShouldFetchAttendanceInBulkEnabled
    )
}

/*
 * Adds the tickets feature's flags to a Dagger multibound Set of FeatureFlag, merged with
 * contributions from other modules.
 */
package com.callevik.features.attendee.tickets.domain.di

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.features.attendee.tickets.domain.featureflag.NewTicketDetailsScreen
import com.callevik.features.attendee.tickets.domain.featureflag.PostOrderForm

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class FeatureFlagListingModule {

    /**
     * ElementsIntoSet adds each element of the returned set on its own, and JvmSuppressWildcards
     * keeps the Java type equal to the injected Set type.
     */
    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<@JvmSuppressWildcards FeatureFlag> = setOf(
        PostOrderForm,
        NewTicketDetailsScreen,
    )
}

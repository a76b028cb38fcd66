/*
 * Wires the listing feature flags into Dagger. It adds two flag definitions to a shared multibound
 * set and supplies three checkers. Each checker reads one flag from FeatureFlagsStore on every
 * call, logs the value under the Listings tag and returns it.
 */
package com.callevik.android.features.eventdetail.domain.di

import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.features.eventdetail.domain.featureflag.ListingsArtistFlag
import com.callevik.android.features.eventdetail.domain.featureflag.enableWaitlistListing
import com.callevik.android.features.eventdetail.domain.featureflag.listingsDegradedFlag
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class FeatureFlagListingModule {

    /**
     * ElementsIntoSet merges these flags into the graph-wide Set<FeatureFlag> beside other
     * modules' contributions.
     */
    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<FeatureFlag> {
        return setOf(
            listingsDegradedFlag,
            enableWaitlistListing,
        )
    }

    @Provides
    fun provideListingsDegradedEnabled(
        logger: Logger,
        store: FeatureFlagsStore,
    ): ListingsDegradedEnabled =
        object : ListingsDegradedEnabled {
            // The store is read on each invocation rather than once at injection, so the next call
            // sees a changed flag.
            override fun invoke(): Boolean {
                val enable = store[listingsDegradedFlag].isEnabled
                logger.d(
                    tag = Feature.Listings.name,
                    message = "ListingsDegradedEnabled: $enable",
                )
                return enable
            }
        }

    @Provides
    fun provideListingsArtistEnabled(
        logger: Logger,
        store: FeatureFlagsStore,
    ): ListingsArtistEnabled =
        object : ListingsArtistEnabled {
            override fun invoke(): Boolean {
                // ListingsArtistFlag is not among the flags this module adds to the set.
                val enable = store[ListingsArtistFlag].isEnabled
                logger.d(tag = Feature.Listings.name, message = "ListingsArtistEnabled: $enable")
                return enable
            }
        }

    /**
     * Builds the class directly with the same logger and store.
     */
    @Provides
    fun provideWaitlistListingEnabled(
        logger: Logger,
        store: FeatureFlagsStore,
    ): IsWaitlistListingEnabled = IsWaitlistListingEnabled(logger, store)
}

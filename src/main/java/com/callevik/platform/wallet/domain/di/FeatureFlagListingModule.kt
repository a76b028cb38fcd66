/*
 * Adds the add-to-wallet flag to the shared feature-flag set through set multibinding. It also
 * provides an EnableTicketsAddToWallet that asks FeatureFlagsStore for the flag's status on each
 * call, so the answer is not fixed when it is injected. Every read is logged.
 */
package com.callevik.platform.wallet.domain.di

import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import com.callevik.platform.wallet.domain.featureflag.enableTicketsAddToWallet
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * Registers Tickets feature flags.
 */
@Module
class FeatureFlagListingModule {
    /**
     * Provides the feature flags specific to Tickets.
     */
    @Provides
    @ElementsIntoSet
    fun provideFeatureFlags(): Set<FeatureFlag> = setOf(
        enableTicketsAddToWallet,
    )

    /**
     * Provides the flag that enables add to wallet.
     */
    @Provides
    fun provideEnableTicketsAddToWallet(
        logger: Logger,
        store: FeatureFlagsStore,
    ): EnableTicketsAddToWallet = object : EnableTicketsAddToWallet {
        // Because the store is read inside invoke, the flag can change between calls with no new
        // injection. The value passes through also unchanged, so logging never alters the result.
        override fun invoke(): Boolean =
            store[enableTicketsAddToWallet].isEnabled.also {
                logger.d(
                    Feature.Listings.name,
                    "EnableTicketsAddToWallet: $it",
                )
            }
    }
}

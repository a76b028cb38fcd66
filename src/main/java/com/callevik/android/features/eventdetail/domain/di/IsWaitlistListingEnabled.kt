/*
 * Answers whether waitlist listings are enabled. Each invoke reads enableWaitlistListing from
 * FeatureFlagsStore, logs the value under the Listings tag and returns it, so callers use an
 * instance like a function.
 */
package com.callevik.android.features.eventdetail.domain.di

import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.features.eventdetail.domain.featureflag.enableWaitlistListing
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsWaitlistListingEnabled @Inject constructor(
    private val logger: Logger,
    private val store: FeatureFlagsStore,
) {
    operator fun invoke(): Boolean {
        val enable = store[enableWaitlistListing].isEnabled
        logger.d(tag = Feature.Listings.name, message = "EnableWaitlistListing: $enable")
        return enable
    }
}

/*
 * Reads the ShowRepeatingEvents flag from the feature-flag store, logs its value at debug level
 * under the Listings feature name, and returns it. The class is a singleton, so one instance is
 * shared, but each call reads the store again.
 */
package com.callevik.android.features.eventdetail.domain.di

import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.features.eventdetail.domain.featureflag.ShowRepeatingEvents
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsShowingRepeatingEventsEnabled @Inject constructor(
    private val logger: Logger,
    private val store: FeatureFlagsStore,
) {
    operator fun invoke(): Boolean {
        val isEnabled = store[ShowRepeatingEvents].isEnabled
        logger.d(Feature.Listings.name, "ShowRepeatingEvents: $isEnabled")
        return isEnabled
    }
}

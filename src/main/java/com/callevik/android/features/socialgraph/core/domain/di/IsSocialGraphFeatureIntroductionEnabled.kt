/*
 * Reads the social-graph introduction flag from the feature-flag store on every call and logs the
 * result at debug level before returning it.
 */
package com.callevik.android.features.socialgraph.core.domain.di

import com.callevik.android.configuration.featureflag.FeatureFlagsStore
import com.callevik.android.features.socialgraph.core.domain.featureflag.SocialGraphFeatureIntroductionListings
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.logger.Logger

import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class is responsible for checking if the social graph feature is introduced using feature
 * flag.
 */
@Singleton
class IsSocialGraphFeatureIntroductionEnabled @Inject constructor(
    private val logger: Logger,
    private val store: FeatureFlagsStore,
) {
    operator fun invoke(): Boolean {
        // The also block logs the value without changing it, so callers get exactly isEnabled;
        // nothing is cached, even though the class is a singleton.
        return store.get(SocialGraphFeatureIntroductionListings).isEnabled.also {
            logger.d(Feature.SocialGraph.name, "SocialGraphFeatureIntroduction: $it")
        }
    }
}

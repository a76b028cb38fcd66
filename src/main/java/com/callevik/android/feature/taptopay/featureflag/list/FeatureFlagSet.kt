package com.callevik.android.feature.taptopay.featureflag.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.feature.taptopay.featureflag.tapToPayFeatureFlag

/**
 * This is the master registry of all feature flags your code or its dependencies depend on.
 *
 * To add a feature flag dependency, add your feature flag object to this set. This will insure
 * that future readers of the code will be able to easily see what feature flags are relevant to
 * this module.
 */
internal val featureFlags: Set<FeatureFlag> = setOf(
    tapToPayFeatureFlag
)

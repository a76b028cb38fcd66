/*
 * Lists every feature flag this module declares.
 */
package com.callevik.platform.engagement.data.featureflags.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.platform.engagement.data.featureflags.CookieJarFeatureFlag

/**
 * A flag left out of this set is not collected here.
 */
val featureFlags: Set<FeatureFlag> = setOf(
    // Add all feature flags here
    CookieJarFeatureFlag,
)

/*
 * Gathers the nightlife banner module's feature flags into one set, which holds a single flag.
 */
package com.callevik.nightlifebanner.domain.featureflag.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.nightlifebanner.domain.featureflag.nightlifeBannerFeatureFlag

val featureFlags = setOf<FeatureFlag>(
    nightlifeBannerFeatureFlag
)

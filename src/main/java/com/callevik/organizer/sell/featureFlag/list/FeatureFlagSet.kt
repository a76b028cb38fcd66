/*
 * Gathers the new order services flag and the WisePOS card reader flag into one set of feature
 * flags.
 */
package com.callevik.organizer.sell.featureFlag.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.organizer.sell.featureFlag.nosFeatureFlag
import com.callevik.organizer.settings.cardreaderlisting.featureflag.wisePOSFeatureFlag

val featureFlags: Set<FeatureFlag> = setOf(
    nosFeatureFlag,
    wisePOSFeatureFlag
)

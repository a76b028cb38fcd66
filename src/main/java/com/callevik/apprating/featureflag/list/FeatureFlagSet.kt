/*
 * Exposes the feature flags this module defines, currently only appRating.
 */
package com.callevik.apprating.featureflag.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.apprating.featureflag.appRating

val featureFlags: Set<FeatureFlag> = setOf(appRating)

/*
 * Collects this feature's flags into one set of FeatureFlag values; because it is a Set, a flag
 * listed twice is kept only once.
 */
package com.callevik.android.features.socialgraph.core.domain.featureflag.list

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.features.socialgraph.core.domain.featureflag.SocialGraphFeatureIntroductionListings
import com.callevik.android.features.socialgraph.core.domain.usecase.IsSocialGraphShareAlertEnabled

val featureFlags: Set<FeatureFlag> = setOf(
    SocialGraphFeatureIntroductionListings,
    IsSocialGraphShareAlertEnabled
)

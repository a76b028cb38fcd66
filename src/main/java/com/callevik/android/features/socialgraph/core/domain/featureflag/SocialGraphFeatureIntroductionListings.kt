package com.callevik.android.features.socialgraph.core.domain.featureflag

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

/**
 * Defaults to Disabled, so the screen stays off until the backend flag named by key
 * reports Enabled.
 */
val SocialGraphFeatureIntroductionListings = FeatureFlag(
    key = "social_graph_feature_introduction_listings",
    name = "Enable SG Feature introduction screen",
    description = "Enables an introductory screen for Social graph features",
    default = Status.Disabled,
    feature = Feature.SocialGraph,
    date = LocalDate.of(2025, 3, 25)
)

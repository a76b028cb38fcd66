/*
 * Declares the feature flag, off by default and tied to the social graph feature, that gates
 * syncing encrypted user ids. JvmName sets the Java class name for this top-level property.
 */
@file:JvmName("RefreshUserEncryptedIdKt")

package com.callevik.shared.user.domain.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

internal val IsSocialGraphShareAlertEnabled = FeatureFlag(
    key = "enable_social_graph_share_alert",
    name = "Enable SG Share Alert",
    description = "This controls if the sheet inviting user to connect with the one who shared the event is displayed",
    default = Status.Disabled,
    feature = Feature.SocialGraph,
    date = LocalDate.of(2025,5,12)
)

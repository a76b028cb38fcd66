/*
 * Declares the share-alert feature flag, which is disabled by default and checked by
 * ShouldInviteToConnect. The JvmName annotation makes Java see this top-level property on a class
 * named ShouldInviteToConnectKt instead of the name derived from the file.
 */
@file:JvmName("ShouldInviteToConnectKt")

package com.callevik.android.features.socialgraph.core.domain.usecase

import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.language.core.feature.Feature
import java.time.LocalDate

val IsSocialGraphShareAlertEnabled = FeatureFlag(
    key = "enable_social_graph_share_alert",
    name = "Enable SG Share Alert",
    description = "This controls if the sheet inviting user to connect with the " +
        "one who shared the event is displayed",
    default = Status.Disabled,
    feature = Feature.SocialGraph,
    date = LocalDate.of(2025, 5, 12)
)

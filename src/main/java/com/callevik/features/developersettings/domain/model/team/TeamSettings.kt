/*
 * Groups the feature flags, experiments and tweaks sections into one team settings value.
 */
package com.callevik.features.developersettings.domain.model.team

data class TeamSettings(
    val featureFlags: FeatureFlags,
    val experiments: Experiments,
    val tweaks: Tweaks
)

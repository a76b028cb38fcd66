/*
 * Titled list of feature flag names; the list is required, while the title has a default.
 */
package com.callevik.features.developersettings.domain.model.team

data class FeatureFlags(
    val title: String = "Feature Flags",
    val featureFlagsList: List<String>
)

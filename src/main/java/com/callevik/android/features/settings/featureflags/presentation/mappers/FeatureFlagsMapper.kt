/*
 * Turns a FeatureFlagsState into the flat list of preference rows for the settings screen: a
 * category header per feature, followed by a switch per flag. Switch clicks are reported as
 * FeatureFlagsEvents through the supplied callback.
 */
package com.callevik.android.features.settings.featureflags.presentation.mappers

import com.callevik.android.configuration.featureflag.FeatureFlagsState
import com.callevik.android.configuration.featureflag.model.FeatureFlagStatus
import com.callevik.android.configuration.featureflag.model.toBoolean
import com.callevik.android.features.settings.featureflags.presentation.models.FeatureFlagsEvents
import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.language.core.feature.Target

fun FeatureFlagsState.toUi(
    target: Target,
    events: (FeatureFlagsEvents) -> Unit
): List<PreferenceState> {
    // Keeps flags whose feature targets Both or the given target, groups them by feature, sorts
    // features by name and flags by name within each, then flattens the result. Example: features
    // B{y,x} and A{z} give A, z, B, x, y.
    return featureFlags.values.filter { it.flag.feature.target == Target.Both || it.flag.feature.target == target }
        .groupBy { it.flag.feature }
        .toSortedMap(compareBy { it.name })
        .mapValues { (_, preferences) -> preferences.sortedBy { it.flag.name } }
        .flatMap { (feature, flags) ->
            listOf(PreferenceState.Category(feature.toPreference())) + flags.map { it.toPreference(events) }
        }
}

/**
 * The switch shows the flag's status as a Boolean, and a click sends Set with the flag key and the
 * new value.
 */
fun FeatureFlagStatus.toPreference(events: (FeatureFlagsEvents) -> Unit) =
    PreferenceState.Individual.Toggable.SwitchPreference(
        preference = toPreference(),
        status = status.toBoolean(),
        onClick = { events(FeatureFlagsEvents.Set(flag.key, it)) },
    )

private fun FeatureFlagStatus.toPreference() = Preference.Content(
    title = flag.name,
    description = flag.description,
    key = flag.key
)

private fun Feature.toPreference() = Preference.Content(
    title = name,
    description = "",
    key = ""
)

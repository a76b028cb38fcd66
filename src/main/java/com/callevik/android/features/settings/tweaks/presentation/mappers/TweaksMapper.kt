/*
 * Turns the tweaks state into a flat list of settings rows for one target. It keeps only the
 * tweaks for that target and the shared ones, groups them under one category header per target,
 * and sorts each group by title. Each tweak becomes a switch, a text entry or an inert row
 * according to its type. User changes go back out as Set events through the supplied callback.
 */
package com.callevik.android.features.settings.tweaks.presentation.mappers

import com.callevik.android.configuration.tweaks.TweaksState
import com.callevik.android.configuration.tweaks.model.SupportedTypes
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.features.settings.presentation.models.PreferenceState.Individual.StringPreference
import com.callevik.android.features.settings.presentation.models.PreferenceState.Individual.Toggable.SwitchPreference
import com.callevik.android.features.settings.tweaks.presentation.models.TweaksEvents
import com.callevik.android.language.core.feature.Target
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun TweaksState.toUi(target: Target, events: (TweaksEvents) -> Unit): ImmutableList<PreferenceState> {
    return tweaks.values
        .filter {
            // Only Both and the given target pass, so at most two categories appear. groupBy keeps
            // groups in the order their first member appears in the map values, so category order
            // is not fixed.
            it.tweak.target == Target.Both || it.tweak.target == target
        }.groupBy { it.tweak.target }
        .mapValues { (_, tweaks) ->
            tweaks.sortedBy { it.tweak.title }
        }.flatMap {
            // Each group yields its header followed by its tweak rows, e.g. two Attendee tweaks
            // give three entries.
            mutableListOf<PreferenceState>(PreferenceState.Category(it.key.toPreference())).apply {
                addAll(it.value.map { tweak -> tweak.toPreference(events) })
            }
        }.toImmutableList()
}

fun TweakStatus.toPreference(events: (TweaksEvents) -> Unit): PreferenceState {
    return when (this.tweak.type) {
        // The switch's click passes the new Boolean through the Boolean Set constructor, so it is
        // stored as its string form.
        SupportedTypes.BOOLEAN -> SwitchPreference(
            preference = this.toPreference(),
            status = isEnabled(),
            onClick = {
                events(TweaksEvents.Set(key = tweak.key, value = it))
            },
        )
        SupportedTypes.STRING -> {
            // The shown description is the current value, falling back to the tweak's own
            // description when that value is empty.
            StringPreference(
                preference = this.toPreference(description = string().ifEmpty { tweak.description }),
                status = string(),
                onSet = { events(TweaksEvents.Set(key = tweak.key, value = it)) },
            )
        }
        else -> {
            // Any other type gets a row whose click does nothing.
            PreferenceState.Actionable(
                preference = this.toPreference(),
                onClick = {},
            )
        }
    }
}

private fun TweakStatus.toPreference(description: String = tweak.description) = Preference.Content(
    title = tweak.title,
    description = description,
    key = tweak.key,
)

/**
 * Category headers get a fixed title per target and an empty description and key.
 */
private fun Target.toPreference(): Preference.Content = when (this) {
    Target.Attendee -> "Attendee tweaks"
    Target.Organizer -> "Organizer tweaks"
    Target.Both -> "Common tweaks"
}.let {
    Preference.Content(
        title = it,
        description = "",
        key = "",
    )
}

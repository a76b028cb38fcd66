/*
 * Picks the composable for a toggable preference's concrete kind, and lays out a preference with a
 * caller-supplied widget on its right. ToggablePreference only routes the state and adds no layout
 * of its own. RightWidgetedPreference puts the preference text in a full-width row and places the
 * widget after it at the end.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState

@Composable
internal fun ToggablePreference(
    modifier: Modifier = Modifier,
    state: PreferenceState.Individual.Toggable,
) {
    // Each known toggable kind gets its own composable with the same modifier; any other subtype
    // takes the else branch and draws nothing.
    when (state) {
        is PreferenceState.Individual.Toggable.CheckboxPreference -> CheckboxPreference(
            modifier,
            state
        )
        is PreferenceState.Individual.Toggable.RadioPreference -> RadioPreference(
            modifier,
            state
        )
        is PreferenceState.Individual.Toggable.SwitchPreference -> SwitchPreference(
            modifier,
            state
        )
        else -> {}
    }
}

@Composable
internal fun RightWidgetedPreference(
    modifier: Modifier = Modifier,
    preference: Preference,
    widget: @Composable (RowScope.() -> Unit),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // In a Row, weighted children are measured after unweighted ones, so the text takes only
        // the width the widget leaves and the widget keeps its natural size.
        Preference(
            modifier = Modifier.weight(1F),
            preference = preference,
        )
        // The widget runs with RowScope as its receiver, so it can apply row modifiers such as
        // align or weight to itself.
        widget()
    }
}

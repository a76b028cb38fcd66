/*
 * Renders a toggle preference whose widget is a Material switch; it reads the checked status and
 * click callback from the supplied state and takes its thumb and track colors from the app theme.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.disabled
import com.callevik.android.theme.color.locationPillBackgroundColor
import com.callevik.android.theme.color.primaryBrand

/** Displays as a switch whether the [state] is toggled and calls its onClick when it is modified. */
@Composable
fun SwitchPreference(
    modifier: Modifier = Modifier,
    state: PreferenceState.Individual.Toggable.SwitchPreference
) {
    RightWidgetedPreference(modifier, state.preference) {
        // The switch is controlled: it shows state.status and reports each change through
        // state.onClick, so what it displays changes only when the caller supplies an updated
        // state.
        Switch(
            state.status, state.onClick,
            colors = SwitchDefaults.colors(
                checkedThumbColor = EBTheme.colors.primaryBrand,
                checkedTrackColor = EBTheme.colors.locationPillBackgroundColor,
                uncheckedThumbColor = EBTheme.colors.disabled,
                uncheckedTrackColor = EBTheme.colors.bodyText
            )
        )
    }
}

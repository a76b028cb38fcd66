/*
 * Renders a preference row whose right-hand widget is a RadioButton, delegating the row layout to
 * RightWidgetedPreference. The selected look comes from state.status, and clicks are reported back
 * through state.onClick.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.color.ui500

@Composable
internal fun RadioPreference(
    modifier: Modifier = Modifier,
    state: PreferenceState.Individual.Toggable.RadioPreference,
) {
    RightWidgetedPreference(
        modifier = modifier,
        preference = state.preference
    ) {
        RadioButton(
            selected = state.status,
            onClick = {
                state.onClick(true)
            },

            colors = RadioButtonDefaults.colors(
                selectedColor = EBTheme.colors.primaryBrand,
                unselectedColor = EBTheme.colors.ui500,
                disabledColor = EBTheme.colors.bodyText,
            )
        )
    }
}

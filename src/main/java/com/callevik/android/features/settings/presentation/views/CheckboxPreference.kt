/*
 * Renders a toggle preference as a row with a checkbox as its right-hand widget.
 * RightWidgetedPreference lays out the preference text, and this file supplies the control. The
 * checked flag and the handler come straight from the state. A tap therefore only invokes
 * state.onClick, and the box changes once new state arrives.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.android.theme.color.primaryBrand

@Composable
fun CheckboxPreference(
    modifier: Modifier = Modifier,
    state: PreferenceState.Individual.Toggable.CheckboxPreference
) {
    RightWidgetedPreference(
        modifier = modifier,
        preference = state.preference
    ) {
        // Checked and unchecked borders share the brand colour, so the fill and the white
        // checkmark tell the states apart.
        Checkbox(
            checked = state.status,
            onCheckedChange = state.onClick,
            colors = CheckboxDefaults.colors(
                checkedColor = EBTheme.colors.primaryBrand,
                uncheckedColor = EBTheme.colors.primaryBrand,
                checkmarkColor = Color.White,
                disabledColor = EBTheme.colors.bodyText
            )
        )
    }
}

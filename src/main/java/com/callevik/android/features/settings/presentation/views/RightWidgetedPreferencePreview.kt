/*
 * Renders ToggablePreference in the IDE preview once for each state that ToggableParameterProvider
 * supplies, in both light and dark variants.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class RightWidgetedPreferencePreview {
    @PreviewLightDark
    @Composable
    fun ShowEnabledPreference(
        @PreviewParameter(
            ToggableParameterProvider::class,
        ) state: PreferenceState.Individual.Toggable,
    ) {
        // Passing the system dark flag lets each variant that PreviewLightDark produces get the
        // matching theme.
        EBTheme(isSystemInDarkTheme()) {
            ToggablePreference(state = state)
        }
    }
}

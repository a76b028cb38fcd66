/*
 * Preview fixture for the icon row. It builds an example Content, wraps it in a checked checkbox
 * state, and decorates that with the settings icon. ShowIconPreference renders the row inside
 * EBTheme, following the system dark mode setting. The class is excluded from the Jacoco report.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.features.settings.R
import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class WithIconPreferencePreview {
    private val EXAMPLE_PREFERENCE = Preference.Content("Example Title", "Example Description", "1234")

    /**
     * The checkbox starts checked (true), so the preview shows the selected look.
     */
    private val BASE_PREFERENCE = PreferenceState.Individual.Toggable.CheckboxPreference(EXAMPLE_PREFERENCE, true)

    private val ICON_DECORATOR_PREFERENCE = PreferenceState.Individual.WithIcon(
        base = BASE_PREFERENCE,
        icon = R.drawable.ic_settings,
    )

    @Composable
    fun ShowIconPreference() {
        EBTheme(isSystemInDarkTheme()) {
            // Explicit content replaces the default toUi rendering and draws a checkbox from the
            // same BASE_PREFERENCE.
            WithIcon(status = ICON_DECORATOR_PREFERENCE) {
                CheckboxPreference(state = BASE_PREFERENCE)
            }
        }
    }
}

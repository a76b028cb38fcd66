/*
 * Previews a string preference both as a settings row and as a dialog, in light and dark variants.
 * Both previews read the same fixed state.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class StringListPreferencePreview {

    /**
     * Sample content shared by both previews, so the row and the dialog show the same title,
     * description and key.
     */
    private val INNER_PREFERENCE = Preference.Content(
        title = "Inner Preference",
        description = "Inner Description",
        key = "1234",
    )

    /**
     * Wraps the sample content with a status text; both previews use this one instance.
     */
    private val STRING_PREFERENCE = PreferenceState.Individual.StringPreference(
        preference = INNER_PREFERENCE,
        status = "Status",
    )

    @PreviewLightDark
    @Composable
    fun ShowPreference() {
        EBTheme(isSystemInDarkTheme()) {
            StringPreference(
                state = STRING_PREFERENCE,
            )
        }
    }

    @PreviewLightDark
    @Composable
    fun ShowDialog() {
        EBTheme(isSystemInDarkTheme()) {
            // showDialog gets an empty lambda, so any call the dialog makes to it does nothing in
            // the preview.
            PreferencesDialog(
                preference = STRING_PREFERENCE,
                showDialog = {},
            )
        }
    }
}

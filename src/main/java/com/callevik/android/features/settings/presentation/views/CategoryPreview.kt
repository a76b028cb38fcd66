package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class CategoryPreview {

    /**
     * Category shows only preference.title, so the other constructor arguments do not change this
     * preview.
     */
    private val EXAMPLE_CATEGORY = PreferenceState.Category(
        preference =
            Preference.Content(
                "Example Category",
                "",
                ""
            )
    )

    @Composable
    fun ShowCategory() {
        // Night mode follows the system setting, so the preview switches to the dark palette
        // whenever the host runs in dark theme.
        EBTheme(nightMode = isSystemInDarkTheme()) {
            Category(
                category = EXAMPLE_CATEGORY
            )
        }
    }
}
